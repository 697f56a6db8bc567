/*
 * Drives NewsDetailViewModel directly under Robolectric. Loading with an empty id must flag the
 * article invalid without leaving a load running. A follow update must change the article only
 * when the member id given matches its author's, and it then raises needsRefresh.
 */
package com.melritec.libnews.utils.newsdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news detail page's model: an article without an id is invalid, and following its author redraws the page. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {

    /**
     * A bare lifecycle owner for loadNewsDetail to take; its registry is never moved past its
     * initial state here.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun anArticleWithoutAnIdIsInvalid() {
        val model = NewsDetailViewModel()
        model.loadNewsDetail("", owner)
        assertEquals(true, model.invalidArticle.value)
        assertFalse(model.isLoading())
    }

    @Test
    fun followingTheAuthorMarksTheArticleAndAsksForARedraw() {
        val model = NewsDetailViewModel()
        val author = User().apply { member_id = "7" }
        model.article.value = Article(id = "42", author = author)

        // A member id other than the author's leaves needsRefresh unset, so the page is not asked
        // to redraw.
        model.updateFollowing("8", true)
        assertNull(model.needsRefresh.value)

        model.updateFollowing("7", true)
        assertEquals(true, model.needsRefresh.value)
        assertTrue(model.article.value!!.isFollowing())
    }
}
