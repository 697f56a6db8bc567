/*
 * Hosts a web page inside a card as an Epoxy item and reports each load's outcome through mCall.
 * Construction builds the WebView and its header, registers language, skin and event-bus
 * listeners, and keeps the view GONE until a page finishes loading with no error. The lifecycle
 * owner given through setLifecycleOwner controls the follow-list callback: it is registered on
 * resume, passed to bindFollowListCallBack on pause, and on destroy the listeners are removed and
 * the WebView is destroyed. Event-bus events refresh the page, resize it or reload it, and
 * watchlist changes are pushed to the page, throttled and skipped when unchanged.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R
import com.melritec.common.global.entity.WebHeightModel
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.replaceSetContents
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.WebViewChromeClient2
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.watchlist.export.router.WatchListManagerService
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import global.melritec.libpierui.card.CardFrameLayout
import events.OnRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import webpage.PageCallback
import event.UpDownColorEvent
import app.events.EventBusHelper

/**
 * MATCH_WIDTH_WRAP_HEIGHT makes Epoxy create this view with match_parent width and wrap_content
 * height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketWebview constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : CardFrameLayout(context, attrs, defStyleAttr),
    LifecycleOwner, LanguageUtils.OnLanguageChangedListener, SkinObserver, LifecycleObserver {
    /**
     * Receives false when a load error is reported and true when a page finishes.
     */
    @set:CallbackProp
    var mCall: ((Boolean) -> Unit)? = null

    private var webView: LBWebView? = null
    /**
     * Assigned in setupWebView, which init calls before any load reads it.
     */
    private lateinit var webHeader : HashMap<String,String>
    private var hasError = false
    private var webViewClient: NativeWebViewClient? = null
    private var jsApi: LBJsApi? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var listenerRegistered = false
    /**
     * Height in pixels applied to the WebView; it starts at 266 and is replaced by converted
     * heights from onEventWebHeight.
     */
    private var webHeight = 266
    /**
     * tryAcquire decides whether a follow-list result is handled; results arriving while it
     * refuses are dropped, not queued.
     */
    private val throttler: IntervalThrottle = IntervalThrottle(1000)
    /**
     * Counter ids last reported to the page, used to skip notifications when the followed list has
     * not changed.
     */
    private val followedCounterIds: MutableSet<String> = mutableSetOf()
    private var outClickListener: OnClickListener? = null
    private val watchListManager = WatchListRouter.instance.managerService.get() as WatchListManagerService

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Re-applies the default WebView configuration, then reloads the current URL so the page picks
     * up the new language.
     */
    override fun onLanguageChanged() {
        UrlTracker.configureWebViewDefault(webView)
        reloadUrl()
    }

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setWebUrl(url: String) {
        // Rebinding the same URL does nothing, so Epoxy rebinds do not reload the page; mUrl is
        // stored even when webView is null.
        if (TextUtils.equals(mUrl, url)) return
        // The URL goes through JSHookAop.loadUrl, then the same WebView loads it with the token
        // header.
        webView?.apply { JSHookAop.loadUrl(this,  url, webHeader) }?.loadUrl(url, webHeader)
        mUrl = url
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setLifecycleOwner(owner: LifecycleOwner?) {
        bindLifecycleOwner(owner)
    }

    var mUrl: String? = null

    /**
     * Attached to the external owner's lifecycle by bindLifecycleOwner.
     */
    private val defaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            watchListManager.registerFollowListCallBack(owner, mOnFollowListCallBack)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            watchListManager.bindFollowListCallBack(owner, mOnFollowListCallBack)
        }

        // After this, webView is null, so later events and callbacks return early.
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            unregisterListeners(owner)
            releaseWebView()
            lifecycleOwner = null
        }
    }

    fun setOutClickListener(outClickListener: OnClickListener) {
        this.outClickListener = outClickListener
    }

    fun setTouchConflict(viewGroup: ViewGroup) {
        webView?.setFixInViewpagerTouchConflict(true, viewGroup)
    }

    override fun applySkin() {
        super.applySkin()
        UrlTracker.refreshTheme(webView)
    }

    /**
     * The header is built from the device id plus the current millisecond time, so each setup gets
     * a new header. The WebView is created only once, and its reload() is overridden to load the
     * current URL again with that header.
     */
    private fun setupWebView() {
        val uuid = DeviceUtils.getDeviceId() + System.currentTimeMillis()
        webHeader = JsTokenManager.instance.getHeader(uuid)
        if (webView == null) {
            webView = object : LBWebView(context){
                override fun reload() {
                    webView?.url?.let { url ->
                        webView?.apply { JSHookAop.loadUrl(this, url, webHeader) }?.loadUrl(url, webHeader)
                    }
                }
            }
            // Hands touch conflicts to this view as the containing parent.
            webView?.setFixInViewpagerTouchConflict(true,this@MarketWebview)
        }
        UrlTracker.configureWebViewDefault(webView)
        webView?.setWebChromeClient(WebViewChromeClient2())
        webViewClient = NativeWebViewClient()
        webViewClient?.setPageListener(object : PageCallback {
            override fun onLoadError(errCode: Int) {
                LogUtils2.info("jdoe", "onErrorReceived $errCode")
                hasError = true
                mCall?.invoke(false)
            }

            override fun onPageFinished(url: String) {
                // hasError is cleared when the next page load starts, so a later successful load
                // shows this view again.
                if (!hasError) {
                    visibility = View.VISIBLE
                }
                // Runs on every finish; layoutWebView detaches and re-adds the WebView, so
                // repeated finishes do not add it twice.
                layoutWebView()
                mCall?.invoke(true)
            }

            override fun onPageStarted() {
                hasError = false
            }
        })
        // The double-bang operator is safe here because the client was assigned two lines above.
        webView?.webViewClient = webViewClient!!
        webView?.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1))
        attachJsApi(webView)
    }

    /**
     * Does nothing when mUrl is null or empty.
     */
    fun reloadUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            // Counters are reset so the reload reports its start and finish again.
            webViewClient?.resetCounters()
            webView?.apply { JSHookAop.loadUrl(this, mUrl!!, webHeader) }?.loadUrl(mUrl!!, webHeader)
        }
    }

    /**
     * The flag stops a second registration. When this is called from init, lifecycleOwner is still
     * null, so only the follow callback is registered, with a null owner.
     */
    private fun registerListeners() {
        if (!listenerRegistered) {
            try {
                unregisterListeners(lifecycleOwner)
                LanguageUtils.registerListener(this,this)
                SkinCompatManager.getInstance().addObserver(this)
                EventBusHelper.registerIfNeeded(this)
                bindLifecycleOwner(lifecycleOwner)
                listenerRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils2.error(TAG, "addListener", e)
            }

        }
    }
    private fun unregisterListeners(owner: LifecycleOwner?) {
        if (listenerRegistered) {
            try {
                EventBusHelper.unregisterIfRegistered(this)
                SkinCompatManager.getInstance().deleteObserver(this)
                LanguageUtils.unregisterListener(this)
                unregisterOwner(owner)
                listenerRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils2.error(TAG, "removeListener", e)
            }
        }
    }

    /**
     * Removes the observer from the previous owner before adding it to the new one, so only one
     * owner drives this view. The follow callback is registered even when the owner is null.
     */
    private fun bindLifecycleOwner(owner: LifecycleOwner?) {
        unregisterOwner(lifecycleOwner)
        lifecycleOwner = owner
        lifecycleOwner?.let { it.lifecycle.addObserver(defaultLifecycleObserver) }
        watchListManager.registerFollowListCallBack(lifecycleOwner, mOnFollowListCallBack)
    }

    private fun unregisterOwner(owner: LifecycleOwner?) {
        owner?.let { it.lifecycle.removeObserver(defaultLifecycleObserver) }
        watchListManager.bindFollowListCallBack(owner, mOnFollowListCallBack)
    }

    /**
     * The WebView resumes and pauses with this view's attachment to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        webView?.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        webView?.onPause()
    }

    /**
     * The WebView is removed from any current parent first, because addView throws when a child
     * already has a parent.
     */
    private fun layoutWebView() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, webHeight)
        webView?.layoutParams = params
        webView?.overScrollMode = OVER_SCROLL_NEVER
        val parent = webView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }
        addView(webView)
    }

    private fun releaseWebView() {
        webView?.destroy()
        webView = null
    }

    /**
     * Only an AppCompatActivity context gets a JS API; otherwise jsApi stays null and notifyActive
     * and notifyInactive do nothing.
     */
    private fun attachJsApi(webView: LBWebView?) {
        if (context is AppCompatActivity) {
            jsApi = LBJsApi(webView, context as AppCompatActivity, (context as AppCompatActivity).lifecycle)
            webView?.addJavascriptObject(jsApi, "")
        }
    }

    /**
     * Delivered on the main thread; asks the page to refresh through its "onRefresh" handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(model: OnRefreshEvent?) {
        if (model != null) {
            if (webView != null) {
                callRefreshHandler()
            }
        }
    }

    /**
     * Applies only when the event's URL matches the loaded URL. The height is in dp and is
     * converted to pixels, e.g. 200 at density 2 gives 400. post defers the resize to the view's
     * message queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventWebHeight(model: WebHeightModel?) {
        if (model != null) {
            if (webView != null && TextUtils.equals(webView?.url,model.url)) {
                webHeight = model.height.dpToPx().toInt()
                post {
                    applyWebHeight()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpDownColor(event: UpDownColorEvent) {
        reloadUrl()
    }

    /**
     * Acts only once layoutWebView has given the WebView layout params; before that, the new
     * height waits in webHeight for the next layoutWebView.
     */
    private fun applyWebHeight() {
        val webLayoutParams = webView?.layoutParams
        if (webLayoutParams != null) {
            webLayoutParams.width = LayoutParams.MATCH_PARENT
            webLayoutParams.height = webHeight
            webView!!.layoutParams = webLayoutParams
        }
    }

    override fun updateSkin(event: SkinObservable?, payload: Any?) {
        UrlTracker.refreshTheme(webView)
    }

    /**
     * With {A,B} stored, [A,B] returns without notifying, [A,C] replaces the set and notifies, and
     * [A] rebuilds the set and notifies. An empty list over an empty set still notifies, because
     * the early return needs a non-empty set.
     */
    val mOnFollowListCallBack: ListResultCallback = object : ListResultCallback {
        override fun isSilent(): Boolean = false
        override fun onResult(fromCache: Boolean, type: WatchlistType?, ids: MutableList<String>?) {
            if (webView == null) {
                return
            }
            if (throttler.tryAcquire()) {
                val stockList = watchListManager.getStockList()
                if (CollectionUtils.sizeOf(stockList) == followedCounterIds.size) {
                    if (followedCounterIds.isNotEmpty() && stockList.all { followedCounterIds.contains(it.counter_id) }) {
                        return
                    }
                    followedCounterIds.replaceSetContents(stockList.map { it.counter_id })
                } else {
                    followedCounterIds.clear()
                    stockList.forEach { followedCounterIds.add(it.counter_id) }
                }
                webView?.callHandler<Any>("onLBFollowStockChanged", null, null)
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay after
     * mOnFollowListCallBack and defaultLifecycleObserver, which registerListeners uses.
     */
    init {
        LogUtils2.debug(TAG, "init")
        // Stays hidden until onPageFinished sees a load with no error.
        visibility = View.GONE
        setupWebView()
        registerListeners()
    }

    private fun callRefreshHandler() {
        webView?.callHandler<Any>("onRefresh", null, null)
    }

    /**
     * Tells the page its window state through the JS API; both methods do nothing without one.
     */
    fun notifyActive() {
        jsApi?.notifyWindowState("active")
    }

    fun notifyInactive() {
        jsApi?.notifyWindowState("inactive")
    }
    companion object {
        const val TAG = "MarketWebview"
    }
}
