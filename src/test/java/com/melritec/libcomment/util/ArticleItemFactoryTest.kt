/*
 * Builds a feed card for an article through the `buildArticleModels` extension on a ModelCollector
 * that gathers every added model, expects exactly one TopicItemContainerViewModel, and returns the
 * models inside it. A normal post yields the author header then the text model; a deleted post
 * yields the header then the deleted placeholder and no text model.
 */
package com.melritec.libcomment.util

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.User
import com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentDeletedViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentTweetViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemHeaderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A post as the feed lists it (ArticleItemFactory's card): one container holding the author's
 * header and the post's text; a deleted post keeps its header and shows the deleted placeholder
 * instead of its text.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleItemFactoryTest {

    private fun card(article: Article): List<EpoxyModel<*>> {
        val models = mutableListOf<EpoxyModel<*>>()
        // The collector keeps models in the order they are added.
        object : ModelCollector {
            override fun add(model: EpoxyModel<*>) {
                models.add(model)
            }
        }.buildArticleModels("feed", article)
        // `single()` fails on zero or several top-level models, and `!!` fails if the container
        // holds no model list.
        return (models.single() as TopicItemContainerViewModel).models!!.toList()
    }

    /**
     * Every field is fixed except status, so the two tests differ only in NORMAL versus DELETED.
     */
    private fun post(status: Int) = Article(id = "p1", type = Article.TopicType.QUOTE, kind = 2, status = status,
        description_html = "<p>Holding for the long run</p>", author = User().apply { setName("Ann") })

    @Test
    fun aPostIsItsAuthorsHeaderAndItsText() {
        val card = card(post(Article.TopicStatus.NORMAL))
        // The header model carries the post, whose author name is checked; the text model carries
        // the same post by id.
        assertEquals("Ann", (card[0] as TopicItemHeaderViewModel).data?.author?.name)
        assertEquals("p1", (card[1] as TopicItemContentTweetViewModel).data?.id)
    }

    @Test
    fun aDeletedPostShowsThePlaceholderInsteadOfItsText() {
        val card = card(post(Article.TopicStatus.DELETED))
        assertTrue(card[0] is TopicItemHeaderViewModel)
        assertTrue(card[1] is TopicItemContentDeletedViewModel)
        assertTrue(card.none { it is TopicItemContentTweetViewModel })
    }
}
