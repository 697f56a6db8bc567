/*
 * Checks NewsItemHelper's header text rules: getSubtitle chooses between the author's
 * certification and the post source by author type and page name, and the two format helpers join
 * a source and a time into one line.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticlePostSource
import com.melritec.common.global.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A feed item's header line (TopicItemHeaderView): the subtitle under the author, and the source
 * line when there is no publish time.
 */
@RunWith(RobolectricTestRunner::class)
class NewsItemHelperTest {

    /**
     * Every post has the same certification and source, so only the author type and the page name
     * passed to getSubtitle decide which text a case sees.
     */
    private fun post(authorType: Int) = Article(
        id = "1",
        author = User().apply {
            type = authorType
            certification_bref = "Analyst"
        },
        post_source = ArticlePostSource(name = "Reuters")
    )

    @Test
    fun aVirtualAuthorShowsTheSourceOutsideTheMediaPage() {
        // Author type 2 gets the source on the feed page but the certification on the media page.
        assertEquals("Reuters", NewsItemHelper.getSubtitle(post(2), "Feed"))
        assertEquals("Analyst", NewsItemHelper.getSubtitle(post(2), "Media"))
    }

    @Test
    fun profilePagesAndStockTopicsShowNoSubtitle() {
        assertNull(NewsItemHelper.getSubtitle(post(0), "ProfileAllLatest"))
        assertNull(NewsItemHelper.getSubtitle(post(0), "TopicStockDetail"))
        assertEquals("Analyst", NewsItemHelper.getSubtitle(post(0), "Feed"))
    }

    @Test
    fun aSourceWithoutTimeStandsAloneAndNothingGivesNull() {
        // Both argument orders, with the time null or empty, give the source alone.
        assertEquals("Reuters", NewsItemHelper.formatSourceAndTime("Reuters", null))
        assertEquals("Reuters", NewsItemHelper.formatTimeAndSource("", "Reuters"))
        // A null source with an empty time gives no text at all, so the result is null.
        assertNull(NewsItemHelper.formatSourceAndTime(null, ""))
    }
}
