/*
 * Checks FeedListUpdater.setArticleLiked, which returns a new list in which the article with the
 * given id has a changed like count and liked flag, while the input list and the other articles
 * stay the same objects.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicScopes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The like rule the feed's UpdateLikeReducer applies to the article list (CircleListViewModel.toggleLike). */
class FeedListUpdaterLikeTest {

    /**
     * a1 starts at 5 likes with scopes present; a2 is built without scopes, so the tests read
     * scopes only on a1.
     */
    private fun feed() = listOf(Article(id = "a1", likes_count = 5, scopes = TopicScopes()), Article(id = "a2", likes_count = 2))

    @Test
    fun likeAndUnlikeMoveTheCountByOneOnACopyOfTheArticle() {
        val list = feed()
        val liked = FeedListUpdater.setArticleLiked(list, "a1", true)
        assertEquals(6, liked[0].likes_count)
        assertTrue(liked[0].scopes!!.isLiked)
        assertEquals(5, list[0].likes_count)
        assertFalse(list[0].scopes!!.isLiked)
        assertSame(list[1], liked[1])

        val unliked = FeedListUpdater.setArticleLiked(liked, "a1", false)
        assertEquals(5, unliked[0].likes_count)
        assertFalse(unliked[0].scopes!!.isLiked)
    }

    @Test
    fun aCountFromTheServerWinsAndUnknownIdsChangeNothing() {
        // With a server count of 40 the result is 40, not the local 5 + 1.
        assertEquals(40, FeedListUpdater.setArticleLiked(feed(), "a1", true, 40)[0].likes_count)
        val list = feed()
        val same = FeedListUpdater.setArticleLiked(list, "zz", true)
        assertSame(list[0], same[0])
        assertEquals(5, same[0].likes_count)
    }
}
