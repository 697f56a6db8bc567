/*
 * Tests TopicConceptCommentViewModel's request for a concept's posts and its paging, and opening
 * the posts fragment by its route. An interceptor on the shared HttpManager client answers only
 * /v4/social/topics and records each query string: a query carrying tail_mark=t1 gets articles a2
 * and a3, any other gets a1 and a2, and every answer offers tail mark t1 for the next page. The
 * tests poll the view model's state, idling the main looper, until the list reaches an expected
 * size or the expected query arrives.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.withState
import com.melritec.common.router.RouterTable
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A concept's posts (TopicConceptCommentFragment, /community/comment_topic_concept_fragment): the
 * "investors" filter (type 5) asks for type 0 with container_topic, and the next page, asked from
 * the last page's tail mark, is appended without repeats.
 */
@RunWith(RobolectricTestRunner::class)
class TopicConceptCommentViewModelTest {

    /**
     * Each answered request's query string, in order; a CopyOnWriteArrayList because the
     * interceptor adds from a network thread while the test reads.
     */
    private val queries = CopyOnWriteArrayList<String>()

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    /**
     * Only the topics path is faked; other paths, and every request once live is false, go on to
     * the network unchanged.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/v4/social/topics") {
            chain.proceed(request)
        } else {
            val query = request.url.query ?: ""
            queries.add(query)
            // The second page overlaps the first on a2, so an appended list of a1, a2, a3 shows
            // that the repeat was dropped.
            val ids = if (query.contains("tail_mark=t1")) listOf("a2", "a3") else listOf("a1", "a2")
            val answer = """{"code":0,"message":"","data":{"articles":[""" +
                ids.joinToString(",") { """{"id":"$it"}""" } + """],"next_params":{"tail_mark":"t1"}}}"""
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }
    }

    /**
     * Before each test the client is pointed at the local base URL and this fake server is added.
     */
    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    /**
     * Reads the ids from the current MvRx state snapshot through withState.
     */
    private fun ids(vm: TopicConceptCommentViewModel) = withState(vm) { state -> state.list.map { it.id } }

    /**
     * Waits for at least size ids for up to 10 s; on timeout it returns without failing, leaving
     * the assertions that follow to report it.
     */
    private fun await(vm: TopicConceptCommentViewModel, size: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (ids(vm).size < size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theInvestorsFilterIsAskedAsContainerTopicsAndPagesAppend() {
        val vm = TopicConceptCommentViewModel(TopicConceptCommentState(articleType = 5))
        // setTarget with concept c1 is what starts the first load here; no fetch is called before
        // the wait.
        vm.setTarget("c1", "Concept")
        await(vm, 2)
        assertEquals(listOf("a1", "a2"), ids(vm))
        // queries[0] is passed as the message so a failing check prints the query actually sent.
        assertTrue(queries[0], queries[0].contains("article_type=0") && queries[0].contains("container_topic=true")
            && queries[0].contains("target_id=c1"))

        // Asking for the next page sends tail_mark=t1, whose answer a2, a3 adds only a3, so the
        // list grows to three.
        vm.fetchArticles(true)
        await(vm, 3)
        assertEquals(listOf("a1", "a2", "a3"), ids(vm))
    }

    @Test
    fun theConceptsPostsOpenByTheirRouteForTheConcept() {
        // A concept's drawer takes its posts tab by the route, with the target's type and id.
        val posts = RouterTable.openCommentTopicConcept("Hot", "c9").build().navigation() as Fragment
        // A bare FragmentActivity hosts the fragment so its view is created and it starts its own
        // load.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, posts).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until a request for target c9 reaches the fake server, which shows the route
        // passed the id through to the load.
        while (queries.none { it.contains("target_id=c9") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(posts.view != null)
        assertTrue(queries.toString(), queries.any { it.contains("target_id=c9") })
        host.finish()
    }
}
