/*
 * Hosts a web view that loads the link of the default external account's organisation, taken from
 * the account service. initParams records that link and expires its cookies when an earlier link
 * has been saved. initViews builds the web view, styles it, attaches the JS bridge and calls
 * loadUrl. loadUrl sends fresh request headers and saves the link to preferences. The visibility
 * callbacks report window state to the page through the bridge and log a page-view event.
 * reGetUrlReload loads the page again only when the link has changed, and onDestroy destroys the
 * web view.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.DeviceUtils
import com.melritec.wealth.R
import com.melritec.wealth.WealthPreferences
import com.melritec.wealth.databinding.WealthFragmentExternalAccountBinding
import com.melritec.wealth.util.WealthTracker
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import skin.support.content.res.SkinCompatResources
import app.browser.CookieUtils
import common.view.widget.CapitalAccountSwitchListener

class ExternalAccountFragment : BaseVisibilityFragment<IPresenter<*>>(), CapitalAccountSwitchListener {

    private val mAccountService: AccountService = RouterTable.openAccountService().route().target() as AccountService
    var mBinding: WealthFragmentExternalAccountBinding? = null

    private var mWebHeader: Map<String, String> = hashMapOf()
    private var mUrl: String? = null
    private var mWebView: LBWebView? = null
    private var lbJsApi: LBJsApi? = null
    val accountService: AccountService = RouterTable.openAccountService().route().target() as AccountService

    companion object {

        @JvmStatic
        fun createFragment(): ExternalAccountFragment {
            return ExternalAccountFragment()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 带上请求头加载网页
     */
    private fun loadUrl() {
        mUrl?.let { url ->
            mWebHeader = JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId() + System.currentTimeMillis())
            mWebView?.let {
                // The analytics hook receives the same url and headers just before the web view
                // loads them.
                JSHookAop.loadUrl(it, url, mWebHeader)
                it.loadUrl(url, mWebHeader)
            }
            // The saved link is what initParams checks on a later creation to decide whether to
            // expire cookies.
            WealthPreferences.saveLastLoadExternalAccountLink(url)
        }
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
    }

    /**
     * Null when there is no default external account, no organisation, or no link.
     */
    val url: String?
        get() {
            mAccountService.defaultExternal?.org?.let {
                return it.link
            }
            return null
        }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentExternalAccountBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initParams(bundle: Bundle?) {
        mUrl = url
        // Cookies for the current link are expired only after some link has already been loaded
        // and saved.
        if (!TextUtils.isEmpty(WealthPreferences.getLastLoadExternalAccountLink())) {
            CookieUtils.expireCookies(mUrl)
        }
    }

    override fun initViews() {
        mWebView = LBWebView(activity)
        UrlTracker.configureWebViewDefault(mWebView)
        //webView样式
        mWebView?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        if (mWebView?.parent != null) {
            val parent = mWebView?.parent as ViewGroup
            parent.removeView(mWebView)
        }
        mWebView?.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding?.contentLayout?.addView(mWebView)

        mWebView?.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        // The bridge is tied to the fragment lifecycle and is the channel the window-state notices
        // below go through.
        lbJsApi = UrlTracker.createJsApi(activity, mWebView, lifecycle, null)

        loadUrl()
    }

    override fun applySkin() {
        super.applySkin()
        UrlTracker.refreshTheme(mWebView)
        mWebView?.setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
    }

    override fun onVisible() {
        super.onVisible()
        trackEvent()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Tells the page it is hidden, so it can react to the change in window state.
        lbJsApi?.notifyWindowState("inactive")
    }

    /**
     * Uses the except-first callback, so "active" is sent only on a return to view and never on
     * the first display.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        lbJsApi?.notifyWindowState("active")
    }

    /**
     * 重新获取url, 有变化时重新加载
     */
    fun reGetUrlReload() {
        val url = url
        //如果url没变化就不需要刷新
        if (!TextUtils.isEmpty(url) && url != mUrl) {
            mUrl = url
            loadUrl()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.destroy()
    }

    fun trackEvent() {
        // The page view is logged only when a link is loaded and the default account's
        // organisation has an external_id.
        if (!TextUtils.isEmpty(mUrl)) {
            mAccountService.defaultExternal?.org?.let { externalAccountOrg ->
                externalAccountOrg.external_id?.let {
                    WealthTracker.trackEvent(
                        "esop_page_view",
                        hashMapOf(
                            "external_id" to it,
                            "url" to mUrl
                        )
                    )
                }
            }
        }
    }
}
