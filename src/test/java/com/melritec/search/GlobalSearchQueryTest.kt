package com.melritec.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Global search's query box: what is typed is searched once it stops changing, the result page showing
 * in place of the default one; a cleared box searches nothing and shows the default page again.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchQueryTest {

    /** The keywords the main search was asked for. */
    private val searched = ArrayList<String>()
    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    @After
    fun stopAnswering() {
        live = false
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theTypedQueryIsSearchedOnceItStopsChangingAndAClearedBoxSearchesNothing() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(Interceptor { chain ->
            val request = chain.request()
            if (!live || request.url.encodedPath != "/v1/search/container/main") chain.proceed(request) else {
                synchronized(searched) { searched.add(request.url.queryParameter("k") ?: "") }
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("""{"code":0,"message":"","data":{"recommend_list":[]}}""".toResponseBody("application/json".toMediaType())).build()
            }
        })
        val page = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
        // The result page is added half a second after the page starts.
        idle(600)
        val root = page.window.decorView
        val box = root.findViewById<EditText>(R.id.et_search)!!

        "AAPL".indices.forEach { box.setText("AAPL".substring(0, it + 1)) }
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(searched) { searched.isEmpty() } && System.currentTimeMillis() < deadline) {
            idle(100)
            Thread.sleep(20)
        }
        assertEquals(listOf("AAPL"), synchronized(searched) { searched.toList() })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.group_search_result)!!.visibility)

        box.setText("")
        idle(300)
        Thread.sleep(200)
        idle(100)
        assertEquals(listOf("AAPL"), synchronized(searched) { searched.toList() })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.group_search_default)!!.visibility)
    }
}
