package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.android.mdcomment.export.entity.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The collection page's list (/profile/collection) when one of its posts changes or goes. */
@RunWith(RobolectricTestRunner::class)
class TopicCollectionViewModelTest {

    private fun vmWith(vararg ids: String) = TopicCollectionViewModel().apply {
        articles.value = ids.map { Article(id = it, title = "t$it") }
    }

    @Test
    fun anUpdatedPostReplacesItsRowAndADeletedPostLeaves() {
        val vm = vmWith("a", "b", "c")
        vm.updateArticle(Article(id = "b", title = "new"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ta", "new", "tc"), vm.articles.value!!.map { it.title })

        vm.removeArticle("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b", "c"), vm.articles.value!!.map { it.id })
    }

    @Test
    fun unknownPostsLeaveTheListAsItIs() {
        val vm = vmWith("a")
        val before = vm.articles.value
        vm.updateArticle(Article(id = "z"))
        vm.removeArticle("z")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(before, vm.articles.value)
    }
}
