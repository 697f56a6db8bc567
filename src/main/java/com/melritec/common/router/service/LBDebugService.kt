/*
 * Declares an ARouter provider that builds a non-null debug JsApiHandler for a given LBWebView and
 * Activity.
 */
package com.melritec.common.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

interface LBDebugService : IProvider {
    fun createDebugJsApi(webView: LBWebView, activity: Activity): JsApiHandler
}
