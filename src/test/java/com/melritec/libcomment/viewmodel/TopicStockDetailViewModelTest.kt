/*
 * Tests TopicStockDetailViewModel's paging in both directions and its article count. The
 * interceptor answers any path ending in /social/security/articles: a query with min_id gets one
 * newer article n1 and total 8, one with max_id gets an empty page and total 0, and any other gets
 * a1 (published 200) and a2 (published 100) with total 7. One model is walked through reload,
 * loadNewer, loadOlder and removeArticle in that order, each step relying on the list the step
 * before left.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
 * A stock's topic articles beside its K-line (TopicStockDetailActivity's view model): newer pages
 * from the first article's time, older ones from the last's, the count from the server's total.
 */
@RunWith(RobolectricTestRunner::class)
class TopicStockDetailViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Queries in order: asked[1] is the newer request, asked[2] the older one.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // endsWith lets the check match whatever prefix the path carries.
            if (!live || !request.url.encodedPath.endsWith("/social/security/articles")) chain.proceed(request) else {
                val query = request.url.query ?: ""
                asked.add(query)
                val data = when {
                    // min_id is checked first, so a query holding both ids would get the newer
                    // answer.
                    query.contains("min_id=") -> """{"articles":[{"id":"n1","published_at":"300"}],"total":8}"""
                    query.contains("max_id=") -> """{"articles":[],"total":0}"""
                    else -> """{"articles":[{"id":"a1","published_at":"200"},{"id":"a2","published_at":"100"}],"total":7}"""
                }
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":$data}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
    }

    @After
    fun stopAnswering() {
        live = false
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Null until the model has set its first list.
     */
    private fun ids(model: TopicStockDetailViewModel) = model.articles.value?.map { it.id }

    @Test
    fun newerAndOlderPagesAreAskedFromTheListsEndsAndARemovedArticleLowersTheCount() {
        val model = TopicStockDetailViewModel()
        model.counterId.value = "ST/US/AAPL"
        model.reload("Hashtag", "h1", null, null)
        awaitUntil { ids(model)?.size == 2 }
        // The count is the answer's total, 7, not the two rows received.
        assertEquals(7, model.articleCount.value)

        model.loadNewer("Hashtag", "h1")
        awaitUntil { ids(model)?.size == 3 }
        // The newer page is asked from the first article's published time, 200, and carries no
        // max_id.
        assertTrue(asked[1], asked[1].contains("min_id=200") && !asked[1].contains("max_id"))
        assertEquals(listOf("n1", "a1", "a2"), ids(model))
        // A short page ends the newer side; the total is the server's.
        assertEquals(false, model.hasNewer.value)
        // After the newer page the count becomes 8, the total of that answer.
        assertEquals(8, model.articleCount.value)

        model.loadOlder("Hashtag", "h1")
        // The wait ends on hasOlder turning false, since the empty page leaves the list size
        // unchanged.
        awaitUntil { model.hasOlder.value == false }
        // The older page is asked from the last article's published time, 100.
        assertTrue(asked[2], asked[2].contains("max_id=100"))
        // An empty older page keeps the list and the count.
        assertEquals(listOf("n1", "a1", "a2"), ids(model))
        assertEquals(8, model.articleCount.value)

        // Removing a1 drops its row and lowers the count from 8 to 7.
        model.removeArticle("a1")
        awaitUntil { ids(model)?.size == 2 }
        assertEquals(listOf("n1", "a2"), ids(model))
        assertEquals(7, model.articleCount.value)
    }
}
