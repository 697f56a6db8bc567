/*
 * Runs CommentListViewModel and CommonContainerListViewModel against an interceptor that answers
 * any path ending in /articles or containing /articles/, logging the path before /articles
 * together with the query and body. A first request gets a1 and a2, and a request whose text
 * contains visited gets a2 and a3, so a properly appended next page reads a1, a2, a3 with a2 once.
 * Assertions use the logged path prefix to tell which endpoint each kind of page asked, and read
 * MvRx state with withState.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.withState
import com.melritec.core.cache.AppCache
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account and container lists' view models (CommonAccountListFragment, CommonContainerListFragment):
 * each asks the endpoint of its kind of page, and a next page is appended without repeating a post.
 */
@RunWith(RobolectricTestRunner::class)
class CommentListViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs (and earlier
     * tests' pages still loading may ask meanwhile, so a request is looked for among those asked). */
    private var live = true
    /**
     * Each entry is the path before /articles, a space, then the query and body, so tests match it
     * with startsWith on the path plus a trailing space.
     */
    private val asked = CopyOnWriteArrayList<String>()

    /**
     * next_params.visited holds the page's last id, which is why a following request carries the
     * word visited.
     */
    private fun page(vararg ids: String) = """{"code":0,"message":"","data":{"articles":[""" +
        ids.joinToString(",") { """{"id":"$it","title":"post $it"}""" } + """],"next_params":{"visited":["${ids.last()}"]}}}"""

    @Before
    fun setUp() {
        // A first page is answered from the cache first (strategy 3): another test's list of the same
        // address must not answer this one.
        AppCache.clearAll()
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            // Since && binds tighter than ||, the request passes on when the test is over or when
            // the path neither ends in /articles nor contains /articles/.
            if (!live || !path.endsWith("/articles") && !path.contains("/articles/")) chain.proceed(request) else {
                val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
                asked.add(path.substringBefore("/articles") + " " + body)
                // a2 is in both pages, which lets the tests see whether the list drops the
                // repeated post.
                val answer = if (body.contains("visited")) page("a2", "a3") else page("a1", "a2")
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
    }

    /**
     * Waits until at least size ids are read from state.
     */
    private fun await(size: Int, ids: () -> List<String?>) = awaitUntil { ids().size >= size }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMediaAndAVirtualAccountAskTheirOwnPostsAndPageWithoutRepeats() {
        val media = CommentListViewModel(CommonAccountListState())
        media.setMediaFilter(true, "m1")
        // Both the request and a two-post state are awaited, and the request is searched for among
        // all entries because earlier tests' loads may also be logged.
        awaitUntil { asked.any { it.startsWith("/social/media/m1 ") } && withState(media) { s -> s.list.size } >= 2 }
        assertTrue(asked.toString(), asked.any { it.startsWith("/social/media/m1 ") })
        media.loadArticles(isLoadMore = true)
        await(3) { withState(media) { s -> s.list.map { it.id } } }
        assertEquals(listOf("a1", "a2", "a3"), withState(media) { s -> s.list.map { it.id } })

        // Cleared so the next check searches only requests made from here on.
        asked.clear()
        val virtual = CommentListViewModel(CommonAccountListState())
        // With false the same view model is expected to ask /social/container/v1 instead of
        // /social/media/.
        virtual.setMediaFilter(false, "v1")
        awaitUntil { asked.any { it.startsWith("/social/container/v1 ") } && withState(virtual) { s -> s.list.size } >= 2 }
        assertTrue(asked.toString(), asked.any { it.startsWith("/social/container/v1 ") })
    }

    @Test
    fun aContainerAndAHashtagAskTheirOwnPostsInTheChosenSort() {
        val container = CommonContainerListViewModel(CommonContainerListState())
        container.initArgs(2, "c1", true, true)
        awaitUntil { asked.any { it.startsWith("/content/containers/c1 ") } && withState(container) { s -> s.list.size } >= 2 }
        // With these arguments the request is expected both to go to /content/containers/c1 and to
        // carry popular.
        assertTrue(asked.toString(), asked.any { it.startsWith("/content/containers/c1 ") && it.contains("popular") })
        container.loadData(isLoadMore = true)
        await(3) { withState(container) { s -> s.list.map { it.id } } }
        assertEquals(listOf("a1", "a2", "a3"), withState(container) { s -> s.list.map { it.id } })

        asked.clear()
        val hashtag = CommonContainerListViewModel(CommonContainerListState())
        // Type 0 is expected to ask /social/hashtags/ where type 2 asked /content/containers/.
        hashtag.initArgs(0, "h1", false, false)
        awaitUntil { asked.any { it.startsWith("/social/hashtags/h1 ") } && withState(hashtag) { s -> s.list.size } >= 2 }
        assertTrue(asked.toString(), asked.any { it.startsWith("/social/hashtags/h1 ") })
        hashtag.switchPopular(true)
        awaitUntil { withState(hashtag) { s -> s.popular } }
        // Only the popular flag is awaited, and at that point the list is expected to be empty.
        assertEquals(emptyList<String>(), withState(hashtag) { s -> s.list.map { it.id } })
    }
}
