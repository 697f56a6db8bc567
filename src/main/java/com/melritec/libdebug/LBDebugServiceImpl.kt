/*
 * Registered with ARouter under /debug/service, so other modules reach it through the
 * LBDebugService interface. Each createDebugJsApi call builds a new DebugJsApi for the given web
 * view and activity.
 */
package com.melritec.libdebug

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.router.service.LBDebugService
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView
import com.melritec.libdebug.debug.DebugJsApi

/**
 * The debug module's service (/debug/service): gives web pages the debug JS API.
 */
@Route(path = "/debug/service")
class LBDebugServiceImpl : LBDebugService {

    /**
     * Nothing to set up; ARouter still calls init.
     */
    override fun init(context: Context?) {
    }

    override fun createDebugJsApi(webView: LBWebView, activity: Activity): JsApiHandler = DebugJsApi(webView, activity)
}
