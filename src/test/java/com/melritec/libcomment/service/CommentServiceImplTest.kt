package com.melritec.libcomment.service

import android.os.Looper
import com.melritec.core.network.HttpManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The comment service's view record (what the news detail and the feed's comment and photo taps
 * report): a read target goes to the server's view history, only with both its id and its type.
 */
@RunWith(RobolectricTestRunner::class)
class CommentServiceImplTest {

    /** Requests to /social/views, answered in place of the server: method and body. */
    private val views = CopyOnWriteArrayList<String>()

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (request.url.encodedPath != "/social/views") {
            chain.proceed(request)
        } else {
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            views.add(request.method + " " + (request.url.query ?: "") + " " + body)
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @Before
    fun setUp() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @Test
    fun aReadPostIsRecordedOnlyWithItsIdAndType() {
        val service = CommentServiceImpl()
        service.reportComment("", "Post")
        service.reportComment("9001", null)
        service.reportComment("9001", "Post")

        val deadline = System.currentTimeMillis() + 10_000
        while (views.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        assertEquals(views.toString(), 1, views.size)
        assertTrue(views[0], views[0].startsWith("POST"))
        assertTrue(views[0], views[0].contains("9001") && views[0].contains("Post"))
    }
}
