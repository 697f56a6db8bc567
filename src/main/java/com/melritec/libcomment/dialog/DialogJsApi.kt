/*
 * Turns two JavaScript bridge calls from a dialog's web page into EventBus events, on top of
 * LBJsApi. Each method first answers the page with an empty success through its completion
 * handler, then posts an event for whatever subscriber hosts the dialog.
 */
package com.melritec.libcomment.dialog

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.core.uitls.JsonUtils
import org.greenrobot.eventbus.EventBus
import wendu.dsbridge.CompletionHandler

open class DialogJsApi(webView: LBWebView, activity: Activity, lifecycle: Lifecycle?) :
    LBJsApi(webView, activity, lifecycle) {

    @JavascriptInterface
    override fun lbCloseWebView(msg: Any?, handler: CompletionHandler<*>?) {
        handlerSuccess(handler, "")
        EventBus.getDefault().post(CloseWebViewEvent())
    }

    @JavascriptInterface
    fun lbSetDrawerMode(msg: Any?, handler: CompletionHandler<*>?) {
        // A null message returns at once without answering the handler; a missing "mode" key gives
        // 0 from optInt.
        val mode = if (msg == null) return else JsonUtils.stringToJsonObject(msg.toString())
            .optInt("mode")
        handlerSuccess(handler, "")
        EventBus.getDefault().post(DrawerModeEvent(mode))
    }

}
