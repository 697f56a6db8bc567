/*
 * Hosts a web page for one counter inside a fragment, using the "counterId" and "url" arguments
 * that newInstance stores. initParams reads those arguments first. initViews then builds a fresh
 * LBWebView, puts it in the layWebview container, registers the JS bridge, and loads the URL with
 * extra query flags and headers from JsTokenManager. The webView field is shared by initViews,
 * applySkin and onDestroy, so skin changes recolour the live view and destruction releases it.
 */
package com.melritec.libcomment.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.DeviceUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentChooseDepthDataWebviewBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import skin.support.content.res.SkinCompatResources

class ChooseDepthDataWebviewFragment : MBaseFragment<FragmentChooseDepthDataWebviewBinding>() {


    /**
     * An empty value means no counter was supplied, and initViews then builds no WebView at all.
     */
    private var counterId = ""

    private var url: String? = null

    private var webView: LBWebView? = null
    private var jsApi: LBJsApi? = null

    /**
     * Creates the bridge for the given view and registers it under an empty namespace; with a null
     * view, jsApi is still created but never attached.
     */
    private fun regJsApi(loadWebview: LBWebView?) {
        jsApi = LBJsApi(loadWebview, activity, this.lifecycle)
        loadWebview?.addJavascriptObject(jsApi, "")
    }

    override fun applySkin() {
        super.applySkin()
        // Does nothing when initViews returned early, because no WebView exists then.
        webView?.let { webView ->
            UrlTracker.refreshTheme(webView)
            webView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        }
    }

    override fun initDataBinding() {
    }

    override fun getLayoutId() = R.layout.fragment_choose_depth_data_webview

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            counterId = it.getString("counterId", "")
            url = it.getString("url")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        if (counterId.isEmpty()) {
            return
        }
        // The key passed in is the device id joined with the current time in milliseconds, so each
        // initViews call requests headers with a new key.
        val header: Map<String, String> =
            JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId() + System.currentTimeMillis())

        // If initViews runs again, the previous WebView is detached and destroyed first, so the
        // container holds only one.
        webView?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        webView = object : LBWebView(activity) {
            // Reloads the current page with the same request headers
            override fun reload() {
                val view = webView!!
                val currentUrl = webView!!.url!!
                JSHookAop.loadUrl(view, currentUrl, header)
                view.loadUrl(currentUrl, header)
            }
        }
        UrlTracker.configureWebViewDefault(webView)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = layoutParams
        mBinding.layWebview.removeAllViews()
        webView?.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.layWebview.addView(webView)
        webView?.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        regJsApi(webView)
        // Both flags are added to the page URL through UrlUtils.appendParams before loading.
        val params = HashMap<String, String>().apply {
            put("list", "true")
            put("isedit", "true")
        }
        val loadUrl = UrlUtils.appendParams(url, params)
        webView?.let {
            JSHookAop.loadUrl(it, loadUrl, header)
            it.loadUrl(loadUrl, header)
        }
        webView?.setFixInViewpagerTouchConflict(true, mBinding.layWebview)
    }

    companion object Factory {
        fun newInstance(counterId: String, url: String): ChooseDepthDataWebviewFragment {
            val fragment = ChooseDepthDataWebviewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("counterId", counterId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view built in initViews; stays null if that setup returned early.
        webView?.destroy()
    }

}
