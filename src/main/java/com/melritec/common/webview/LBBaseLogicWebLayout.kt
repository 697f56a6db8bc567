/*
 * Shows an LBWebView in a card layout and swaps in a DataEmptyView3 when the device is offline, a
 * URL is blocked or a load fails. initView builds and wires both children. loadUrl records
 * originUrl, checks connectivity, refreshes the request headers and loads the page. The page
 * callback and the error view's retry link lead back into showError, showDenied and loadUrl.
 * Through originUrl, the WebView's own reload, the retry link and re-attachment all load the last
 * page again, and the WebView is rebuilt each time the layout returns to a window.
 */
package com.melritec.common.webview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.uiLib.DataEmptyView3
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.NetworkUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import global.melritec.libpierui.card.CardFrameLayout
import skin.support.content.res.SkinCompatResources
import webpage.PageCallback

class LBBaseLogicWebLayout : CardFrameLayout {
    /**
     * Last non-empty URL passed to loadUrl; every reload path reads it and does nothing while it
     * is empty.
     */
    private var  originUrl: String? = null  
    private var webView: LBWebView? = null
    private var emptyView: DataEmptyView3? = null
    private var jsApi: LBJsApi? = null
    private var webViewClient: NativeWebViewClient? = null
    private lateinit var webHeader: HashMap<String, String>
    private var outClickListener: OnClickListener? = null
    /**
     * Set when onDetachedFromWindow destroys the WebView, telling onAttachedToWindow to rebuild
     * the children.
     */
    private var webViewDestroyed = false

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    val webInitHeight: Int
        get() = 0

