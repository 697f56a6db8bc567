package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An account's stocks (the institution page's stock list, CommonStockViewFragment's view model):
 * pages by the server's visited cursor, the total from the first page, the list kept on a failure.
 */
@RunWith(RobolectricTestRunner::class)
class CommonStockViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    private var failNext = false
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || !request.url.encodedPath.endsWith("/social/security_views")) chain.proceed(request) else {
                val query = request.url.query ?: ""
                asked.add(query)
                val next = query.contains("v1")
                val answer = if (next) """{"code":0,"message":"","data":{"topic_securities":[{"counter_id":"ST/US/C"}],"total":9,"meta":{"visited":""}}}"""
                else """{"code":0,"message":"","data":{"topic_securities":[{"counter_id":"ST/US/A"},{"counter_id":"ST/US/B"}],"total":5,"meta":{"visited":"v1"}}}"""
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(if (failNext) 500 else 200).message("OK")
                    .body((if (failNext) "{}" else answer).toResponseBody("application/json".toMediaType())).build()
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

    private fun ids(model: CommonStockViewModel) = withState(model) { s -> s.topicSecurities.map { it.counter_id } }

    @Test
    fun aNextPageContinuesFromTheVisitedCursorAndARefreshStartsOverWithItsTotal() {
        val model = CommonStockViewModel(CommonStockViewState())
        model.setTarget("Institute", "c1")
        model.loadViews()
        awaitUntil { ids(model).size == 2 }
        assertTrue(asked[0], asked[0].contains("target_id=c1") && !asked[0].contains("v1"))
        model.loadViews(false)
        awaitUntil { ids(model).size == 3 }
        assertTrue(asked[1], asked[1].contains("v1"))
        assertEquals(listOf("ST/US/A", "ST/US/B", "ST/US/C"), ids(model))
        // A next page leaves the first page's total; its empty cursor says there is no more.
        assertEquals(5, withState(model) { it.total })
        assertEquals("", withState(model) { it.visited })

        model.loadViews()
        awaitUntil { asked.size == 3 && ids(model).size == 2 }
        assertFalse(asked[2], asked[2].contains("v1"))

        failNext = true
        model.loadViews(false)
        awaitUntil { withState(model) { it.dataRequest is Fail } }
        assertEquals(listOf("ST/US/A", "ST/US/B"), ids(model))
        assertEquals("v1", withState(model) { it.visited })
    }
}
