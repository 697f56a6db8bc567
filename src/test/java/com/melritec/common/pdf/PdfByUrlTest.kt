package com.melritec.common.pdf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.github.barteksc.pdfviewer.PDFView
import app.account.AccountStorage
import com.melritec.account.config.AccountSettings
import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.upgrade.downloader.DownloaderServiceHost
import com.sun.net.httpserver.HttpServer
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

/**
 * A PDF opened by its url, as a web page opens one: the viewer downloads it through the file
 * downloader into its cache and shows its pages (drawn by the pdfium stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class PdfByUrlTest {
    private val pdf = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
        "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
        "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >> endobj\n" +
        "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n").toByteArray()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/statement.pdf") { it.sendResponseHeaders(200, pdf.size.toLong()); it.responseBody.use { b -> b.write(pdf) } }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun aPdfByUrlIsDownloadedAndShowsItsPages() {
        val app = RuntimeEnvironment.getApplication()
        // The SDKs start once the privacy policy is agreed, the page watcher among them.
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        // The downloader's own service, bound as Android binds it to the app.
        DownloaderServiceHost.bind().use {
            // The page the link is tapped on is in front, so the app downloads as a foreground app.
            Robolectric.buildActivity(Activity::class.java).setup()
            RouterTable.openPdf("http://127.0.0.1:${server.address.port}/statement.pdf", "Statement").navigate(app)
            var intent: Intent? = null
            val opened = System.currentTimeMillis() + 5_000
            while (intent?.component?.className != PDFViewerActivity::class.java.name && System.currentTimeMillis() < opened) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                intent = shadowOf(app).nextStartedActivity ?: intent
            }
            val viewer = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
            val pdfView = viewer.findViewById<PDFView>(R.id.pdfView)
            pdfView.layout(0, 0, 1080, 1920)
            val end = System.currentTimeMillis() + 10_000
            while (pdfView.pageCount == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertEquals(2, pdfView.pageCount)
        }
    }
}
