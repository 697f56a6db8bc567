/*
 * Shows a URL in a stock-detail web view that is created in code and added to the layout's
 * container. initParams stores the url from the arguments, and initViews builds the view only when
 * that url is non-empty, attaching a web client, a JS API and request headers keyed by a trace
 * value. Skin changes, the share action and destroy all act on the same webView field and do
 * nothing if no view was built.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.StockDetailWebView
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.common.webview.helper.WebViewRefreshHelper
import com.melritec.core.uitls.DeviceUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailWebviewBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.share.ShareData
import skin.support.content.res.SkinCompatResources

class StockDetailWebViewFragment : MBaseFragment<FragmentStockDetailWebviewBinding>() {
    companion object {
        fun newInstance(url: String? = null, shareInfo: ShareData? = null): StockDetailWebViewFragment {
            val fragment = StockDetailWebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putSerializable("shareInfo", shareInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var webView: StockDetailWebView? = null

    private var jsApi: LBJsApi? = null
    private var refreshHelper: WebViewRefreshHelper? = null

    private var url: String? = null
    private var shareInfo: ShareData? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_detail_webview
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.apply {
            url = bundle.getString("url")
            shareInfo = bundle.getSerializable("shareInfo") as? ShareData
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        if (url.isNullOrEmpty()) return
        // The trace joins the device id with the current time in milliseconds, so each initViews
        // call gets its own header set.
        val trace = DeviceUtils.getDeviceId() + System.currentTimeMillis()
        val headers = JsTokenManager.instance.getHeader(trace)
        webView = object : StockDetailWebView(activity, null) {
            // Reload requests the fragment's url again with the headers made here, not the page
            // the view is currently showing.
            override fun reload() {
                webView?.let {
                    JSHookAop.loadUrl(it, this@StockDetailWebViewFragment.url ?: "", headers)
                    it.loadUrl(this@StockDetailWebViewFragment.url ?: "", headers)
                }
            }
        }
        UrlTracker.configureWebViewDefault(webView!!)
        webView!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A view can have only one parent, so any existing parent is removed before the view is
        // added to the container.
        if (webView!!.parent != null) {
            (webView!!.parent as ViewGroup).removeView(webView)
        }
        webView!!.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.webContainer.addView(webView)
        webView!!.webViewClient = NativeWebViewClient()
        bindJsApi(webView, refreshHelper)

        // Each load goes through JSHookAop first and then the WebView itself, with the same url
        // and headers; reload follows the same pair.
        JSHookAop.loadUrl(webView, url!!, headers)
        webView!!.loadUrl(url!!, headers)
    }

    override fun applySkin() {
        super.applySkin()
        // Re-themes the web content and its background on skin changes; it is skipped when
        // initViews returned early.
        webView?.let {
            UrlTracker.changeSkinTheme(it)
            it.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        }
    }

    private fun bindJsApi(web: LBWebView?, helper: WebViewRefreshHelper?) {
        // The JS API is tied to the host activity and this fragment's lifecycle, then exposed to
        // page scripts on the given view.
        jsApi = LBJsApi(web, activity, lifecycle)
        jsApi?.setHelper(helper)
        web?.addJavascriptObject(jsApi, "")
    }

    fun onShare() {
        // Sharing is handed to the page's appClickShare script; the result callback ignores the
        // returned value.
        webView?.evaluateJavascript("javascript:appClickShare()") { }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view when the fragment is destroyed; it does nothing when no view was
        // created.
        webView?.destroy()
    }
}
