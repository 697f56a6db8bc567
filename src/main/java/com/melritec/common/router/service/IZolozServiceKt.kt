/*
 * Provides one shared IZolozService whose methods do nothing, and getZolozService returns it.
 */
package com.melritec.common.router.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

private val zolozService: IZolozService = object : IZolozService {
    override fun clearZolozNFCJs() {
    }

    // Always null, as the interface default is, so a caller that would attach this handler to a
    // web view gets nothing to attach.
    override fun createZolozNFCJsApi(
        webView: LBWebView?,
        activity: Activity?,
        lifecycle: Lifecycle?,
    ): JsApiHandler? {
        return null
    }

    override fun init(context: Context?) {
    }
}

fun getZolozService(): IZolozService {
    return zolozService
}
