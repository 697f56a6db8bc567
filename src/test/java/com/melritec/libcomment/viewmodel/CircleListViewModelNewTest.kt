/*
 * Drives CircleListViewModelNew against an OkHttp interceptor that answers the featured-activities
 * endpoint itself, then reads the view model's LiveData once the main looper has delivered the
 * results. The interceptor records each request's query and body text so assertions can check what
 * was sent, and a request containing v1 is answered as the next page. Tests call loadPage, wait
 * with awaitUntil, and assert on the items, featured boxes, item count and failure flag.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The recommended feed's view model (CircleListFragmentNew's): its pages by the answer's next_params,
 * the first request alone marked cold, and a failed first load reported.
 */
@RunWith(RobolectricTestRunner::class)
class CircleListViewModelNewTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Set before a load to make the interceptor answer code 500 with null data.
     */
    private var failing = false
    /**
     * A thread-safe list, because requests are recorded on the network thread while the test
     * thread reads them.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // Other paths, and every request after this test ends, go on down the real chain.
            if (!live || !request.url.encodedPath.endsWith("/v4/social/activities/featured")) chain.proceed(request) else {
                // Query and body are joined so a parameter is found whether it was sent in the URL
                // or in a JSON body.
                val body = (request.url.query ?: "") + Buffer().also { request.body?.writeTo(it) }.readUtf8()
                asked.add(body)
                // The first answer's next_params carries visited v1, so a request holding v1 gets
                // the second page (a3) and next_params v2.
                val next = body.contains("v1")
                val ids = if (next) listOf("a3") else listOf("a1", "a2")
                val answer = if (failing) """{"code":500,"message":"down","data":null}""" else
                    """{"code":0,"message":"","data":{"items":[""" + ids.joinToString(",") { """{"article":{"id":"$it"}}""" } +
                        """],"next_params":{"visited":["${if (next) "v2" else "v1"}"]},"featured":[""" +
                        (if (next) "" else """{"type":"HashtagsBox","position":1}""") + """],"algo_id":"g1"}}"""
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
     * Polls for up to 10 seconds, draining the paused Robolectric main looper each round so posted
     * LiveData updates land; on timeout it returns without failing and leaves the assertions to
     * report.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun ids(model: CircleListViewModelNew) = model.wrapperLiveData.value?.items?.map { it.article?.id } ?: emptyList()

    @Test
    fun aNextPageContinuesFromTheAnswersNextParamsAndOnlyTheFirstRequestIsCold() {
        val model = CircleListViewModelNew()
        model.loadPage()
        awaitUntil { ids(model).size == 2 }
        // The regex lets any quoting or separator stand between cold and its value.
        assertTrue(asked[0], !asked[0].contains("v1") && Regex("cold\\W+true").containsMatchIn(asked[0]))
        model.loadPage(true, false)
        awaitUntil { ids(model).size == 3 }
        assertTrue(asked.last(), asked.last().contains("v1") && Regex("cold\\W+false").containsMatchIn(asked.last()))
        assertEquals(listOf("a1", "a2", "a3"), ids(model))
        assertEquals(listOf("HashtagsBox"), model.wrapperLiveData.value?.featured?.map { it.type })
        // itemCountLiveData is expected to be 2 even though the list now holds three items.
        assertEquals(2, model.itemCountLiveData.value)
    }

    @Test
    fun aFailedFirstLoadIsReportedAndPublishesNoFeed() {
        failing = true
        val model = CircleListViewModelNew()
        model.loadPage()
        awaitUntil { model.failedLiveData.value == true }
        assertEquals(true, model.failedLiveData.value)
        assertNull(model.wrapperLiveData.value)
    }
}
