/*
 * Checks the ModelCollector extension addFeaturedBoxes: given a list position and the feed's
 * featured boxes, it adds Epoxy models for the boxes placed at that position and returns how many
 * boxes it built. Each test captures the added models in a plain list through an anonymous
 * collector, then picks them out by view model type to read their data.
 */
package com.melritec.libcomment.util

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.libcomment.ui.view.HotEventContainerViewModel
import com.melritec.libcomment.ui.view.PostFeatureHotNewBoxViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedHeaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The recommend feed's featured boxes at a list position (what CircleListFragment adds between
 * posts): each box placed there is built under its title, a box of another position or of a type
 * the feed does not know adds nothing and is not counted.
 */
@RunWith(RobolectricTestRunner::class)
class FeaturedModelsTest {

    /**
     * Every box gets the fixed title "Hot news" and one target per given title, each wrapping an
     * article whose id and title are that string, so "a1" becomes Article(id = "a1", title =
     * "a1").
     */
    private fun box(type: String, position: Int, vararg titles: String) = TopicActivityFeatured(
        type = type, title = "Hot news", position = position,
        targets = titles.map { TopicActivityFeaturedTarget(article = Article(id = it, title = it)) })

    @Test
    fun theBoxesAtAPositionAreBuiltUnderTheirTitles() {
        val models = mutableListOf<EpoxyModel<*>>()
        val feed = object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                models.add(model)
            }
        }
        // Only the first box matches both a known type and position 3: the second has an unknown
        // type at the same position and the third a known type at position 5, so the expected
        // count is 1.
        val featured = listOf(box("HotNewsBox", 3, "a1", "a2"), box("SomeNewBox", 3, "b1"),
            box("HotNewsBox", 5, "c1"))

        val count = feed.addFeaturedBoxes(3, featured)

        assertEquals(1, count)
        // The header model needs a Context to resolve its title, hence the Robolectric
        // application.
        assertEquals("Hot news", models.filterIsInstance<TopicFeaturedHeaderViewModel>().single()
            .getHeaderTitle(RuntimeEnvironment.getApplication()).toString())
        val hotNews = models.filterIsInstance<PostFeatureHotNewBoxViewModel>().single()
        assertEquals(listOf("a1", "a2"), hotNews.hotData?.map { it.id })
    }

    @Test
    fun aHotEventsBoxBuildsTheEventsAfterOneWithNoArticles() {
        val models = mutableListOf<EpoxyModel<*>>()
        val feed = object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                models.add(model)
            }
        }
        // The first target has an empty articles list and the second one article, so the events
        // container is expected to hold only e1.
        val hotEvents = TopicActivityFeatured(type = "HotEventsBox", position = 2, targets = listOf(
            TopicActivityFeaturedTarget(articles = emptyList()),
            TopicActivityFeaturedTarget(articles = listOf(Article(id = "e1", title = "e1")))))

        val count = feed.addFeaturedBoxes(2, listOf(hotEvents))

        assertEquals(1, count)
        val events = models.filterIsInstance<HotEventContainerViewModel>().single()
        assertEquals(listOf("e1"), events.articles?.map { it.id })
    }
}
