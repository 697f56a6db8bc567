package com.melritec.libcomment.service

import android.os.Looper
import app.share.ShareData
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.ShareUtils
import com.melritec.core.network.HttpManager
import com.melritec.libcomment.ui.activity.LbStockCoverPreviewActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The shared client keeps the interceptor for the later tests: it answers only while this one runs. */
    private var live = true

    private val server = Interceptor { chain ->
        val request = chain.request()
        if (!live || request.url.encodedPath != "/social/views") {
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

    @After
    fun stopAnswering() {
        live = false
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

    @Test
    fun aShareListFromTheShareBridgeGetsItsMiniProgramCard() {
        val appUi = ConfigManager::class.java.getDeclaredField("appUiConfig").apply { isAccessible = true }
            .get(ConfigManager.getInstance()) as JSONObject
        val config = appUi.optJSONObject("config") ?: JSONObject().also { appUi.put("config", it) }
        config.put("mini_program_share_config", """{"sharelist":{"userName":"gh_1","path":"pages/list?id=:id"}}""")
        try {
            val activity = Robolectric.buildActivity(LbStockCoverPreviewActivity::class.java).setup().get()
            var shared: ShareData? = null
            // As the share bridge passes them: the share list's JSON, then the mini-program path.
            CommentServiceImpl().shareTopic(activity, """{"id":"42","name":"Tech"}""", "pages/list",
                ShareUtils.createDefaultShareContent()) { shared = it }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("pages/list?id=42", shared?.miniPath)
            // A list that does not parse gets the share data back as it was, so the share goes on.
            shared = null
            CommentServiceImpl().shareTopic(activity, "{", "pages/list", ShareUtils.createDefaultShareContent()) { shared = it }
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(shared)
        } finally {
            config.remove("mini_program_share_config")
        }
    }
}
