/*
 * A WebView client that opens a "browser" URL in the in-app OutLinkWebViewActivity instead of an
 * external browser.
 */
package com.melritec.libnews.utils.newsdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.OutLinkWebViewActivity

open class NewsOutLinkWebView(activity: Activity) : NativeWebViewClient(activity) {
    override fun openInBrowser(context: Context?, url: String?) {
        // With a null context, nothing is opened and no error is raised.
        if (context == null) {
            return
        }
        val intent = Intent(context, OutLinkWebViewActivity::class.java)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }
}
