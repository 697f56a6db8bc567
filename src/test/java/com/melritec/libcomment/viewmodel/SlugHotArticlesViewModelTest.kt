/*
 * Loads SlugHotArticlesViewModel's list from a /v1/social/article/hot answer that repeats h1. The
 * test expects the state list to keep each id at its first place, giving h1, h2, h3.
 */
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hot list (NewsSubHotFragment, /community/news_sub_hot_fragment): the server's ranking is
 * shown in its order, an article it lists twice only once.
 */
@RunWith(RobolectricTestRunner::class)
class SlugHotArticlesViewModelTest {

    /**
     * Passes every other path on; the answer lists h1 at positions one and three, so both a
     * dropped repeat and the kept order can be checked.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (request.url.encodedPath != "/v1/social/article/hot") {
            chain.proceed(request)
        } else {
            val answer = """{"code":0,"message":"","data":{"articles":[{"id":"h1"},{"id":"h2"},{"id":"h1"},{"id":"h3"}]}}"""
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
    fun theRankingIsShownInOrderWithoutRepeats() {
        val vm = SlugHotArticlesViewModel(HotRankArticleListState())
        vm.loadArticles()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until the list is non-empty, idling the main looper; the
        // assertion takes one state update to carry the whole list.
        while (withState(vm) { it.list }.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("h1", "h2", "h3"), withState(vm) { state -> state.list.map { it.id } })
    }
}
