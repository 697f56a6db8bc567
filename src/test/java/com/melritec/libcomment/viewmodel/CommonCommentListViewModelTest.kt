/*
 * Exercises CommonCommentListViewModel with an interceptor for /social/comments that logs each
 * query and chooses the answer by the page parameter. Page 2 gets c2 and c3, any other page c1 and
 * c2, and every answer reports a total of 3 and next_params start_time 100. One test covers paging
 * and the sort switch through loadData and commentActionChanged; the other adds comments and
 * replies locally and checks the total without asking the server.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.withState
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Comment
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
 * The comment list under a news article (CommonCommentListFragment's view model): its pages, its sort
 * switch and its count as comments are replied to and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class CommonCommentListViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Only URL queries are logged here, since these requests are checked by their query
     * parameters.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || !request.url.encodedPath.endsWith("/social/comments")) chain.proceed(request) else {
                val query = request.url.query ?: ""
                asked.add(query)
                // current_page echoes the requested page, and total is always 3, so three listed
                // comments are expected to set noMoreData.
                val ids = if (request.url.queryParameter("page") == "2") listOf("c2", "c3") else listOf("c1", "c2")
                val answer = """{"code":0,"message":"","data":{"comments":[""" + ids.joinToString(",") { """{"id":"$it"}""" } +
                    """],"total":3,"current_page":${request.url.queryParameter("page")},"next_params":{"start_time":100}}}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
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

    private fun ids(model: CommonCommentListViewModel) = withState(model) { s -> s.list.map { it.id } }

    @Test
    fun aNextPageContinuesFromTheLastAnswerAndTheSwitchAsksTheOtherSortFromTheStart() {
        val model = CommonCommentListViewModel(CommonCommentListState())
        model.setTargetData("Post", "p1")
        model.loadData()
        awaitUntil { ids(model).size == 2 }
        // The first request carries the target set by setTargetData and page 1.
        assertTrue(asked[0], asked[0].contains("target_type=Post") && asked[0].contains("target_id=p1") && asked[0].contains("page=1"))
        model.loadData(true)
        awaitUntil { ids(model).size == 3 }
        // The next request takes page 2 and the start_time from the previous answer's next_params.
        assertTrue(asked[1], asked[1].contains("page=2") && asked[1].contains("start_time=100"))
        // c2 comes in both pages but is listed once.
        assertEquals(listOf("c1", "c2", "c3"), ids(model))
        assertTrue(withState(model) { it.noMoreData })

        // Changing the sort to 1 starts again from page 1 and replaces the list, so it holds two
        // comments again.
        model.commentActionChanged(1)
        // Both the third request and a two-item list are awaited before reading asked[2].
        awaitUntil { asked.size == 3 && ids(model).size == 2 }
        assertTrue(asked[2], asked[2].contains("sort=1") && asked[2].contains("page=1"))
    }

    @Test
    fun aReplyCountsUnderItsParentAndDeletingTheParentTakesItsRepliesFromTheTotal() {
        val gson = Gson()
        val model = CommonCommentListViewModel(CommonCommentListState())
        model.addComment(gson.fromJson("""{"id":"c1"}""", Comment::class.java))
        // A reply names its parent by parent_id and is expected inside that comment's comments
        // rather than as a row, yet counts toward the total: 1 comment + 1 reply = 2.
        model.addReply(gson.fromJson("""{"id":"r1","parent_id":"c1"}""", Comment::class.java))
        awaitUntil { withState(model) { it.total } == 2 }
        assertEquals(listOf("r1"), withState(model) { s -> s.list[0].comments?.map { it.id } })
        assertEquals(2, withState(model) { it.total })
        // Deleting c1 is expected to take its reply from the total too: 2 - 2 = 0.
        model.deleteComment("c1")
        awaitUntil { withState(model) { it.total } == 0 }
        assertEquals(0, withState(model) { it.total })
        assertEquals(emptyList<String>(), ids(model))
    }
}
