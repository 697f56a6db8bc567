/*
 * Exercises CommonSolicitArticleListViewModel against an interceptor for subject s1's topics that
 * logs each query and pages by tail_mark: no t1 mark gets a1, a2 and mark t1, while tail_mark t1
 * gets a2, a3 and mark t2. setup chooses the filter and subject before loadData, loadMore
 * continues from the last mark, and setSelectType followed by loadData starts over. The second
 * test inserts and deletes posts locally and reads the isDelete flag.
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
 * A solicit-article subject's posts (CommonSolicitArticleListFragment's view model): its pages by the
 * server's tail mark, its filter switch and the page's post count on a delete.
 */
@RunWith(RobolectricTestRunner::class)
class CommonSolicitArticleListViewModelTest {

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true
    /**
     * Queries are logged in order, so asked[n] is the test's n-th request.
     */
    private val asked = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            // The path holds the subject id, so only requests for s1, the subject given to setup,
            // are answered.
            if (!live || !request.url.encodedPath.endsWith("/social/subjects/s1/topics")) chain.proceed(request) else {
                asked.add(request.url.query ?: "")
                // t1 is the first answer's mark, so only a request continuing from it is answered
                // as the second page.
                val next = request.url.queryParameter("tail_mark") == "t1"
                val ids = if (next) listOf("a2", "a3") else listOf("a1", "a2")
                val answer = """{"code":0,"message":"","data":{"articles":[""" + ids.joinToString(",") { """{"id":"$it"}""" } +
                    """],"meta":{"tail_mark":"${if (next) "t2" else "t1"}"}}}"""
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

    private fun ids(model: CommonSolicitArticleListViewModel) = withState(model) { s -> s.list.map { it.id } }

    @Test
    fun aNextPageContinuesFromTheLastTailMarkAndTheSwitchAsksItsFilterFromTheStart() {
        val model = CommonSolicitArticleListViewModel(CommonSolicitArticleListState())
        model.setup(0, "s1")
        model.loadData()
        awaitUntil { ids(model).size == 2 }
        // The check is for "tail_mark=t" rather than tail_mark alone, so the first request passes
        // whether the mark is absent or empty.
        assertTrue(asked[0], asked[0].contains("filter_tag_key=0") && !asked[0].contains("tail_mark=t"))
        model.loadMore(true)
        awaitUntil { ids(model).size == 3 }
        assertTrue(asked[1], asked[1].contains("tail_mark=t1"))
        // a2 comes in both pages and is listed once.
        assertEquals(listOf("a1", "a2", "a3"), ids(model))

        // Changing the filter to 1 and loading again drops the earlier pages: the request goes
        // without the t1 mark and the list is back to a1, a2.
        model.setSelectType(1)
        model.loadData()
        awaitUntil { asked.size == 3 && ids(model).size == 2 }
        assertTrue(asked[2], asked[2].contains("filter_tag_key=1") && !asked[2].contains("tail_mark=t"))
        assertEquals(listOf("a1", "a2"), ids(model))
    }

    @Test
    fun onlyADeletedPostOfTheListLowersThePagesCount() {
        val gson = Gson()
        val model = CommonSolicitArticleListViewModel(CommonSolicitArticleListState())
        model.insertTopicArticle(gson.fromJson("""{"id":"a1"}""", Article::class.java))
        // Deleting an id the list does not hold must leave isDelete false.
        model.deleteTopic("other")
        model.insertTopicArticle(gson.fromJson("""{"id":"a2"}""", Article::class.java))
        // Both inserts are awaited before isDelete is read.
        awaitUntil { ids(model).size == 2 }
        assertFalse(withState(model) { it.isDelete })
        // Deleting a1, which the list holds, removes it and sets isDelete.
        model.deleteTopic("a1")
        awaitUntil { ids(model) == listOf("a2") }
        assertTrue(withState(model) { it.isDelete })
    }
}
