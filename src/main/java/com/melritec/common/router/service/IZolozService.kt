/*
 * Declares an ARouter provider that can supply an NFC JsApiHandler for an LBWebView and clear it.
 * Both methods have do-nothing defaults.
 */
package com.melritec.common.router.service

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

interface IZolozService : IProvider {
    /**
     * Returns null by default and takes only nullable arguments, so callers must handle a missing
     * handler.
     */
    fun createZolozNFCJsApi(
        webView: LBWebView?,
        activity: Activity?,
        lifecycle: Lifecycle?,
    ): JsApiHandler? {
        return null
    }

    fun clearZolozNFCJs() {
    }
}
