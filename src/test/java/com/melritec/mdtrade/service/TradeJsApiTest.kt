/*
 * Opens a web page through its router route, captures the intent that starts, launches the web
 * view activity from it and finds the LBWebView in its window. It checks which JavaScript object
 * is registered for each namespace, then drives the dsbridge interface directly, as page script
 * would, calling the trade bridge's order reward share with three payloads. Each answer is read
 * back from the last script evaluated on the web view, and the main looper is idled after each
 * step so posted work runs.
 */
package com.melritec.mdtrade.service

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A web page opened by its route (WebViewActivity, an AppCompatActivity host of LBJsApi): its script's
 * calls in the trade namespace reach the trade service's bridge, here the order reward share.
 */
@RunWith(RobolectricTestRunner::class)
class TradeJsApiTest {

    @Test
    fun thePagesTradeCallsReachTheTradeBridge() {
        val app = RuntimeEnvironment.getApplication()
        // Navigating from the application context only records a started activity; the loop below
        // polls up to ten seconds for that intent.
        RouterTable.openWebviewApi("http://127.0.0.1:9/reward.html", LBJsApi::class.java).navigate(app)
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            Thread.sleep(10)
        }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // One second of looper time lets posted setup run before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val webView = find(page.window.decorView)!!
        // The empty namespace holds the base LBJsApi, trade must hold TradeJsApi, and market must
        // hold some object.
        assertTrue(webView.getJavascriptObject("") is LBJsApi)
        assertTrue(webView.getJavascriptObject("trade") is TradeJsApi)
        assertNotNull(webView.getJavascriptObject("market"))

        // a share without the page to capture, or with another site's page, is refused; with the app's own, the capture page is loaded and the call answered
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        val refused = call(webView, bridge, JSONObject().put("share_url", "http://127.0.0.1:9/s"))
        assertFalse(refused.toString(), refused.getBoolean("status"))
        assertEquals(-1, refused.getInt("code"))
        val elsewhere = call(webView, bridge, JSONObject().put("share_url", "http://127.0.0.1:9/s")
            .put("capture_url", "http://news.example.org/capture"))
        assertFalse(elsewhere.toString(), elsewhere.getBoolean("status"))
        val answered = call(webView, bridge, JSONObject().put("share_url", "http://127.0.0.1:9/s")
            .put("capture_url", "http://127.0.0.1:9/capture"))
        assertTrue(answered.toString(), answered.getBoolean("status"))
    }

    /** The page's script calling trade.lbOrderRewardShare as dsbridge.js does; the answer its callback gets. */
    private fun call(webView: LBWebView, bridge: Any, data: JSONObject): JSONObject {
        // _dscbstub names the callback, cb, that the answer script is expected to invoke.
        val args = JSONObject().put("data", data).put("_dscbstub", "cb")
        // The interface's call method is invoked by reflection with the method name and the JSON
        // argument string; its immediate return must report code 0.
        val ret = JSONObject(bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "trade.lbOrderRewardShare", args.toString()) as String)
        assertEquals(0, ret.getInt("code"))
        // The answer comes through posted work, so the looper is idled before reading the last
        // evaluated script.
        shadowOf(Looper.getMainLooper()).idle()
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("cb("))
        // Parses the text between the leading cb( and .data); as JSON and takes its data field,
        // e.g. a script cb({"data":{"status":true}}.data); yields the object with status true.
        val answer = JSONObject(script.substring(3, script.indexOf(".data);"))).get("data")
        // data may come as a JSON object or as a string holding JSON; both end up as a JSONObject.
        return if (answer is JSONObject) answer else JSONObject(answer.toString())
    }

    /**
     * Depth-first search that returns the first LBWebView under the view, or null if there is
     * none.
     */
    private fun find(view: View): LBWebView? = when (view) {
        is LBWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
