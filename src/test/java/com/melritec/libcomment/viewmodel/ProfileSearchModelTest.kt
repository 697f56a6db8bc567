/*
 * Feeds ProfileSearchModel a /v1/search/container/profile answer through an interceptor on the
 * shared client and checks how the answer is split into the model's four LiveData lists. The
 * answer holds one article, two tweets, no collections and one security, so each tab's expected
 * contents can be told apart. The request's query is kept so the member id and keyword sent can be
 * checked.
 */
package com.melritec.libcomment.viewmodel

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A member's profile search (ProfileSearchActivity and the research search on it): a keyword's
 * answer fills the four tabs (posts, articles, collections, stocks) in place of the last keyword's.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSearchModelTest {

    /**
     * Query of the last answered search request; it stays empty if none arrived.
     */
    private var query = ""

    /**
     * One post's JSON with fixed values, differing only by id.
     */
    private fun post(id: String) = """{"id":"$id","title":"Tesla","description":"","created_at":"","created_at_timestamp":"0",
        "likes_count":"0","comments_count":"0","creator_name":"","creator_avatar":"","score":"1"}"""

    /**
     * Answers only the profile search path and passes every other request on down the chain.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        if (request.url.encodedPath != "/v1/search/container/profile") {
            chain.proceed(request)
        } else {
            query = request.url.query ?: ""
            val answer = """{"code":0,"message":"","data":{
                "topic_article_list":[${post("a1")}],"topic_tweet_list":[${post("t1")},${post("t2")}],
                "collections":[],"topic_securities":[{"counter_id":"ST/US/TSLA"}]}}"""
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
    fun aKeywordsAnswerFillsTheFourTabs() {
        val model = ProfileSearchModel()
        model.loadContainer("m9", "Tesla")
        val deadline = System.currentTimeMillis() + 10_000
        // Securities are the value waited on; the assertions after the loop take the other three
        // tabs to be set by then.
        while (model.securities.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(query, query.contains("member_id=m9") && query.contains("q=Tesla"))
        assertEquals(listOf("a1"), model.articles.value!!.map { it.id })
        assertEquals(listOf("t1", "t2"), model.tweets.value!!.map { it.id })
        assertEquals(0, model.collections.value!!.size)
        assertEquals(listOf("ST/US/TSLA"), model.securities.value!!.map { it.counter_id })
    }
}
