/*
 * Shows either raw HTML or an announcement page in a bottom-sheet dialog. The dialog's WebView
 * starts at a minimum height and animates to the page height reported over the event bus. The
 * factory methods put a type and content into the arguments. onViewCreated builds the WebView,
 * loads that content, shows a skeleton overlay and registers for events; onEventWebHeight then
 * resizes the view, hides the skeleton and unregisters. onStart expands the sheet and decides when
 * the sheet may take drags from the WebView, link taps go through RouterTable and dismiss the
 * dialog, and onDestroyView tears the WebView down.
 */
package com.melritec.android.libui.notice

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melritec.android.libui.R
import com.melritec.android.libui.skeleton.SkeletonOverlay
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.WebHeightModel
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.LogUtils
import com.melritec.core.uitls.Utils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.events.EventBusHelper
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rich WebView Dialog
 *
 *
 * 功能：
 * 1. 支持HTML和URL两种内容加载方式
 * 2. 自动适配内容高度（最小156dp，最大70%屏幕）
 * 3. 支持可拖拽的底部弹窗
 * 4. 内置骨架屏加载动画
 * 5. 支持内部链接跳转
 */
class RichWebViewDialog : BaseDialog() {
    /**
     * Holds both the WebView and the skeleton overlay; it is null before onViewCreated and after
     * releaseWebView.
     */
    private var webViewContainer: ViewGroup? = null
    /**
     * Built in code with the application context rather than inflated; the height animation and
     * touch listener read it, and releaseWebView sets it back to null.
     */
    private var webView: LBWebView? = null

    override fun preInit() {}

    override fun getContentLayoutResId(): Int {
        return R.layout.common_dialog_rich_webview
    }

    /**
     * releaseWebView also unregisters from the event bus, covering the case where no height event
     * ever arrived.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseWebView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventWebHeight(h5Height: WebHeightModel?) {
        // Only reports whose url contains "/ig/announcement", ignoring case, are handled. Since
        // the handler unregisters after the first match, only the first matching report resizes
        // the view.
        if (null != h5Height) {
            val url = h5Height.url
            if (null != url && url.contains("/ig/announcement", true)) {
                LogUtils.debug(TAG, "get h5 page height: " + h5Height.height)
                // The height arrives in dp and is clamped in px: at density 2 a 500 dp report
                // gives 1000 px, which stays inside 312..1400 on a 2000 px screen, while a 40 dp
                // report is raised to minHeight.
                val targetHeightPx = h5Height.height.dpToPx().toInt()
                    .coerceIn(minHeight, maxHeight)
                webView?.apply { animateHeightTo(this, targetHeightPx) }
                SkeletonOverlay.hide(webViewContainer)
                EventBusHelper.unregisterIfRegistered(this)
            }
        }
    }

    private fun animateHeightTo(webView: LBWebView, targetHeightPx: Int) {
        // Changes under 16 px are skipped; for example, going from 312 to 320 px does not animate.
        if (abs(webView.height - targetHeightPx) < 16) return
        // Starts from the current measured height and writes layoutParams.height on every frame,
        // with requestLayout, so the sheet grows along with the view.
        val animator = ValueAnimator.ofInt(webView.height, targetHeightPx).apply {
            duration = 450L
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                webView.layoutParams.height = anim.animatedValue as Int
                webView.requestLayout()
            }
        }
        animator.start()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val bottomSheet = dialog
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                // With skipCollapsed and isHideable set, a downward drag dismisses the sheet
                // instead of leaving it half-collapsed.
                BottomSheetBehavior.from(bottomSheet).apply {
                    isHideable = true
                    skipCollapsed = true
                    // 初始状态设为EXPANDED，完整展开
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                // 处理拖拽事件
                installDragInterceptor(bottomSheet)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun installDragInterceptor(bottomSheet: View) {
        // If the sheet's parent is not a ViewGroup, no listener is installed.
        val parentView = bottomSheet.parent as? ViewGroup ?: return
        // Captured by the listener and carried across the events of one gesture.
        var lastY = 0f

        webView?.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.rawY
                    // 阻止父布局拦截，让WebView自己处理滑动
                    parentView.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // rawY is in screen coordinates, so the sheet moving under the finger does not
                    // distort the delta; a positive dy means the finger moved down.
                    val dy = event.rawY - lastY
                    lastY = event.rawY
                    // 如果向下滑动且WebView已滚动到顶部，拦截事件
                    val shouldIntercept = dy > 0 && webView?.canScrollVertically(-1) != true
                    // For example, with the page at its top and the finger moving down 10 px, dy
                    // is 10 and canScrollVertically(-1) is false, so the parent may intercept and
                    // the sheet drags. With the page scrolled partway, the parent is blocked and
                    // the WebView scrolls.
                    parentView.requestDisallowInterceptTouchEvent(!shouldIntercept)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parentView.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the WebView still receive and handle every event.
            false
        }
    }

    /**
     * Serves both as the initial WebView height and as the lower clamp for reported heights.
     */
    private val minHeight = 156.toPx()

