/*
 * Links a pull-to-refresh layout with the page loaded in the WebView. A finished page load ends
 * the refresh animation, and layout state changes are sent to the page as "refreshing" or
 * "default". A pull either reloads the WebView or calls a page-supplied handler. applyRefresh lets
 * the page supply a JsBridgeRefresh that sets that handler, turns pulling on or off, and starts or
 * ends a refresh. refreshLayout may be null, and then every layout call is skipped.
 */
package com.melritec.common.webview.helper

import android.text.TextUtils
import com.melritec.common.global.entity.js.JsBridgeRefresh
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONException
import org.json.JSONObject

class WebViewRefreshHelper(
        var webView: LBWebView,
        var webViewClient: NativeWebViewClient,
        var refreshLayout: WebViewSmartRefreshLayout?
) {
    /**
     * Null or empty means a pull reloads the WebView; it is set to "" once used or found missing.
     */
    private var callbackName: String?=null
    private var refresh: JsBridgeRefresh? = null
    init {
        webViewClient.setLoadingListener(object : NativeWebViewClient.IOnLoadListener{
            override fun onLoaded() {
                finishRefresh()
            }
        })
        refreshLayout?.setOnMultiListener(object : SimpleMultiListener(){
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Only RefreshFinish and Refreshing are reported; other states are ignored.
                if(newState== RefreshState.RefreshFinish){
                    sendRefreshState("default")
                }else if(newState== RefreshState.Refreshing){
                    sendRefreshState("refreshing")
                }
            }
        })
        refreshLayout?.setOnRefreshListener {
                if (TextUtils.isEmpty(callbackName)){
                    webView.reload();
                }else {
                    // the page handles the refresh itself; the callback is used only once
                    webView.hasJavascriptMethod(callbackName) {
                        result: Boolean -> if(result){
                        webView.callHandler(callbackName, arrayOf())
                    { value: Any? -> callbackName=""
                        }
                    } else{
                        // If the page no longer has the handler, it is forgotten and the WebView
                        // is reloaded instead.
                        callbackName=""
                        webView.reload()
                    };
                };
                };
        }
    }

    /**
     * The page receives {"state": status}, and only if it has onLBRefreshState.
     */
    private fun sendRefreshState(status: String) {
        val jsObject = JSONObject()
        try {
            jsObject.put("state", status)
            webView.hasJavascriptMethod("onLBRefreshState") { result ->
                if (result) {
                    webView.callHandler<Any>("onLBRefreshState", arrayOf<Any>(jsObject)) {
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun applyRefresh(refresh: JsBridgeRefresh?) {
        if (refresh != null){
            // The callback is stored even when the refresh is disabled.
            callbackName=refresh.callback
            this.refresh=refresh
            // refresh was just assigned, so updateEnabled takes the flag from refresh.isDisable.
            updateEnabled(!refresh.isDisable)
            if (!this.refresh!!.isDisable){
                // "end" stops the animation and drops the callback; any other state enables
                // pulling and starts a refresh from code.
                if ("end" == this.refresh!!.state){
                    refreshLayout?.finishRefresh()
                    callbackName=""
                }else{
                    refreshLayout?.setEnableRefresh(true);
                    refreshLayout?.autoRefresh();
                    refreshLayout?.postDelayed({
                        refreshLayout?.setEnableRefresh(refreshLayout!!.isEnableRefresh())
                    }, 500)

                }
            }
        }
    }

    /**
     * Once applyRefresh has stored a refresh, the argument is ignored. For example,
     * updateEnabled(true) with isDisable true still disables pulling. Before that, the argument
     * decides.
     */
    fun updateEnabled(enable: Boolean){
        refreshLayout?.setEnableRefresh(false);
        refresh?.let{ r ->
            refreshLayout?.setEnableRefresh(!r.isDisable);
        } ?: refreshLayout?.setEnableRefresh(enable);
    }

    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
    }
}
