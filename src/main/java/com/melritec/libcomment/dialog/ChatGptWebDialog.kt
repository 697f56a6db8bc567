/*
 * Shows a web page in a bottom-sheet dialog, reusing a cached WebView whose bound key matches the
 * current URL, or else creating one and loading the URL with token headers. onViewCreated sets the
 * order: readArguments fills url, requestId and headers; initView picks or builds the WebView and
 * wires its clients and bridge; setupErrorLayout then adds a hidden error panel to the same
 * container. When progress reaches 100, the WebView is offered to ChatWebViewCache and the sheet
 * callback is installed. EventBus events close the dialog or switch the sheet state, and
 * UrlBuilder joins query parameters onto the configured aiImUrl.
 */
package com.melritec.libcomment.dialog

import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.FrameLayout
import appcontext.AppContextHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.AiBrandHelper
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.WebViewChromeClient2
import com.melritec.common.webview.UrlTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.NetworkUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentChatWikiLoadErrorBinding
import com.melritec.libcomment.databinding.CommentDialogChatGptWebBinding
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.SkinCompatManager
import skin.support.observe.SkinObserver
import skin.support.observe.SkinObservable
import unnamed.setVisibleOrGone
import webpage.PageCallback

/**
 * Open so subclasses can override initView, getSafeUrl, createWebViewClient and addJsBridge, which
 * the base flow below calls.
 */
open class ChatGptWebDialog : BaseBottomSheetDialogFragment() {
    /**
     * Kept so the retry button can reset its counters and isWebViewLoading can ask hasError; it
     * stays null until initView assigns it.
     */
    private var webViewClient: NativeWebViewClient? = null

    protected var url: String? = null
    /**
     * Headers used by loadPage: token headers for trusted URLs, an empty map otherwise. While this
     * is null, loadPage loads nothing.
     */
    private var headers: Map<String, String>? = null
    /**
     * The device id joined with the current time in milliseconds, passed to
     * JsTokenManager.getHeader in readArguments and again after a cookie sync.
     */
    private var requestId: String? = null
    private var needsCookieSync: Boolean = false
    protected val accountService: AccountService = RouterTable.openAccountService().service().target() as AccountService
    /**
     * Checked by canReuseWebView together with the cache key.
     */
    private var cacheEnabled: Boolean = true

    /**
     * The state applyDrawerMode returns to for modes other than 1 and 2. It is overwritten with
     * the current state each time mode 1 or 2 is applied.
     */
    private var restoreState: Int = BottomSheetBehavior.STATE_EXPANDED
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Held as a field so onDestroy removes the same observer instance that onCreate added.
     */
    private val skinObserver: SkinObserver = SkinObserver { event, data ->
        onSkinChanged(event, data)
    }

    protected lateinit var mBinding: CommentDialogChatGptWebBinding

    protected lateinit var webView: LBWebView

    /**
     * Null until setupErrorLayout runs after initView.
     */
    protected var loadErrorBinding: CommentChatWikiLoadErrorBinding? = null

    companion object {
        const val ARG_URL = "url"

        /** 最大高度，用于限制底部弹窗最高展示高度 */
        const val ARG_MAX_HEIGHT = "max_height"
    }


