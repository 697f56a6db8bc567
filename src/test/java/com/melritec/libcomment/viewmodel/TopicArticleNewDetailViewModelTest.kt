/*
 * Tests TopicArticleNewDetailViewModel and its page against one interceptor that serves
 * /content/detail for the post and /v2/social/comments for comment pages; live switches it off
 * after each test. Post requests leave their query in query, and comment requests append theirs to
 * commentQueries, so the tests check what was asked as well as the state reached. Comment page 1
 * holds c1 and c2, with has_next and a start_time cursor of 1700. Any other page holds c2 and c3
 * with no next page, overlapping on c2, so the merge must drop the repeat. One test opens the page
 * by its route.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.mvrx.withState
import app.account.AccountStorage
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.TopicArticleNewDetailActivity
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A post's detail page (TopicArticleNewDetailFragment's view model): the post asked for by its id
 * is held with its JSON, which the page's web view renders; its comments come a page at a time,
 * and the likes and comments made on the page change what it holds.
 */
@RunWith(RobolectricTestRunner::class)
class TopicArticleNewDetailViewModelTest {

    /**
     * Query of the last post request.
     */
    private var query = ""

    /**
     * Comment request queries in arrival order; the tests index them as the first and second
     * requests.
     */
    private val commentQueries = mutableListOf<String>()

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    private val server = Interceptor { chain ->
        val request = chain.request()
        // The comment path is checked first, so live gates both branches; when live is off, every
        // request goes on down the chain.
        if (live && request.url.encodedPath == "/v2/social/comments") {
            commentQueries += request.url.query ?: ""
            // Only page=1 gets the first page; page 2, or a missing page parameter, gets the
            // second.
            val answer = if (request.url.queryParameter("page") == "1")
                """{"code":0,"message":"","data":{"comments":[{"id":"c1"},{"id":"c2"}],"total":3,"current_page":1,
                    "has_next":true,"next_params":{"start_time":1700}}}"""
            else """{"code":0,"message":"","data":{"comments":[{"id":"c2"},{"id":"c3"}],"total":3,"current_page":2,
                    "has_next":false}}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        } else if (!live || request.url.encodedPath != "/content/detail") {
            chain.proceed(request)
        } else {
            query = request.url.query ?: ""
            val answer = """{"code":0,"message":"","data":{"article":{"id":"9001","title":"My post",
                "description_html":"<p>Hello</p>","likes_count":5,"scopes":{}}}}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @Test
    fun thePostAskedForIsHeldWithItsJsonForTheWebView() {
        val vm = TopicArticleNewDetailViewModel(TopicArticleNewDetailState())
        // With null as the second argument, the id alone is expected to fetch the post with
        // target_type Topic.
        vm.initialize("9001", null)
        val deadline = System.currentTimeMillis() + 10_000
        while (withState(vm) { it.article } == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(query, query.contains("target_type=Topic") && query.contains("target_id=9001"))
        withState(vm) { state ->
            assertEquals("My post", state.article?.title)
            // dataString holds the post's JSON, so its description_html shows up inside it.
            assertTrue(state.dataString, state.dataString.contains("<p>Hello</p>"))
        }
    }

    @Test
    fun thePostPageOpensByItsRouteAndAsksForThePostAndItsComments() {
        val app = RuntimeEnvironment.getApplication()
        // The route is opened while logged in, and the finally block logs out again whether or not
        // the assertions pass.
        AccountStorage.setLoggedIn(true)
        try {
            RouterTable.openTopicDetail("9001", "feed").navigation(app)
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for the activity start that navigation records, idling the main looper between
            // checks.
            var started = shadowOf(app).nextStartedActivity
            while (started == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                started = shadowOf(app).nextStartedActivity
            }
            assertEquals(TopicArticleNewDetailActivity::class.java.name, started.component?.className)
            // The recorded intent is used to build and set up the activity, so the route's extras
            // reach the fragment.
            val page = Robolectric.buildActivity(TopicArticleNewDetailActivity::class.java, started).setup().get()
            // The page's fragment binds its layout, for the post of the route.
            val detail = page.supportFragmentManager.findFragmentById(R.id.topic_detail_container)
            assertTrue(detail?.view != null)
            assertEquals("9001", detail?.arguments?.getString("id"))
            // Opening it asks for the post and its first comments: the post's likes count shows in its bar.
            val bar = page.findViewById<View>(R.id.bottom_navi_bar)
            // The bar shows 5, the likes_count from the post answer, which proves the post request
            // reached the view.
            assertTrue(awaitView { bar.findViewById<TextView>(R.id.tv_praise_num).text.toString() == "5" })
            // Waits for the first comment request without asserting on the result; the lines after
            // it do the checking.
            awaitView { commentQueries.any { it.contains("target_id=9001") } }
            assertTrue(query, query.contains("target_id=9001"))
            assertTrue(commentQueries.toString(), commentQueries.any { it.contains("target_id=9001") && it.contains("page=1") })
            page.finish()
        } finally {
            AccountStorage.setLoggedIn(false)
        }
    }

    /**
     * Works like awaitUntil but without a model, and returns the final check so callers can assert
     * on a timeout.
     */
    private fun awaitView(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Polls a predicate on the model's state for up to 10 seconds, idling the main looper between
     * checks.
     */
    private fun awaitUntil(vm: TopicArticleNewDetailViewModel, done: (TopicArticleNewDetailState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!withState(vm, done) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCommentsComeAPageAtATimeAndTheLikesAndCommentsMadeChangeThePost() {
        val vm = TopicArticleNewDetailViewModel(TopicArticleNewDetailState())
        vm.initialize("9001", null)
        awaitUntil(vm) { it.article != null && it.comments.size == 2 }
        vm.loadMore()
        // loadMore asks for page 2, and has_next false in its answer ends the wait.
        awaitUntil(vm) { it.hasNext == false }
        assertTrue(commentQueries[0], commentQueries[0].contains("target_id=9001") && commentQueries[0].contains("limit=20") &&
                commentQueries[0].contains("page=1") && !commentQueries[0].contains("start_time"))
        // The second request must carry page 2 and the start_time cursor taken from page 1's
        // next_params.
        assertTrue(commentQueries[1], commentQueries[1].contains("page=2") && commentQueries[1].contains("start_time=1700"))
        // c2 came on both pages but is held once.
        assertEquals(listOf("c1", "c2", "c3"), withState(vm) { s -> s.comments.map { it.id } })

        // A like on the post counts one up; a new comment is shown first, a reply under its comment.
        vm.updateArticleLikeResult("9001", true, null)
        vm.insertComment(Comment(id = "c4", target_id = "9001", parent_id = "0"))
        vm.insertComment(Comment(id = "r1", target_id = "9001", parent_id = "c1"))
        // The total starts at 3 from the answers; the new comment and the reply each add one,
        // giving 5.
        awaitUntil(vm) { it.commentsTotal == 5 }
        withState(vm) { s ->
            assertEquals(6, s.article?.likes_count)
            assertTrue(s.article!!.isLiked())
            assertEquals(listOf("c4", "c1", "c2", "c3"), s.comments.map { it.id })
            // r1 sits in the replies of c1, which is now second after c4.
            assertEquals(listOf("r1"), s.comments[1].comments?.map { it.id })
        }
        // Deleting a comment takes its replies from the total with it.
        vm.deleteComment("c1")
        // c1 had one reply, r1, so deleting c1 takes the total from 5 down by two to 3.
        awaitUntil(vm) { it.commentsTotal == 3 }
        assertFalse(withState(vm) { s -> s.comments.any { it.id == "c1" } })
    }

    @Test
    fun theEarlierCommentsArePutBeforeThoseShownWhenThePageOpenedAtALaterPage() {
        // The page opened at the second page of comments; asking for the earlier ones brings page 1
        // before them, the comment on both pages once.
        val vm = TopicArticleNewDetailViewModel(TopicArticleNewDetailState(articleId = "9001", startPage = 2,
            comments = listOf(Comment(id = "c2", target_id = "9001", parent_id = "0"), Comment(id = "c3", target_id = "9001", parent_id = "0"))))
        // No comment request has been made yet, so commentQueries must hold only this page-1
        // request.
        vm.onLoadCommentsClick()
        awaitUntil(vm) { it.comments.firstOrNull()?.id == "c1" }
        assertTrue(commentQueries.toString(), commentQueries.size == 1 && commentQueries[0].contains("page=1"))
        withState(vm) { s ->
            assertEquals(listOf("c1", "c2", "c3"), s.comments.map { it.id })
            // startPage moves to 1, the earliest page now held.
            assertEquals(1, s.startPage)
        }
    }
}
