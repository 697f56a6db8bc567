/*
 * Checks that the wiki web view, both in the stock page's wiki tab fragment and in
 * StockDetailSummaryActivity, receives the company wiki data through a GetWikiRender script once
 * loading reaches 100, and that it grants geolocation only to the base host. An OkHttp interceptor
 * added to HttpManager answers the wiki path in place and passes every other request on to the
 * chain. Both tests share assertWikiPage, which drives the WebChromeClient directly and reads back
 * the last script the shadow web view recorded.
 */
package com.melritec.market.mvp.ui.fragment.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.melritec.common.uiLib.StockDetailWebView
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.network.HttpManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.StockDetailSummaryActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's wiki tab: the wiki page gets the counter's wiki data from the app once it has
 * loaded, and location only when it is the app's own page; so does the company overview page.
 */
@RunWith(RobolectricTestRunner::class)
class DynamicStockDetailEncyclopediasFragmentTest {

    /**
     * No interceptor is removed after a test, so this flag is what stops the interceptor answering
     * once the test is over.
     */
    private var live = true
    private val server = Interceptor { chain ->
        val request = chain.request()
        // Only the wiki aggregate path is answered. Its intro holds escaped quotes, so the test
        // can check that they survive the whole way to the page.
        if (!live || request.url.encodedPath != "/stock-info/company-wiki-agg") {
            chain.proceed(request)
        } else {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"code":0,"message":"","data":{"name":"Apple","intro":"Apple \"Inc\""}}"""
                    .toResponseBody("application/json".toMediaType())).build()
        }
    }

    @After
    fun stop() {
        live = false
    }

    @Before
    fun start() {
        // Loopback port 9 is the base URL, and so the host whose geolocation prompt must be
        // allowed.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2(server)
    }

    @Test
    fun theWikiTabGetsTheWikiDataAsItCameAndLocationOnlyOnTheAppsHost() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment is added with commitNow, so its view and web view exist before the check
        // runs.
        val fragment = DynamicStockDetailEncyclopediasFragment.newInstance("ST/US/AAPL")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertWikiPage(fragment.requireView().findViewById<StockDetailWebView>(R.id.sdw_view))
    }

    /** The company overview page the stock page's top opens shows the same wiki page. */
    @Test
    fun theOverviewPageGetsTheWikiDataAsItCameAndLocationOnlyOnTheAppsHost() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StockDetailSummaryActivity::class.java).putExtra("counter_id", "ST/US/AAPL")
        val page = Robolectric.buildActivity(StockDetailSummaryActivity::class.java, intent).setup().get()
        // The activity's web view is found by walking its decor view.
        assertWikiPage(find(page.window.decorView)!!)
    }

    private fun assertWikiPage(webView: WebView) {
        // the page renders the data once, behind the app's click throttle, which an earlier test may have set
        ClickThrottle.resetClickTime()
        val client = shadowOf(webView).webChromeClient!!
        // Reporting 100% progress is what starts the render call.
        client.onProgressChanged(webView, 100)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds until the evaluated script mentions GetWikiRender, idling the
        // main looper on each pass.
        while (shadowOf(webView).lastEvaluatedJavascript?.contains("GetWikiRender") != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the page's GetWikiRender gets the wiki data as one string, quotes and all
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("javascript:GetWikiRender("))
        // The text between the first '(' and the last ')' is read as a JSON string literal, and
        // that string is parsed again as an object. For example, an intro of Apple "Inc" must come
        // back with its quotes.
        val data = JSONTokener(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).nextValue()
        assertEquals("Apple \"Inc\"", JSONObject(data as String).getString("intro"))

        val allowed = BooleanArray(2)
        // Each callback records its decision: the base URL's host must be allowed and another host
        // refused.
        client.onGeolocationPermissionsShowPrompt("http://127.0.0.1:9/") { _, allow, _ -> allowed[0] = allow }
        client.onGeolocationPermissionsShowPrompt("http://news.example.org/") { _, allow, _ -> allowed[1] = allow }
        assertTrue(allowed[0])
        assertFalse(allowed[1])
    }

    /**
     * Depth-first search that returns the first WebView under the view, or null when there is
     * none.
     */
    private fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
