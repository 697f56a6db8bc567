/*
 * Hosts a test WebView: it applies UrlTracker defaults and attaches UrlTracker's JS API. It also
 * attaches a MarketLBJsApi bridge tied to the view lifecycle, then loads the URL passed in the
 * "url" extra.
 */
package com.melritec.market.mvp.ui.fragment

import com.melritec.common.base.MBaseFragment
import com.melritec.common.webview.UrlTracker
import com.melritec.market.R
import com.melritec.market.databinding.FragWebTestBinding
import com.melritec.market.util.MarketLBJsApi

class WebTestFragment : MBaseFragment<FragWebTestBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frag_web_test
    }

    override fun initViews() {
        UrlTracker.configureWebViewDefault(mBinding.webView)
        UrlTracker.createJsApi(
            activity,
            mBinding.webView,
            viewLifecycleOwner.lifecycle,
            null
        )
        // One bridge instance is registered under both namespaces below.
        val jsBridge =
            MarketLBJsApi(mBinding.webView, activity, viewLifecycleOwner.lifecycle)
        mBinding.webView.addJavascriptObject(jsBridge, "market")
        mBinding.webView.addJavascriptObject(jsBridge, "")
        val url = getStringExtra("url")
        mBinding.webView.loadUrl(url)
    }
}
