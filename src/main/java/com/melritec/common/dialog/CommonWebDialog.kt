/*
 * Shows a web page in a bottom sheet at half the screen height, and closes it when the sheet is
 * hidden, when a horizontal swipe starts at the container's side edge, or when a DrawerClosedEvent
 * arrives. In onViewCreated the arguments are read first, then initView builds the web view, sets
 * its clients and loads the URL, sometimes only after a cookie sync. Request headers are fetched
 * only for URLs that UrlTracker accepts, keyed by a tag made for each instance. Each time a page
 * reaches full progress, a sheet callback is attached that blocks dragging while the web view's
 * clampedY is false. EventBus and skin observers live from onCreate to onDestroy.
 */
package com.melritec.common.dialog

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.databinding.CommonWebDialogBinding
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DeviceUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable

import unnamed.setVisibleOrGone

import kotlin.math.abs

/**
 * 这个 dialog 从底部打开网页，并支持拖动关闭
 */
class CommonWebDialog : BaseBottomSheetDialogFragment() {

    /**
     * Taken from the arguments, or from saved state when the arguments hold none;
     * onSaveInstanceState writes it back under the same key.
     */
    private var url: String? = null
    private lateinit var webView: LBWebView
    private var webViewClient: NativeWebViewClient? = null
    /**
     * Device id followed by the current millis; the same tag keys both header fetches, the one at
     * init and the one after a cookie sync.
     */
    private var requestTag: String? = null
    /**
     * Null until initArguments runs, and an empty map for URLs UrlTracker does not accept;
     * loadPage and the reload override do nothing while it is null.
     */
    private var headers: Map<String, String>? = null
    private var needsHeaders = false
    /**
     * Kept so that a later attach can remove the previous callback from the behavior before adding
     * a new one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private lateinit var mBinding: CommonWebDialogBinding

    private val skinListener = SkinObserver(::onSkinChanged)

    private val accountService = RouterTable.services().account().get() as AccountService

    /**
     * Must run before initView, because loadUrl reads url, requestTag and headers.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        url = arguments?.getString(URL_KEY)

        if (url.isNullOrEmpty()) {
            url = savedInstanceState?.getString(URL_KEY)
        }

        requestTag = DeviceUtils.getDeviceId() + System.currentTimeMillis()

        needsHeaders = UrlTracker.isTrustedUrl(url)

        headers = when {
            needsHeaders -> JsTokenManager.instance.getHeader(requestTag)
            else -> HashMap()
        }
    }

    private fun createWebViewClient(): NativeWebViewClient {
        // Subclass that only adds hiding the loading card once a page finishes loading.
        return object : NativeWebViewClient(activity) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loadingCard.setVisibleOrGone(false)
            }
        }
    }

    private fun applySkin() {
        UrlTracker.changeSkinTheme(webView)
    }

    private fun loadPage() {
        // Returns without loading when url or headers is null or url is empty.
        val finalUrl = url ?: return
        val localHeaders = headers ?: return
        if (finalUrl.isEmpty()) {
            return
        }
        // The same URL and headers go to the analytics hook first, and then to the WebView itself.
        JSHookAop.loadUrl(webView, finalUrl, localHeaders)
        webView.loadUrl(finalUrl, localHeaders)
    }

    private fun initWebViewBridge() {
        UrlTracker.addJsApiByClass(activity, webView, ActivityDrawerJsApi::class.java)
    }

    private fun attachBottomSheetCallback() {
        // The sheet behavior belongs to the parent of the fragment's root view; before the view is
        // attached there is nothing to hook into.
        val parent = view?.parent as? View ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)

        bottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While clampedY is false, any drag is undone by forcing the sheet back to
                // expanded, so the sheet only follows the finger when clampedY is true.
                if (newState == BottomSheetBehavior.STATE_DRAGGING && !webView.clampedY) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return
                }
                // A sheet dragged down to hidden dismisses the dialog, even when state is already
                // saved.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }.also { bottomSheetCallback = it })
    }

    private fun onSkinChanged(event: SkinObservable?, data: Any?) {
        applySkin()
    }

    private fun initView() {
        mBinding.transparentView.setVisibleOrGone(false)

        mBinding.root.apply {
            layoutParams.also {
                // Starts at half the screen height, e.g. 2400 px gives 1200 px; WebHeight events
                // may resize it later.
                it.height = DensityUtils.screenHeight(context) / 2
                layoutParams = it
            }
        }

        val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {

            private val edgeWidth = DensityUtils.dp(50f)
            private val touchSlop = ViewConfiguration.get(context!!).scaledTouchSlop

            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (e1 == null) {
                    return false
                }

                val dx = abs(e2.rawX - e1.rawX)
                val dy = abs(e2.rawY - e1.rawY)

                // Dismisses only for a mostly horizontal move that starts in an edge band, e.g.
                // with touchSlop 16 the move needs dx > 8 and dy < dx.
                if (isInsideEdge(e1.rawX) && dx > touchSlop / 2.0f && dy < dx) {
                    dismissAllowingStateLoss()
                    return true
                }

                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            /**
             * 检查是否在左右边缘内
             */
            private fun isInsideEdge(rawX: Float): Boolean {
                // The left band runs from the container's screen x up to edgeWidth; the right band
                // is the last edgeWidth pixels of the container. For x=0, width 1080 and a 150 px
                // edge, that gives 0..150 and 930..1080.
                val screens = IntArray(2)
                mBinding.container.getLocationOnScreen(screens)
                return (rawX <= edgeWidth && rawX >= screens[0])
                        || (rawX >= screens[0] + mBinding.container.width - edgeWidth && rawX <= screens[0] + mBinding.container.width)
            }
        })

        // The listener returns whatever the detector returns.
        mBinding.container.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // Reload loads the current page URL again with the stored headers, not the plain reload,
        // so the headers are sent again.
        webView = object : LBWebView(activity) {
            override fun reload() {
                val finalUrl = webView.url ?: return
                val localHeaders = headers ?: return

                if (finalUrl.isEmpty()) {
                    return
                }
                JSHookAop.loadUrl(webView, finalUrl, localHeaders)
                webView.loadUrl(finalUrl, localHeaders)
            }
        }
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.layoutParams = params
        UrlTracker.configureWebViewDefault(webView)

        initWebViewBridge()
        // Cleared first so rootCard holds only this web view.
        mBinding.rootCard.removeAllViews()
        mBinding.rootCard.addView(webView, params)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Location is allowed only for origins UrlTracker accepts, and the choice is not
                // kept.
                callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    // The drag callback is attached once loading reaches 100 percent; each
                    // completed load replaces the previous callback on the same behavior.
                    attachBottomSheetCallback()
                }
            }
        }
        webViewClient = createWebViewClient()
        webViewClient?.let { webView.webViewClient = it }
        // Runs last, so the progress and page-finished handlers already apply to the first load.
        loadUrl()
    }

    /**
     * Without a cookie sync the page loads at once with the headers from initArguments.
     */
    private fun loadUrl() {
        // When cookies must be synchronised first, the page loads only after a token arrives, with
        // headers fetched again for the same tag; on error the page is loaded with the headers
        // already held.
        if (JsTokenManager.instance.isSynchonizeCookie(url)) {
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(object : JsTokenManager.TokenCallback {
                override fun getToken(token: String) {
                    headers = JsTokenManager.instance.getHeader(requestTag)
                    loadPage()
                }

                override fun onError(code: Int, message: String) {
                    loadPage()
                }
            }, url)
        } else {
            loadPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        skin.support.SkinCompatManager.getInstance().addObserver(skinListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommonWebDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(closeWebEvent: DrawerClosedEvent?) {
        if (closeWebEvent != null) {
            dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeightEvent(webHeight: WebHeight) {
        // The binding and context are needed, so events are ignored while the fragment is not
        // attached.
        if (this.isAdded && !isDetached && context != null) {
            mBinding.root.layoutParams.apply {
                this as FrameLayout.LayoutParams
                // Capped at the screen height minus 44dp, e.g. 2400 px screen and 132 px for 44dp:
                // a request of 3000 gives 2268.
                height = minOf(webHeight.height, DensityUtils.screenHeight(context) - 44.toPx())
                mBinding.root.layoutParams = this
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(URL_KEY, url)
    }

    override fun onStart() {
        super.onStart()
        (arguments?.getFloat(MAX_HEIGHT_KEY)?.takeIf { it > 0 })?.let {
            // Reached only for a positive value; Bundle.getFloat gives 0 when the key is missing,
            // so dialogs made by create skip this.
            setMaxHeight(it.toInt())
        }
    }

    companion object {

        const val URL_KEY = "url"
        const val MAX_HEIGHT_KEY = "max_height"

        @JvmOverloads
        fun create(url: String): CommonWebDialog = createWithPeekHeight(url)

        /**
         * The optional peekHeight is stored under MAX_HEIGHT_KEY and applied in onStart through
         * setMaxHeight.
         */
        fun createWithPeekHeight(url: String, peekHeight: Float? = null): CommonWebDialog = CommonWebDialog().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putString(URL_KEY, url)
                peekHeight?.let { value -> bundle.putFloat(MAX_HEIGHT_KEY, value) }
            }
        }
    }
}
