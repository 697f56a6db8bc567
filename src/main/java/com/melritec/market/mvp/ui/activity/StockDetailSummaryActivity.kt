/*
 * Shows a company wiki page in a WebView and fills it with wiki data fetched through ApiCache.
 * loadWikiPage starts two things at once: it loads the page URL and requests the data. Either one
 * may finish first, so wikiContent and pageLoaded record each side. Whichever side finds the other
 * already done calls renderWiki, which passes the data to the page's GetWikiRender function.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.melritec.common.base.MBaseActivity
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.MarketStockDetailSummaryActivityBinding
import com.melritec.market.mvp.ui.fragment.detail.DynamicStockDetailEncyclopediasFragment
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import callback.RequestCallback3
import org.json.JSONObject

/**
 * @Description 企业全景Activity
 *
 */
class StockDetailSummaryActivity : MBaseActivity<MarketStockDetailSummaryActivityBinding>() {

    companion object Launcher {
        private const val EXTRA_COUNTER_ID = "counter_id"
        /**
         * 启动此页面
         *
         * @param context   启动上下文
         * @param counterId 标的ID
         */
        fun start(context: Context, counterId: String) {
            // The counter ID goes in as the counter_id extra and is read back in initViews. If it
            // is missing, loadWikiPage returns before loading anything.
            val intent = Intent(context, StockDetailSummaryActivity::class.java)
            intent.putExtra(EXTRA_COUNTER_ID, counterId)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Passes the current skin to the loaded page through UrlTracker. This is skipped while the
     * binding is null.
     */
    override fun applySkin() {
        super.applySkin()
        if (mBinding != null) {
            UrlTracker.changeSkinTheme(mBinding.webview)
        }
    }

    // The wiki is rendered only once both the page has loaded and the data has arrived
    private var wikiContent: String? = null
    /**
     * Set once the WebView reports 100% progress and never reset, so every later data arrival
     * renders at once.
     */
    private var pageLoaded = false

    override fun getLayoutId(): Int = R.layout.market_stock_detail_summary_activity

    override fun initViews() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { v -> onBackClick(v) }
        val web = mBinding.webview
        UrlTracker.configureWebViewDefault(web)
        UrlTracker.addJsApiCompat(this, web, LBJsApi::class.java)
        web.webChromeClient = object : WebChromeClient() {
            // Location is granted only when UrlTracker.isTrustedUrl accepts the origin. The false
            // retain flag means the WebView does not remember the decision.
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each report of 100 sets the flag and renders if the data has already arrived.
                if (newProgress == 100) {
                    pageLoaded = true
                    wikiContent?.let {
                        renderWiki(it)
                    }
                }
            }
        }
        loadWikiPage(intent.getStringExtra(EXTRA_COUNTER_ID))
    }

    private fun loadWikiPage(counterId: String?) {
        // With a null counter ID, neither the page nor the data request is started.
        counterId ?: return
        val wikiUrlBuilder = StringBuilder()
        // The URL is the app host, then "/wiki/stocks/", then the stock path. With tobreakdown
        // "x", the URL ends with "?tobreakdown=x".
        wikiUrlBuilder.append(String.format("%s%s%s", UrlTracker.getAppHost(), "/wiki/stocks/", DynamicStockDetailEncyclopediasFragment.toStockPath(counterId)))
        val tobreakdown = intent.getStringExtra("tobreakdown")
        if (!TextUtils.isEmpty(tobreakdown)) {
            wikiUrlBuilder.append("?")
            wikiUrlBuilder.append("tobreakdown=").append(tobreakdown)
        }
        mBinding.webview.loadUrl(wikiUrlBuilder.toString())
        // The callback's isCache flag is ignored. Every success replaces wikiContent and renders
        // again if the page is ready.
        ApiCache.loadWithDefaultStrategy(
                MarketApi3.instance.getCompanyWikiAgg(counterId).bindLifecycle(this),
                object : RequestCallback3<String> {
                    override fun onReqSuccess(isCache: Boolean, result: String) {
                        wikiContent = result
                        if (pageLoaded) {
                            wikiContent?.let {
                                renderWiki(it)
                            }
                        }
                    }
                })
    }

    private fun renderWiki(data: String) {
        // If ClickThrottle reports a fast repeat, this call returns and the data is not rendered.
        if (ClickThrottle.isFastClick()) {
            return
        }
        // JSONObject.quote turns the data into one JavaScript string literal. For example, a"b
        // becomes "a\"b", so quotes in the data cannot end the argument early.
        val js = String.format("javascript:GetWikiRender(%s)", JSONObject.quote(data))
        // The script's return value goes to onJsResult, which does nothing with it.
        mBinding.webview.evaluateJavascript(js) { s -> onJsResult(s) }
    }

    private fun onJsResult(s: String?) {

    }

    override fun initDataBinding() {
    }

    override fun getSensorPageName(): String = StockDetailTabUtil.getTabResName("wiki")

    /**
     * The WebView is destroyed after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mBinding.webview != null) {
            mBinding.webview.destroy()
        }
    }
}