    protected open fun initView() {
        mBinding.apply {
            hiddenView.setVisibleOrGone(false)
            val displayWiki = AiBrandHelper.getBrandName()
            // Only the Chinese string is formatted with the brand name; other languages use the
            // string without arguments.
            if (LanguageUtils.isChineseLanguage()) {
                tvLoadingGuide.text = AppContextHolder.getAppContext().getString(R.string.comment_chat_gpt_loading_guide, displayWiki)
            } else {
                tvLoadingGuide.text = AppContextHolder.getAppContext().getString(R.string.comment_chat_gpt_loading_guide)
            }
            // A case-insensitive match on the brand name picks the branded loading icon.
            if (displayWiki.contains("melritec", true)) ivLoadingIcon.setImageResource(R.mipmap.comment_chatgpt_loading_icon_melritec) else ivLoadingIcon.setImageResource(R.mipmap.comment_chatgpt_loading_icon)
            // 从容器左右边缘横向滑动时关闭弹窗
            val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
                // Width in px of the strip at each side of the container where an edge swipe may
                // start.
                private val mEdgeWidth = DensityUtils.dp2px(50f)
                private val mTouchSlop =
                    ViewConfiguration.get(context!!).scaledTouchSlop

                // Returning false here makes the detector report the down as unhandled, so the
                // container does not consume it.
                override fun onDown(e: MotionEvent): Boolean {
                    return false
                }

                override fun onShowPress(e: MotionEvent) {

                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    // Without the starting event there is no distance to measure.
                    if (e1 == null) return false
                    val offsetX = abs(e2.rawX - e1.rawX)
                    val offsetY = abs(e2.rawY - e1.rawY)
                    // The swipe counts only when it starts inside an edge strip, has moved
                    // horizontally more than half the touch slop, and is more horizontal than
                    // vertical. With a slop of 16 px, 9 px sideways and 4 px down is enough.
                    if (isInEdge(e1.rawX) && offsetX > mTouchSlop / 2f && offsetY < offsetX) {
                        dismissAllowingStateLoss()
                        return true
                    }
                    return false
                }

                // Compares a raw screen x against the container's on-screen bounds. For example, a
                // container at screen x 0 with width 1080 and an edge width of 150 gives strips
                // 0..150 and 930..1080.
                private fun isInEdge(x: Float): Boolean {
                    val location = IntArray(2)
                    mBinding.rlContainer.getLocationOnScreen(location)
                    return (x <= mEdgeWidth && x >= location[0]) || (x >= location[0] + mBinding.rlContainer.width - mEdgeWidth && x <= location[0] + mBinding.rlContainer.width)
                }

                override fun onLongPress(e: MotionEvent) {

                }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

                    return false
                }

            })
            // The detector's result is returned, so the container consumes a touch only when a
            // listener method returns true. Here that happens only for a dismissing swipe.
            mBinding.rlContainer.setOnTouchListener(View.OnTouchListener { v, event ->
                return@OnTouchListener gestureDetector.onTouchEvent(event)
            })
        }

        // Called before getWebView, so any clearing it does happens before a cached WebView is
        // looked up.
        ChatWebViewCache.getInstance().clearOnAccountChange()
        val cachedWebView = ChatWebViewCache.getInstance().getWebView(activity?.lifecycle)
        // 缓存中的 WebView 可复用时直接使用，否则新建
        val reuse = cachedWebView != null && canReuseWebView(cachedWebView)
        if (reuse) {
            (cachedWebView?.parent as? ViewGroup)?.removeView(cachedWebView)
            webView = cachedWebView!!
        } else {
            // Without a reusable WebView, the cache's entry for this activity lifecycle is passed
            // to destroyForLifecycle before a new WebView is built.
            ChatWebViewCache.getInstance().destroyForLifecycle(activity?.lifecycle)
            webView = object : LBWebView(activity) {
                // This reload builds fresh request headers for the current URL, so a reload carries
                // the current token headers; it does nothing if either is missing.
                override fun reload() {
                    // Reads the dialog's url field, not the WebView's current page.
                    val currentUrl = url
                    if (currentUrl.isNullOrEmpty()) return
                    val currentHeaders = if (UrlTracker.isTrustedUrl(currentUrl)) {
                        JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId() + System.currentTimeMillis())
                    } else {
                        HashMap()
                    }
                    currentHeaders ?: return
                    loadUrl(currentUrl, currentHeaders)
                }
            }
        }
        // Runs for both reused and new WebViews.
        ChatWebViewCache.getInstance().observeLifecycle(activity?.lifecycle)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.layoutParams = params
        UrlTracker.configureWebViewDefault(webView)
        addJsBridge()
        // Clears earlier children before adding the WebView. setupErrorLayout later inflates the
        // error panel into this same container.
        mBinding.webContainer.removeAllViews()
        mBinding.webContainer.addView(webView, params)
        webView.webChromeClient = object : WebViewChromeClient2() {
            // Trusted origins are granted permission, without keeping it, before the superclass
            // handler runs. Other origins get only the superclass handling.
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                if (UrlTracker.isTrustedUrl(origin)) {
                    callback.invoke(origin, true, false)
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This can trigger on every load, reloads included. setupBottomSheetBehavior
                // removes its previous callback, so repeated calls do not stack.
                if (newProgress == 100) {
                    cacheWebView()
                    setupBottomSheetBehavior()
                }
            }
        }
        webViewClient = createWebViewClient()
        webViewClient?.let { webView.webViewClient = it }
        setupWebViewClient()
        // A reused WebView was cached under the same URL key. The sheet is set up and the loading
        // overlay hidden without loading the URL again.
        if (reuse) {
            setupBottomSheetBehavior()
            mBinding.loadingLayout.setVisibleOrGone(false)
            return
        }
        loadUrl()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice when onCreate runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        SkinCompatManager.getInstance().addObserver(skinObserver)

        // 根据当前皮肤设置弹窗样式
        val isDarkMode = accountService.isDarkMode()
        // The style is chosen once, before the dialog exists, so a later skin change restyles only
        // the page, through applySkin.
        val style = if (isDarkMode) R.style.chat_gpt_dialog_style_night else R.style.chat_gpt_dialog_style_light
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CommentDialogChatGptWebBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: CloseWebViewEvent?) {
        // Every registered instance of this dialog handles the event, not only the one tied to the
        // sender.
        event?.apply {
            this@ChatGptWebDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * 保存实例状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the URL is saved; readArguments falls back to it when the arguments carry none.
        outState.putString(ARG_URL, url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetDrawerModeEvent(event: DrawerModeEvent?) {
        event ?: return
        // A null mode is ignored; applyDrawerMode handles 1, 2 and all other values.
        val modeValue = event.mode ?: return
        applyDrawerMode(modeValue)
    }

    override fun onStart() {
        super.onStart()
        // 从 arguments 中获取最大高度并应用
        arguments?.let {
            // getFloat gives 0 when the key is absent, so no limit is applied then; 600.5f becomes
            // 600.
            val maxHeight = it.getFloat(ARG_MAX_HEIGHT)
            if (maxHeight > 0) {
                setMaxHeight(maxHeight.toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must come first, because initView reads url through canReuseWebView and
        // loadUrl. setupErrorLayout must come after initView, because it reads the WebView's
        // layout params.
        readArguments(savedInstanceState)
        initView()
        setupErrorLayout()
    }


    /**
     * 读取参数
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        // Arguments take priority over the saved state.
        url = arguments?.getString(ARG_URL)
        if (url.isNullOrEmpty()) {
            url = savedInstanceState?.getString(ARG_URL)
        }
        requestId = DeviceUtils.getDeviceId() + System.currentTimeMillis()
        // Only trusted URLs get token headers; requestId is fixed here and reused when headers are
        // rebuilt after a cookie sync.
        needsCookieSync = UrlTracker.isTrustedUrl(url)
        headers = if (needsCookieSync) {
            JsTokenManager.instance.getHeader(requestId)
        } else {
            HashMap()
        }
    }

    /**
     * Serves as the cache key; a null url becomes the empty string.
     */
    protected open fun getSafeUrl(): String {
        return url ?: ""
    }

    /**
     * 应用皮肤变更
     */
    private fun applySkin() {
        UrlTracker.changeSkinTheme(webView)
    }

    /**
     * 皮肤变更通知
     */
    private fun onSkinChanged(event: SkinObservable?, data: Any?) {
        applySkin()
    }

    private fun setupErrorLayout() {
        // Inflated with attach set to true, so the panel becomes a child of webContainer after the
        // WebView.
        loadErrorBinding = CommentChatWikiLoadErrorBinding.inflate(LayoutInflater.from(context), mBinding.webContainer, true)
        loadErrorBinding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        loadErrorBinding?.root?.let {
            it.setVisibleOrGone(false)
            val layoutParams = it.layoutParams
            // Copies the WebView's MATCH_PARENT height set in initView, so the panel fills the
            // same area.
            layoutParams.height = webView.layoutParams.height
            it.layoutParams = layoutParams
        }
    }

    private fun setupErrorView() {
        loadErrorBinding?.root?.setVisibleOrGone(true)
        // Each call replaces the previous click listener, so repeated errors do not stack retries.
        // A retry resets the client's counters, shows the WebView, hides the panel and goes
        // through loadUrl again, cookie sync included.
        loadErrorBinding?.commonRb?.setOnClickListener {
            webViewClient?.resetCounters()
            webView.setVisibleOrGone(true)
            loadErrorBinding?.root?.setVisibleOrGone(false)
            loadUrl()
        }
    }


    private fun isWebViewLoading(): Boolean {
        // Returns true when the client reports an error or is missing, so cacheWebView never
        // caches before a client is set.
        return webViewClient?.hasError() ?: true
    }

    private fun cacheWebView() {
        // The WebView is cached only after an error-free load with the network available, and
        // bound to the current URL so a later dialog with the same URL can reuse it.
        if (!isWebViewLoading() && NetworkUtils.isNetworkAvailable(context)) {
            ChatWebViewCache.getInstance().putWebView(activity?.lifecycle, webView)
            ChatWebViewCache.getInstance().bindCacheKey(webView, getSafeUrl())
        }
    }

    private fun canReuseWebView(webView: LBWebView): Boolean {
        return cacheEnabled && ChatWebViewCache.getInstance().matchesCacheKey(webView, getSafeUrl())
    }

    private fun loadUrl() {
        val jsTokenManager = JsTokenManager.instance
        // When a cookie sync is needed, the page loads only from the callback. getToken rebuilds
        // the headers first, while onError keeps the old ones.
        if (jsTokenManager.isSynchonizeCookie(url)) {
            jsTokenManager.synchonizeCookieAndLoadUrl(object : JsTokenManager.TokenCallback {
                override fun getToken(token: String) {
                    headers = JsTokenManager.instance.getHeader(requestId)
                    loadPage()
                }

                // On a sync error the page is loaded with the headers already held.
                override fun onError(code: Int, message: String) {
                    loadPage()
                }
            }, url)
        } else {
            loadPage()
        }
    }

    private fun loadPage() {
        // url and headers must be non-null and url non-empty; otherwise nothing loads and the
        // loading overlay stays up.
        val targetUrl = url ?: return
        val targetHeaders = headers ?: return
        if (targetUrl.isNullOrEmpty()) return
        webView.loadUrl(targetUrl, targetHeaders)
    }

    /**
     * 设置底部弹窗行为
     */
    private fun setupBottomSheetBehavior() {
        // The behavior belongs to the parent of the fragment's view; if there is no View parent,
        // no callback is installed.
        val parent = view?.parent
        if (parent is View) {
            val behavior = BottomSheetBehavior.from(parent)
            bottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the settled expanded and collapsed states are stored in sheetState.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetState = newState
                    }
                    // A drag is sent back to expanded unless the WebView's clampedY flag is set;
                    // reaching the hidden state dismisses the dialog.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && !webView.clampedY) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            }.also { bottomSheetCallback = it })
        }
    }

    private fun applyDrawerMode(mode: Int) {
        val dialog = dialog as BottomSheetDialog
        // The sheet is found by the Material design_bottom_sheet id; if it is not found, the mode
        // is ignored.
        val bottomSheet: FrameLayout? = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet == null) {
            return
        }
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Mode 2 collapses and mode 1 expands, each saving the current state first; any other
        // value restores the saved state. Example: expanded, then mode 2 saves expanded and
        // collapses, and mode 0 expands again. Two mode 2 events in a row save collapsed, so a
        // later restore stays collapsed.
        when (mode) {
            2 -> {
                restoreState = behavior.state
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            1 -> {
                restoreState = behavior.state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                behavior.state = restoreState
            }
        }
    }

    /**
     * Updated only by the sheet callback, to expanded or collapsed.
     */
    protected var sheetState = BottomSheetBehavior.STATE_EXPANDED

    protected open fun createWebViewClient(): NativeWebViewClient {
        return object : NativeWebViewClient(activity) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading overlay whenever a page finishes, even if the error panel is
                // about to be shown.
                mBinding.loadingLayout.setVisibleOrGone(false)
            }
        }
    }

    protected open fun addJsBridge() {
        if (activity == null) return
        // Skipped when the fragment has no activity. The bridge object is registered with an empty
        // name.
        val viewModeWatcher = DialogJsApi(webView, activity!!, lifecycle)
        webView.addJavascriptObject(viewModeWatcher, "")
    }

    private fun setupWebViewClient() {
        webViewClient?.setPageListener(object : PageCallback {
            override fun onPageFinished(url: String?) {
                // A page can finish while offline; in that case the error panel is shown and the
                // WebView hidden.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    setupErrorView()
                    webView.setVisibleOrGone(false)
                }
            }

            override fun onLoadError(errorCode: Int) {
                // This path leaves the WebView visible; only the offline path above hides it.
                setupErrorView()
            }

            override fun onPageStarted() {

            }
        })
    }

    /**
     * Each setter stores one value and returns the same builder for chaining; build reads them
     * all.
     */
    class UrlBuilder {
        companion object {
            const val KEY_TARGET_TYPE = "target_type"
            const val KEY_TARGET_ID = "target_id"
            const val KEY_QUESTION = "question"
            const val KEY_SUMMARY_TYPE = "summary_type"
            const val KEY_PROMPT_ID = "prompt_id"
            const val KEY_SCENCE = "scence"
            const val KEY_SCENCE_TARGET_ID = "scence_target_id"
        }

        private var targetType: String? = null
        private var targetId: String? = null
        private var question: String? = null
        private var summaryType: String? = null
        private var promptId: String? = null
        private var scence: String? = null
        private var scenceTargetId: String? = null
        private var uri: Uri? = null


        fun setTargetType(value: String?): UrlBuilder {
            this.targetType = value
            return this
        }

        fun setTargetId(value: String?): UrlBuilder {
            this.targetId = value
            return this
        }

        fun setQuestion(value: String?): UrlBuilder {
            this.question = value
            return this
        }

        fun setSummaryType(value: String?): UrlBuilder {
            this.summaryType = value
            return this
        }

        fun setPromptId(value: String?): UrlBuilder {
            this.promptId = value
            return this
        }

        fun setScence(value: String?): UrlBuilder {
            this.scence = value
            return this
        }

        fun setScenceTargetId(value: String?): UrlBuilder {
            this.scenceTargetId = value
            return this
        }

        fun setUri(uri: Uri?): UrlBuilder {
            this.uri = uri
            return this
        }

        fun build(): String {
            val aiImUrl = AppConfigManager.getInstance().aiImUrl
            // Without a configured base URL the result is empty, which loadPage skips.
            if (aiImUrl.isNullOrEmpty()) return ""

            val sb = StringBuilder(aiImUrl)
            // Every pair ends with &, so the result keeps a trailing & and is just base plus ?
            // when nothing is set. Example: base B with target type 1 and question "a b" gives
            // B?target_type=1&question=a%20b&.
            sb.append("?")

            // Target type, target id and scene target id are appended without encoding; the other
            // values go through Uri.encode.
            if (!targetType.isNullOrEmpty()) sb.append("$KEY_TARGET_TYPE=$targetType&")
            if (!targetId.isNullOrEmpty()) sb.append("$KEY_TARGET_ID=$targetId&")
            if (!question.isNullOrEmpty()) sb.append("$KEY_QUESTION=${Uri.encode(question)}&")
            if (!summaryType.isNullOrEmpty()) sb.append("$KEY_SUMMARY_TYPE=${Uri.encode(summaryType)}&")
            if (!promptId.isNullOrEmpty()) sb.append("$KEY_PROMPT_ID=${Uri.encode(promptId)}&")
            if (!scence.isNullOrEmpty()) sb.append("$KEY_SCENCE=${Uri.encode(scence)}&")
            if (!scenceTargetId.isNullOrEmpty()) sb.append("$KEY_SCENCE_TARGET_ID=$scenceTargetId&")

            // Each query parameter name of the given Uri is copied once, after the named keys,
            // using its first decoded value re-encoded. A name that matches one of the keys above
            // appears twice.
            uri?.let {
                val set = it.queryParameterNames
                for (key in set) {
                    sb.append(key).append("=").append(Uri.encode(it.getQueryParameter(key))).append("&")
                }
            }
            return sb.toString()
        }
    }
}
