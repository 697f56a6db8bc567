/*
 * Drives TopicActivityViewModel against two endpoints answered by one interceptor:
 * /v2/social/activities for feed pages and /social/profile/activity for the read report. Each
 * request's query and body are joined and recorded in asked with its path, which is how the tests
 * see the cursor or id that was sent. The first feed page holds x1 and x2, tail_mark t1 and a
 * featured HashtagsBox. Any request mentioning t1 gets x3, tail_mark t2 and no featured entries.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.withState
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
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
 * The follow feed's view model (CircleFollowListFragment's): its pages by the answer's next_params, and
 * the newest activity reported read to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TopicActivityViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            val path = request.url.encodedPath
            if (!live || !(path.endsWith("/v2/social/activities") || path.endsWith("/social/profile/activity"))) chain.proceed(request) else {
                // The body is read as well as the query because the cursor or the read id may
                // travel in either.
                val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
                asked.add(path + " " + body)
                val next = body.contains("t1")
                // Only the read path ends in /activity, since activities ends differently, so this
                // test picks out the report.
                val answer = if (path.endsWith("/activity")) """{"code":0,"message":"","data":"ok"}""" else {
                    val ids = if (next) listOf("x3") else listOf("x1", "x2")
                    """{"code":0,"message":"","data":{"activities":[""" + ids.joinToString(",") { """{"id":"$it","action":"Follow"}""" } +
                        """],"next_params":{"tail_mark":"${if (next) "t2" else "t1"}"},"featured":[""" +
                        (if (next) "" else """{"type":"HashtagsBox","position":3}""") + "]}}"
                }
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

    private fun ids(model: TopicActivityViewModel) = withState(model) { s -> s.list.map { it.id } }

    @Test
    fun aNextPageContinuesFromTheAnswersNextParamsAndKeepsTheFeaturedBoxes() {
        val model = TopicActivityViewModel(CircleFollowListState())
        model.fetchActivities()
        awaitUntil { ids(model).size == 2 }
        // The first fetch must not send a cursor.
        assertTrue(asked[0], !asked[0].contains("t1"))
        model.fetchActivities(isLoadMore = true)
        awaitUntil { ids(model).size == 3 }
        assertTrue(asked.last(), asked.last().contains("t1"))
        assertEquals(listOf("x1", "x2", "x3"), ids(model))
        // The next page has no featured entries, so HashtagsBox still being present shows that the
        // first page's featured entries are kept.
        assertEquals(listOf("HashtagsBox"), withState(model) { s -> s.featured.map { it.type } })
    }

    @Test
    fun theNewestServerActivityIsReportedReadOnceAndALocallyAddedPostNot() {
        val model = TopicActivityViewModel(CircleFollowListState())
        model.fetchActivities()
        awaitUntil { ids(model).size == 2 }
        model.markLatestRead()
        awaitUntil { asked.any { it.contains("/social/profile/activity") } }
        // This second call has no newer server activity, and the third comes after a locally
        // prepended post; both are expected to send nothing.
        model.markLatestRead()
        model.prependArticle(Gson().fromJson("""{"id":"a9","topic_type":1}""", Article::class.java))
        awaitUntil { ids(model).first() == "a9" }
        model.markLatestRead()
        // There is no event to wait on for a request that must not come, so the test sleeps
        // briefly and drains the looper before counting the reads.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        val reads = asked.filter { it.contains("/social/profile/activity") }
        assertEquals(1, reads.size)
        // The one report names x1, the newest server activity.
        assertTrue(reads[0], reads[0].contains("x1"))
        // prependArticle is expected to wrap the post as a CreatePost activity at the top.
        assertEquals("CreatePost", withState(model) { s -> s.list.first().action })
    }
}