    /**
     * Lazy so resources are read only on first use, which is after the fragment is attached.
     */
    private val maxHeight: Int by lazy {
        (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentContainerNoMargin()
        webViewContainer = view.findViewById(R.id.webview_container)

        // 创建WebView布局参数
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            minHeight
        )

        // 创建并配置WebView
        webView = LBWebView(Utils.getApp()).apply {
            this.layoutParams = layoutParams
            UrlTracker.configureWebViewDefault(this)
            configureWebView(this)
            // 加载内容
            val type = ContentType.fromName(arguments?.getString(ARG_TYPE))
            // An unknown or missing type, or blank content, only logs a message; the empty WebView
            // is still added with its skeleton.
            if (type != null) {
                val content = arguments?.getString(ARG_CONTENT)?.takeIf { it.isNotBlank() }
                if (content != null) {
                    loadContent(this, type, content)
                } else {
                    LogUtils.info(TAG, "内容为空")
                }
            } else {
                LogUtils.info(TAG, "类型无效")
            }
            // 添加WebView到容器
            webViewContainer?.addView(this)
            // 显示骨架屏
            SkeletonOverlay.show(webViewContainer, R.layout.layout_default_view_skeleton_screen, layoutParams)
            // Sets the field before the outer assignment completes, so the webView?.let below
            // already sees this instance.
            webView = this
            // 为WebView添加JS接口
            val host = activity as? AppCompatActivity
            // The JS API is added only when the host is an AppCompatActivity that is not finishing
            // and the fragment is added.
            if (host != null && host.isFinishing.not() && isAdded) {
                webView?.let { UrlTracker.addJsApi(host, it) }
            }
        }
        // Registering after the WebView exists means a height event always has a view to resize.
        EventBusHelper.registerIfNeeded(this)
    }

    // ================================ WebView 初始化 ================================

