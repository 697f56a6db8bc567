/*
 * Implements IZolozService by handing both NFC JS methods to the interface's default
 * implementations; init does nothing.
 */
package com.melritec.account.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.melritec.common.router.service.IZolozService
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

class ZolozServiceImpl : IZolozService {

    override fun clearZolozNFCJs() {
        super.clearZolozNFCJs()
    }

    override fun createZolozNFCJsApi(
        webView: LBWebView?,
        activity: Activity?,
        lifecycle: Lifecycle?
    ): JsApiHandler? {
        // Returns whatever the interface default produces, which the JsApiHandler? return type
        // allows to be null.
        return super.createZolozNFCJsApi(webView, activity, lifecycle)
    }

    override fun init(context: Context?) {
    }

}
