package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.withState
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A post's detail page (TopicArticleNewDetailFragment's view model): the post asked for by its id
 * is held with its JSON, which the page's web view renders.
 */
@RunWith(RobolectricTestRunner::class)
class TopicArticleNewDetailViewModelTest {

    private var query = ""

    /** The shared client keeps the interceptor for the later tests: it answers only while this test runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/content/detail") {
            chain.proceed(request)
        } else {
            query = request.url.query ?: ""
            val answer = """{"code":0,"message":"","data":{"article":{"id":"9001","title":"My post",
                "description_html":"<p>Hello</p>"}}}"""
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
        vm.initialize("9001", null)
        val deadline = System.currentTimeMillis() + 10_000
        while (withState(vm) { it.articleId } != "9001" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        vm.loadFirst(false)
        while (withState(vm) { it.article } == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(query, query.contains("target_type=Topic") && query.contains("target_id=9001"))
        withState(vm) { state ->
            assertEquals("My post", state.article?.title)
            assertTrue(state.dataString, state.dataString.contains("<p>Hello</p>"))
        }
    }
}