    /**
     * 配置WebView客户端
     */
    private fun configureWebView(webView: LBWebView) {
        // 隐藏滚动条
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webViewClient = object : NativeWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // The parent client decides first; a request without a URL returns false, so the
                // WebView loads it itself.
                if (super.shouldOverrideUrlLoading(view, request)) return true
                val url = request?.url?.toString() ?: return false
                return handleUrl(url) // 处理内部链接跳转
            }
        }
    }

    // ================================ 内容加载 ================================

    /**
     * 根据类型加载内容
     */
    private fun loadContent(webView: LBWebView, type: ContentType, content: String) {
        try {
            when (type) {
                ContentType.HTML -> {
                    // The JSHookAop call receives the same arguments as the real load on the next
                    // line.
                    JSHookAop.loadDataWithBaseURL(webView, "about:blank", content, "text/html", "utf-8", null)
                    webView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null)
                }

                ContentType.URL -> {
                    JSHookAop.loadUrl(webView, content)
                    webView.loadUrl(content)
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, "加载内容失败", e)
        }
    }

    // ================================ 内部链接处理 ================================

    /**
     * 处理内部链接跳转
     */
    private fun handleUrl(url: String): Boolean {
        // On success the route opens and this dialog closes; if routing throws, false lets the
        // WebView open the link in place.
        return try {
            // 使用RouterTable处理URL跳转
            RouterTable.openWebview(url).start()
            // 关闭当前弹窗
            dismissAllowingStateLoss()
            true
        } catch (e: Exception) {
            // 如果跳转失败，返回false让WebView正常处理
            LogUtils.error(TAG, "跳转失败: $url", e)
            false
        }
    }

    // ================================ 资源释放 ================================

    /**
     * 释放WebView资源，避免内存泄漏
     */
    private fun releaseWebView() {
        // The WebView is stopped, pointed at about:blank, cleared and only then destroyed; the
        // finally block clears both fields even if a step throws.
        try {
            webView?.apply {
                // 移除触摸监听器
                setOnTouchListener(null)
                // 清除WebView回调
                webChromeClient = null
                // 停止加载
                stopLoading()
                // 清除缓存和历史记录
                JSHookAop.loadUrl(this, "about:blank")
                loadUrl("about:blank")
                clearHistory()
                clearCache(true)
                // 移除并销毁
                removeAllViews()
                destroy()
            }
            // 移除容器中的WebView
            webViewContainer?.removeAllViews()
            // The dialog unregisters here as well, because the height handler only unregisters
            // after a matching event.
            EventBusHelper.unregisterIfRegistered(this)
        } catch (e: Exception) {
            LogUtils.error(TAG, "销毁 WebView 异常", e)
        } finally {
            webView = null
            webViewContainer = null
        }
    }

    /**
     * 内容类型枚举
     */
    private enum class ContentType {
        HTML,  // HTML内容
        URL;   // 网页URL

        companion object {
            /**
             * Matches enum names exactly and case-sensitively; a null or unknown name gives null.
             */
            fun fromName(name: String?): ContentType? = entries.find { it.name == name }
        }
    }

    companion object {
        private const val TAG = "RichWebViewDialog"

        // Bundle键名
        private const val ARG_TYPE = "arg_type"
        private const val ARG_CONTENT = "arg_content"

        // 高度限制
        private const val MIN_HEIGHT_RATIO = 0.3f  // 30%屏幕高度
        /**
         * Applied to displayMetrics.heightPixels; for example, a 2000 px screen caps the WebView
         * at 1400 px.
         */
        private const val MAX_HEIGHT_RATIO = 0.7f  // 70%屏幕高度

        // URL模板
        private const val ANNOUNCEMENT_URL_TEMPLATE = "https://{web_app_host}/ig/announcement?id="

        /**
         * 创建HTML Dialog
         * @param html HTML内容
         */
        @JvmStatic
        fun createHtmlDialog(html: String): RichWebViewDialog = RichWebViewDialog().apply {
            // "HTML" has to equal ContentType.HTML.name, or fromName returns null and nothing
            // loads.
            arguments = bundleOf(
                ARG_TYPE to "HTML",
                ARG_CONTENT to html
            )
        }

        /**
         * 创建URL Dialog
         * @param id 公告ID
         */
        @JvmStatic
        fun createUrlDialog(id: String): RichWebViewDialog {
            // The id is appended to the template first, and placeholders are replaced on the
            // combined string.
            val url = CommonConst.WebUrlConfig.replacePlaceholders(ANNOUNCEMENT_URL_TEMPLATE + id)
            return RichWebViewDialog().apply {
                arguments = bundleOf(
                    ARG_TYPE to "URL",
                    ARG_CONTENT to url
                )
            }
        }
    }
}
