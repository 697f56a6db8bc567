/*
 * Tests TopicCollectionViewModel's in-memory list edits and the request it sends to delete a
 * collection. Rows are seeded straight into the articles LiveData, updateArticle and removeArticle
 * are applied, and the main looper is idled so posted updates land before the asserts. The delete
 * test installs an interceptor on the shared HttpManager client that records each request's method
 * and path and answers with a success body, then polls until the callback fires.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** The collection page's list (/profile/collection) when one of its posts changes or goes. */
@RunWith(RobolectricTestRunner::class)
class TopicCollectionViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    /**
     * Once the flag drops, the interceptor left on the shared client passes every request on down
     * the chain unchanged.
     */
    @After
    fun stopAnswering() {
        live = false
    }

    /**
     * Builds a model whose list holds one Article per id, titled "t" plus the id, so "b" gets the
     * title "tb"; the tests then read titles and ids to see which rows changed.
     */
    private fun vmWith(vararg ids: String) = TopicCollectionViewModel().apply {
        articles.value = ids.map { Article(id = it, title = "t$it") }
    }

    @Test
    fun anUpdatedPostReplacesItsRowAndADeletedPostLeaves() {
        val vm = vmWith("a", "b", "c")
        vm.updateArticle(Article(id = "b", title = "new"))
        // Idling is needed because the model's change may be posted to the main looper; without it
        // the value read next could still be the old list.
        shadowOf(Looper.getMainLooper()).idle()
        // Only row b changes: ta and tc keep their seeded titles and their places around it.
        assertEquals(listOf("ta", "new", "tc"), vm.articles.value!!.map { it.title })

        vm.removeArticle("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b", "c"), vm.articles.value!!.map { it.id })
    }

    @Test
    fun unknownPostsLeaveTheListAsItIs() {
        val vm = vmWith("a")
        // Keeps the list reference so the check below can tell that no new list was set, not
        // merely an equal one.
        val before = vm.articles.value
        vm.updateArticle(Article(id = "z"))
        vm.removeArticle("z")
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity, so an unknown id must leave the very same list object in
        // place.
        assertSame(before, vm.articles.value)
    }

    @Test
    fun deletingACollectionSendsTheDeleteToThatCollectionsPath() {
        val sent = CopyOnWriteArrayList<String>()
        // Requests the interceptor below does not answer go on to this local base URL.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // After this test, requests go on down the chain untouched.
            if (!live) return@Interceptor chain.proceed(request)
            sent += request.method + " " + request.url.encodedPath
            // Answers in place of the server with HTTP 200 and a body whose code is 0 and whose
            // data is empty.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{}}""".toResponseBody("application/json".toMediaType())).build()
        })
        var deleted: Boolean? = null
        // For id 42 the model is expected to send one DELETE to /social/collection/42 and then
        // report through the callback.
        TopicCollectionViewModel().checkCollection("42") { deleted = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper each round, since the answer comes on
        // another thread and the callback may be posted to the main looper.
        while (deleted == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one request is expected: a repeat or any other call would make the list longer
        // and fail.
        assertEquals(listOf("DELETE /social/collection/42"), sent)
    }
}
