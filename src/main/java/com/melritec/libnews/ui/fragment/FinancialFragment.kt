/*
 * Hosts a web page inside a pull-to-refresh layout and reads the address from a localized config
 * entry. onViewCreated builds the WebView in code and sets tracking defaults, a native client, and
 * a chrome client that can go fullscreen inside the container. It then attaches the WebView and
 * loads the page. Pulling to refresh reads the config entry again and reloads. The lifecycle
 * callbacks pass pause, resume and destroy on to the WebView.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.melritec.common.base.MBaseFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.webview.TopicWebViewHelper
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.WebViewChromeClient2
import com.melritec.common.webview.UrlTracker
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentFinancialBinding

/**
 * tab，内部为H5
 *
 */
class FinancialFragment : MBaseFragment<NewsFragmentFinancialBinding>() {

    /**
     * Null until initParams runs; while it is null, loadUrl does nothing.
     */
    private var url: String? = null //h5的加载地址
    /**
     * Set only in onViewCreated, so the lifecycle callbacks check for null first.
     */
    private var webView: LBWebView? = null

    override fun getLayoutId(): Int = R.layout.news_fragment_financial

    override fun initParams(bundle: Bundle?) {
        url = ConfigManager.getInstance().getLocalizedText("feed_customizable_tab_scheme")
    }

    override fun initDataBinding() {}

    override fun initViews() {
        // Reading the config again lets a changed address take effect. The spinner stops right
        // away and does not wait for the page to load.
        mBinding.refreshLayout.setOnRefreshListener {
            url = ConfigManager.getInstance()
                .getLocalizedText("feed_customizable_tab_scheme")
            loadUrl()
            mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView!!.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (webView != null) {
            webView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (webView != null) {
            webView!!.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overridden reload loads getUrl() again through loadUrl instead of the default
        // reload, and does nothing when the current URL is null.
        webView = object : LBWebView(activity) {
            /**
             * 重载reload方法
             */
            override fun reload() {
                getUrl()?.let {
                    webView?.loadUrl(it)
                }
            }
        }
        UrlTracker.configureWebViewDefault(webView)
        webView?.setWebViewClient(NativeWebViewClient())
        val chromeClient = WebViewChromeClient2()
        (getActivity() as? AppCompatActivity)?.let {
            // Fullscreen support is set only when the host is an AppCompatActivity. Otherwise the
            // chrome client gets no fullscreen controller.
            chromeClient.setFullscreenController(TopicWebViewHelper(it, mBinding.container))
        }
        webView?.setWebChromeClient(chromeClient)
        val params =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Clears views left in the container, so only this new WebView is attached when the view
        // is created again.
        mBinding.container.removeAllViews()
        webView?.overScrollMode = View.OVER_SCROLL_NEVER

        mBinding.container.addView(webView, params)
        // Passes the refresh layout so the WebView can coordinate its touches with
        // pull-to-refresh.
        webView?.setFixRefreshLayoutTouchConflict(
            true,
            mBinding.refreshLayout
        )
        loadUrl()
    }

    private fun loadUrl() {
        url?.let {
            webView?.loadUrl(it)
        }
    }
}
