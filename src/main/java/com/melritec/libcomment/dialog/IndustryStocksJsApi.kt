/*
 * Adds a bridge query that returns the industry ids given at construction to the page, building
 * its parent with no lifecycle.
 */
package com.melritec.libcomment.dialog

import android.app.Activity
import android.webkit.JavascriptInterface
import com.melritec.common.webview.LBWebView
import wendu.dsbridge.CompletionHandler

class IndustryStocksJsApi(
    webView: LBWebView, activity: Activity,
    private val industryIds: Array<String>?
) : DialogJsApi(webView, activity, null) {

    @JavascriptInterface
    fun lbQueryIndustryStocks(msg: Any?, handler: CompletionHandler<*>?) {
        val map = HashMap<String, Any>()
        // LinkedHashSet drops duplicates but keeps first-seen order, so [a, b, a] becomes [a, b];
        // null ids give an empty set.
        val set: MutableSet<String> = LinkedHashSet()
        industryIds?.forEach {
            set.add(it)
        }
        map["stocks"] = set
        if (handler != null) {
            handlerObjectSuccess(handler, map)
        }
    }
}
