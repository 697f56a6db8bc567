/*
 * Exposes JavaScript bridge methods that let a web page shown in a drawer report that it wants to
 * close and what height it needs. Each call acknowledges the page through the completion handler,
 * then passes the request on to native code as EventBus or LiveEventBus events.
 */
package com.melritec.common.dialog

import android.app.Activity
import android.webkit.JavascriptInterface

import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.core.uitls.DensityUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import wendu.dsbridge.CompletionHandler

class ActivityDrawerJsApi : LBJsApi {
    constructor(webView: LBWebView, activity: Activity) : super(webView, activity)

    /**
     * Overridden with an empty body, so a close-web-view request from the page does nothing in
     * this drawer.
     */
    override fun lbCloseWebView(msg: Any?, handler: CompletionHandler<*>?) {}

    /**
     * 通知关闭弹层
     */
    @JavascriptInterface
    fun lbActivityDrawerClose(msg: Any?, handler: CompletionHandler<*>?) {
        try {
            // msg must be a JSONObject, and a "complete" value of exactly "1" posts true while any
            // other string posts false; a missing key or other message type goes to the catch
            // block.
            LiveEventBusUtils.postEvent("comment_refresh_data", (msg as JSONObject).getString("complete") == "1")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is reported and the closed event is posted even when parsing the message failed.
        handlerSuccess(handler, "")
        EventBus.getDefault().post(DrawerClosedEvent())
    }

    /**
     * 设置弹层高度
     */
    @JavascriptInterface
    fun lbSetActivityDrawerHeight(msg: Any?, handler: CompletionHandler<*>?) {
        handlerSuccess(handler, "")
        try {
            val height: Int = (msg as JSONObject).getInt("height")
            // The page sends its height in dp, and it is converted to pixels before the height
            // event is posted.
            EventBus.getDefault().post(DrawerHeightEvent(DensityUtils.dp2px(height.toFloat())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
