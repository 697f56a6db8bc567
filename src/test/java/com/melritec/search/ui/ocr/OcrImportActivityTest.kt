/*
 * Drives the picture import flow across threads. It initialises the app's SDKs, opens the route
 * through ARouter, catches the started intent and builds the activity from it, then hands the
 * activity a crop result by hand. The fake upload server is an interceptor kept in the companion,
 * so it is added to the shared HttpManager client only once per process. live turns its answers on
 * for this test, and asked records each upload path it served, which the last assert reads.
 */
package com.melritec.search.ui.ocr

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.core.network.HttpManager
import global.melritec.android.AppInitializer
import com.melritec.account.config.AccountSettings
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The picture import (/search/ocr_import): the crop page's answer for the picked picture reaches the
 * import page, which goes on to recognition (the picture is uploaded first).
 */
@RunWith(RobolectricTestRunner::class)
class OcrImportActivityTest {

    /**
     * The interceptor stays on the shared client, so its answers are switched off; the stored
     * policy consent is undone so later tests start without it.
     */
    @After
    fun policyReset() {
        live = false
        AccountSettings.setPolicyAgree(false)
    }

    @Test
    fun theCropPagesPictureGoesOnToRecognition() {
        AccountSettings.setPolicyAgree(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        // The companion keeps this flag across test instances, so running the test again in the
        // same process does not add a second interceptor.
        if (!answering) {
            HttpManager.getInstance().addInterceptor2(server)
            answering = true
        }
        live = true
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/search/ocr_import").navigation(app)
        // The route's interceptors run on ARouter's own threads before the page starts.
        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // The started intent is polled for because ARouter's interceptors run off the main thread;
        // after ten seconds without one, started stays null.
        while (started == null && System.currentTimeMillis() < end) {
            idle(100)
            started = shadowOf(app).nextStartedActivity
        }
        // The started intent is only recorded, not launched, so the activity is built from it by
        // hand to receive the route's extras.
        val page = Robolectric.buildActivity(OcrImportActivity::class.java, started).setup().get()
        idle(500)

        // The picked picture goes to the crop page as the import page sends it, and comes back cropped.
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(16)) }.path
        // Starting the crop page through its own start method produces the same request the import
        // page makes, which the test then reads back.
        CropImagesActivity.start(page, listOf(picture))
        val crop = shadowOf(page).nextStartedActivityForResult
        // The import page matches the answer by this request code, so it has to be the crop page's
        // default one.
        assertEquals(CropImagesActivity.REQUEST_CODE_DEFAULT, crop.requestCode)
        // Fakes the crop page's answer: the cropped result code, with the same picture path under
        // the imgs extra.
        shadowOf(page).receiveResult(crop.intent, CropImagesActivity.RESULT_CODE_CROPPED,
            Intent().putExtra("imgs", arrayOf(picture)))
        // Two seconds of looper time and real time for the upload request and the switch to
        // recognition to happen.
        idle(2000)

        // The fragment tree serves as the failure message, so a failing run shows what was added
        // instead.
        assertTrue(fragments(page.supportFragmentManager).toString(),
            fragments(page.supportFragmentManager).any { it is OcrStockRecognizeFragment })
        // The interceptor records only the upload path, so this proves the upload was requested
        // through the shared client.
        assertTrue(asked.toString(), asked.contains("/v1/upload/image_param"))
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Advances the main looper in 100 ms steps and also sleeps, so posted main-thread work gets
     * fake time and work on other threads gets real time, until ms of wall time have passed.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        var answering = false
        /**
         * Volatile, because the interceptor may read this on other threads while the test thread
         * writes it.
         */
        @Volatile var live = false
        /**
         * A thread-safe list for the same reason; it is never cleared, so entries from earlier
         * runs in the same process stay in it.
         */
        val asked = CopyOnWriteArrayList<String>()

        val server = Interceptor { chain ->
            val request = chain.request()
            // Every other path passes on to the real chain, and so does every request once live is
            // false.
            if (!live || request.url.encodedPath != "/v1/upload/image_param") return@Interceptor chain.proceed(request)
            asked.add(request.url.encodedPath)
            // The signed URL points at the local address under a path this interceptor does not
            // answer, so any upload that follows stays local and is passed on.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"url":"shot.png","signed_url":"http://127.0.0.1:9/upload/shot.png",
                    "method":"PUT","content_type":"image/png"}}""".toResponseBody("application/json".toMediaType())).build()
        }
    }
}