    private fun initView() {
        updateWebHeader()
        // webView is null on first construction and after onAttachedToWindow clears it, so a fresh
        // instance is made in both cases.
        if (webView == null) {
            webView = object : LBWebView(context) {
                // Reload is redirected to the layout's loadUrl with originUrl, so it repeats the
                // connectivity check and sends fresh headers.
                override fun reload() {
                    if (!TextUtils.isEmpty(originUrl)) {
                        this@LBBaseLogicWebLayout.loadUrl(originUrl!!)
                    }
                }
            }
            webView!!.setFixInViewpagerTouchConflict(true, this)
        }
        UrlTracker.configureWebViewDefault(webView)
        // webInitHeight is 0, so the WebView gets full width and WRAP_CONTENT height.
        val height = if (webInitHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else webInitHeight
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        webView?.layoutParams = params

        webView?.overScrollMode = View.OVER_SCROLL_NEVER  //去除到底部滚动时的nsresleView样式

        webView?.setWebChromeClient(WebViewChromeClient2())
        webViewClient = NativeWebViewClient()
        val pageCallback: PageCallback = object : PageCallback {
            override fun onPageStarted() {
            }

            override fun onUrlBlocked(url: String?) {
                // Posted through the WebView so the error view is changed from the view's message
                // queue rather than inside the client callback.
                webView?.post(Runnable { showDenied(this@LBBaseLogicWebLayout, url) })
            }

            override fun onLoadError(errorCode: Int) {
                showError(errorCode)
            }
        }
        webViewClient?.setPageListener(pageCallback)
        webView?.webViewClient = webViewClient!!
        webView?.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        webView?.setOnPageCallback(pageCallback)

        initJsApi(webView)
        // Detaches the WebView from any earlier parent first, because adding a view that still has
        // a parent throws.
        webView?.parent?.let {
            (it as ViewGroup).removeView(webView)
        }
        addView(webView)

        // The error view is 236dp high, starts hidden and is added after the WebView.
        emptyView = DataEmptyView3(context)
        val emptyViewHeight = DensityUtils.dp2px(236f)
        val emptyParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyViewHeight)
        emptyView?.layoutParams = emptyParams
        // Retry link: restores the WebView, then either shows the offline error (code 0) again or
        // resets the client's counters and reloads originUrl.
        emptyView?.setLinkClickListener { view: View ->
            emptyView?.visibility = View.GONE
            webView?.visibility = VISIBLE
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getAppContext())) {
                showError(0)
            } else {
                webViewClient?.resetCounters()
                if (!TextUtils.isEmpty(originUrl)) {
                    loadUrl(originUrl!!)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        emptyView?.visibility = GONE
        addView(emptyView)
    }

    private fun initJsApi(webView: LBWebView?) {
        // The JS bridge is attached only when the context is an AppCompatActivity; otherwise jsApi
        // stays null and notifyActive and notifyInactive do nothing.
        if (context is AppCompatActivity) {
            val  listener = LBJsApi.activityListener
            val activity = context as AppCompatActivity
            jsApi = LBJsApi(webView, activity, activity.lifecycle)
            webView?.addJavascriptObject(jsApi, "")
        }
    }

    private fun updateWebHeader() {
        // The key is the device id followed by the current time in milliseconds, so each call asks
        // JsTokenManager for headers with a new key.
        val v = DeviceUtils.getDeviceId() + System.currentTimeMillis()
        webHeader =  JsTokenManager.instance.getHeader(v)
    }


    override fun applySkin() {
        super.applySkin()
        UrlTracker.refreshTheme(webView)
    }

    fun getOriginUrl(): String {
        return originUrl ?: ""
    }

    fun notifyActive() {
        jsApi?.notifyWindowState("active")
    }

    fun notifyInactive() {
        jsApi?.notifyWindowState("inactive")
    }

    fun setOutClickListener(onClickListener: OnClickListener) {
        this.outClickListener = onClickListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (webViewDestroyed) {
            webViewDestroyed = false
            // Both old children are removed and webView is cleared so that initView creates and
            // adds new ones; the last page is then loaded again.
            removeView(webView)
            removeView(emptyView)
            webView = null
            initView()
            if (!TextUtils.isEmpty(originUrl)) {
                loadUrl(originUrl!!)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroyed on detach; onAttachedToWindow builds a new one when the layout is re-added to
        // a window.
        if (webView != null) {
            webView?.destroy()
            webViewDestroyed = true
        }
    }

    fun isEmptyViewShown(): Boolean {
        // True when the empty view is hidden, despite the method name: CreateAccountFragment2
        // reloads its banner when this is false, that is when the error view shows.
        return emptyView?.visibility == GONE
    }

    fun loadUrl(url: String) {
        // An empty url leaves originUrl unchanged, so the previous page stays the reload target.
        if (!TextUtils.isEmpty(url)) {
            originUrl = url
        }
        // When offline, the error view shows the code-0 message and nothing is loaded; unlike
        // showError, the WebView stays visible.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getAppContext())) {
            emptyView?.visibility = VISIBLE
            val errorTitle = WebErrorDialogs.getErrorMessage(url, 0)
            emptyView?.setTitle(errorTitle)
            UrlTracker.reportError(originUrl, errorTitle)
            return
        } else {
            emptyView?.visibility = View.GONE
        }
        UrlTracker.applyUserAgent(webView)
        updateWebHeader()
        webView?.let {
            // The analytics hook receives the same url and headers just before the WebView loads
            // them.
            JSHookAop.loadUrl(it, url, this.webHeader)
            it.loadUrl(url, this.webHeader)
        }
    }

    fun setTouchConflict(viewGroup: ViewGroup) {
        webView?.setFixInViewpagerTouchConflict(true, viewGroup)
    }

    fun reload2() {
        webView?.apply {
            UrlTracker.applyUserAgent(this)
            // Calls the overridden reload, which goes through loadUrl(originUrl) after the user
            // agent is applied.
            reload()
        }
    }

    fun setRefreshLayoutTouchConflict(fixRefreshLayoutTouchConflict: Boolean, refreshLayout: WebViewSmartRefreshLayout) {
        webView?.setFixRefreshLayoutTouchConflict(fixRefreshLayoutTouchConflict, refreshLayout)
    }

    private fun showDenied(mLBWebview: LBBaseLogicWebLayout, url: String?) {
        // Shows the deny message without hiding the WebView, unlike showError.
        mLBWebview.emptyView?.visibility = VISIBLE
        val errorTitle = WebErrorDialogs.getDenyMessage(url)
        mLBWebview.emptyView?.setTitle(errorTitle)
        UrlTracker.reportError(url, errorTitle)
    }

    fun showError(errorCode: Int) {
        // Hides the WebView and titles the error view from originUrl and errorCode; the retry link
        // undoes this.
        webView?.visibility = GONE
        emptyView?.visibility = VISIBLE
        val errorTitle = WebErrorDialogs.getErrorMessage(originUrl, errorCode)
        emptyView?.setTitle(errorTitle)
        UrlTracker.reportErrorWithCode(originUrl, errorCode, errorTitle)
    }
}
