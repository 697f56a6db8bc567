/*
 * Adds the stock page's deep tab, built for one counter id, to a bare FragmentActivity. An
 * interceptor answers the articles request and records its body. The test gets the tab's article
 * view model and waits until two articles load. It then posts like and comment-count events on
 * LiveEventBus and waits for each to change the matching article's counts. waitFor polls the main
 * looper and gives up after ten seconds, leaving the assertions to fail.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.core.network.HttpManager
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataArticlesViewModel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stock page's deep tab: its articles, and the like and comment events of the article pages reaching them. */
@RunWith(RobolectricTestRunner::class)
class StockDetailDeepTabFragmentTest {

    /**
     * Body of the latest articles request as text; null until one arrives.
     */
    private var asked: String? = null

    /** The shared client keeps the interceptor for later tests: it answers only while this test runs. */
    private var live = true

    /**
     * Serves a1 (3 likes, 1 comment) and a2 (5 likes, 2 comments) on the articles path while live
     * is true. Anything else passes through.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/social/content/choices") {
            chain.proceed(request)
        } else {
            // The request body is copied into a buffer so the test can check the counter_id that
            // was sent.
            asked = request.body?.let { okio.Buffer().also(it::writeTo).readUtf8() }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"articles":[{"id":"a1","likes_count":3,"comments_count":1},
                    {"id":"a2","likes_count":5,"comments_count":2}]}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun serve() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // Runs before each test, so a new interceptor is added to the client each time.
        HttpManager.getInstance().addInterceptor2(server)
    }

    @After
    fun stop() {
        // Clearing live makes this interceptor pass every later request through.
        live = false
    }

    /**
     * Returns on success or on timeout without failing. The assertion that follows is what catches
     * a timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun likeAndCommentEventsReachTheArticleTheyName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = StockDetailDeepTabFragment.newInstance("ST/US/AAPL")
        // commitNow attaches the tab at once, so its view model exists before it is fetched below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // ViewModelProvider on the fragment returns the fragment's own instance, so the test
        // watches the same list the tab fills.
        val model = ViewModelProvider(tab).get(StockDetailDeepDataArticlesViewModel::class.java)
        waitFor { model.articles.value?.size == 2 }
        assertEquals("ST/US/AAPL", org.json.JSONObject(asked!!).getString("counter_id"))

        // a2 starts with 5 likes; this event should leave it with 4.
        LiveEventBus.get("article_like", LikeToggleResultWrapper::class.java).post(LikeToggleResultWrapper("4", 1, "1", "a2"))
        waitFor { model.articles.value!![1].likes_count == 4 }
        // a1 starts with 1 comment; this event should set it to 7.
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).post(ArticleCommentTotalCountEvent("a1", 7))
        waitFor { model.articles.value!![0].comments_count == 7 }
        // An event naming no article changes none.
        LiveEventBus.get("comment_total_count", ArticleCommentTotalCountEvent::class.java).post(ArticleCommentTotalCountEvent(null, 9))
        // One idle pass is enough here because nothing should change.
        shadowOf(Looper.getMainLooper()).idle()
        // Expected counts: a1 keeps 3 likes and now has 7 comments; a2 has 4 likes and keeps 2
        // comments. The null-id event with 9 changed neither.
        assertEquals(listOf(3 to 7, 4 to 2), model.articles.value!!.map { it.likes_count to it.comments_count })
    }
}
