/*
 * Shows a profit-analysis web page in a WebView that the fragment builds in code and adds to its
 * layout's container. onViewCreated creates and configures that view, registers the JavaScript
 * bridge and makes the first load. loadUrl and the overridden reload both attach a header made
 * fresh from JsTokenManager. EventBus delivers TextFlagHolder events between onCreate and
 * onDestroy, visibility changes reach the page through the bridge, and an SSL error shows an error
 * view whose retry loads the page again.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.SslErrorHelper
import com.melritec.common.webview.UrlTracker
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout
import com.melritec.core.uitls.DeviceUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentFundProfitBinding
import com.melritec.wealth.mvp.ui.activity.FundActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.event.TextFlagHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.refresh.Refreshable
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class FundProfitFragment : BaseVisibilityFragment<IPresenter<*>>(), Refreshable {

    companion object {
        fun createFragment(): FundProfitFragment {
            return FundProfitFragment()
        }

    }

    private var mWebView: LBWebView? = null

    private var lbJsApi: LBJsApi? = null

    lateinit var mBinding: WealthFragmentFundProfitBinding

    override fun getLayoutId(): Int = R.layout.wealth_fragment_fund_profit


    private val accountService: AccountService? =
        RouterTable.openAccountService().route().service().get()

    /**
     * Returns the host's refresh layout only when the fragment sits in a FundActivity; any other
     * host, or no host, gives null.
     */
    fun getRefreshLayout(): WebViewSmartRefreshLayout? {
        if (getActivity() !is FundActivity) {
            return null
        }
        return (getActivity() as FundActivity).mRefreshLayout
    }

    override fun initParams(argument: Bundle?) {}

    override fun initViews() {}


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = WealthFragmentFundProfitBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Reloads the page only when the fragment is not resumed; a resumed fragment ignores the event
     * and keeps its current page. The event's content is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyChange(textFlagHolder: TextFlagHolder?) {
        if (isResumed) {
            return
        }
        loadUrl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mWebView?.destroy()
        // Reload is overridden so a reload takes the same header-bearing path as loadUrl instead
        // of a plain reload, reusing the page's current URL.
        mWebView = object : LBWebView(activity) {
            override fun reload() {
                // The key passed to getHeader is the device ID joined with the current time in
                // milliseconds, so each reload asks for a header with a different key.
                val header: HashMap<String, String> = JsTokenManager.instance.getHeader(
                    DeviceUtils.getDeviceId() + System.currentTimeMillis()
                )
                val wv = mWebView!!
                val url = mWebView!!.url!!
                // The analytics hook gets the same view, URL and header before the real load is
                // made.
                JSHookAop.loadUrl(wv, url, header)
                wv.loadUrl(url, header)
            }
        }
        //设置webview必要参数
        UrlTracker.configureWebViewDefault(mWebView as LBWebView)
        /**添加webview到view中*/
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mWebView?.layoutParams = layoutParams

        //禁用webview的越界滚动效果
        mWebView?.overScrollMode = WebView.OVER_SCROLL_NEVER
        val client = NativeWebViewClient()
        mWebView?.webViewClient = client
        // Only the error reaches showSSLError; the view and handler given to the interceptor are
        // not used.
        client.setSslInterceptor { webView, handler, error -> showSSLError(error) }
        // Index 0 puts the WebView before any children flContainer already holds.
        mBinding.flContainer.addView(mWebView, 0)
        mWebView?.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        // The bridge is registered before the first loadUrl, so the object is already attached
        // when the page's scripts start.
        regJsApi(mWebView)
        loadUrl()
        mWebView?.setFixInViewpagerTouchConflict(true, mBinding.flContainer)
    }

    private fun loadUrl() {
        val header: HashMap<String, String> = JsTokenManager.instance.getHeader(
            DeviceUtils.getDeviceId() + System.currentTimeMillis()
        )
        mWebView?.let {
            // The URL comes from the shared web config with "tab" as its argument; nothing is
            // loaded while mWebView is null.
            val url = CommonConst.WebUrlConfig.getPlAnalysisUrl("tab")
            JSHookAop.loadUrl(it,url, header)
            it.loadUrl(url, header)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The current WebView is destroyed here, not in onDestroyView; one left from an earlier
        // view is destroyed when onViewCreated builds the next.
        mWebView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Neither refresh hook does anything here; this fragment reloads the page through
     * onViewCreated, currency events, SSL retry and its own reload override.
     */
    override fun pullToRefresh() {

    }

    override fun refresh(meta: Boolean) {

    }

    override fun onVisible() {
        super.onVisible()
        // lbJsApi stays null until onViewCreated registers the bridge, so visibility changes
        // before then are not passed to the page.
        if (lbJsApi != null) {
            lbJsApi!!.notifyWindowState("active")
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (lbJsApi != null) {
            lbJsApi!!.notifyWindowState("inactive")
        }
    }

    private fun regJsApi(mWebView: LBWebView?) {
        lbJsApi = LBJsApi(mWebView, activity, lifecycle)
        // The bridge object is attached under an empty namespace.
        mWebView?.addJavascriptObject(lbJsApi, "")
    }
    private fun showSSLError(error: SslError?) {
        // Returns without showing anything when there is no error or the fragment is no longer
        // attached to a context.
        if (error == null || context == null) {
            return
        }
        // The retry callback hides the error view and loads the page again with a new header.
        SslErrorHelper.showSslErrorView(mWebView, mBinding.dataErrorView, error) {
            mBinding.dataErrorView.setVisibleOrGone(false)
            loadUrl()
        }
    }
}
