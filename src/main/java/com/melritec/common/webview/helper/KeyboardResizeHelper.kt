/*
 * Detects the soft keyboard showing or hiding and the WebView changing size, and reports each to
 * the page. Both global-layout listeners are added in init: one on rootView for keyboard changes
 * and one on webViewLayout for the WebView's measured size. The keyboard path sets
 * keyboardVisible, which the size path reads to stay silent while the keyboard is up. Nothing is
 * sent until finishLoadCallback returns true. A message is sent only when hasJavascriptMethod
 * reports true for the named handler.
 */
package com.melritec.common.webview.helper

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import com.melritec.common.webview.LBWebView
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.KeyboardUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 软键盘弹起 和 webView改变尺寸的 通知
 */
class KeyboardResizeHelper(
        var activity: Activity,
        var window: Window,
        var rootView: ViewGroup,
        var mWebView: LBWebView,
        var webViewLayout: ViewGroup,
        var finishLoadCallback: () -> Boolean = { false }
) {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener?=null


    // Visible window-frame height from the last keyboard decision; 0 means no baseline has been
    // taken yet.
    private var lastRootHeight = 0
    // Written only by onRootLayoutChanged; onWindowSizeChanged reads it.
    private var keyboardVisible: Boolean = false
    // Last WebView size sent to the page, used to drop repeated layout passes with an unchanged
    // size.
    private var lastWindowWidth: Int = 0
    private var lastWindowHeight: Int = 0

    init {
        registerRootLayoutListener()
        registerWebViewLayoutListener()
    }

    /**
     * 软键盘监听
     */
    private fun notifyKeyboardHeightChange(width: Int, height: Int) {
        // Before loading finishes the change is dropped, although the caller still updates
        // lastRootHeight and keyboardVisible.
        if (finishLoadCallback()) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("width", width)
                jsonObject.put("height", height)
                mWebView.hasJavascriptMethod("onLBKeyboardHeightChange"){result ->
                    if(result) {
                        mWebView.callHandler("onLBKeyboardHeightChange", arrayOf<Any>(jsonObject))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    private fun onWindowSizeChanged(windowWidth: Int, windowHeight: Int) {
        if (!finishLoadCallback()) return
        if (windowWidth <= 0 || windowHeight <= 0)
            return

        // A second layout pass at the same 1080x1920 returns here, so the page gets one message
        // per distinct size.
        if (lastWindowWidth == windowWidth && lastWindowHeight == windowHeight)
            return
        // While the keyboard is up, the shrunken size is never stored. When the keyboard hides and
        // the WebView returns to its earlier size, that size matches the stored one and no resize
        // is sent.
        if (keyboardVisible) return
        lastWindowWidth = windowWidth
        lastWindowHeight = windowHeight

        mWebView.hasJavascriptMethod("onLBWindowResize"){result ->
            if (result != null && result) {
                try {
                    val jsObject = com.alibaba.fastjson.JSONObject()
                    jsObject.put("windowWidth", windowWidth)
                    jsObject.put("windowHeight", windowHeight)
                    mWebView?.callHandler<Any>("onLBWindowResize", arrayOf<Any>(jsObject))
                    { value -> }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 软键盘 高度计算
     */
    private fun registerRootLayoutListener() {
        this.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            onRootLayoutChanged()
        }
    }

    private fun onRootLayoutChanged() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect);
        val newRootHeight = rect.height()
        val rootWidth = rect.width()
        // The first layout only records a baseline, so the initial frame is never reported as a
        // keyboard change.
        if (lastRootHeight == 0) {
            lastRootHeight = newRootHeight;
            return ;
        }

        // Changes of 200px or less leave the baseline unchanged, so small shifts add up against
        // the stored height. For example, 1800 to 1000 gives 800, which counts as shown; 1000 to
        // 1800 counts as hidden.
        if (lastRootHeight != newRootHeight) {
            // a change of more than 200px in visible height counts as the keyboard showing or hiding
            if (lastRootHeight - newRootHeight > 200) {
                // The reported height comes from KeyboardUtils, not from the frame difference.
                // Both numbers are converted from px to dp.
                var height = KeyboardUtils.getKeyboardHeight(activity, window)
                notifyKeyboardHeightChange(DensityUtils.px2dp(rootWidth.toFloat()), DensityUtils.px2dp(height.toFloat()));
                lastRootHeight =  newRootHeight;
                keyboardVisible = true
            } else if (newRootHeight - lastRootHeight > 200) {
                // A hidden keyboard is reported as width 0 and height 0.
                notifyKeyboardHeightChange(0, 0);
                lastRootHeight = newRootHeight;
                keyboardVisible = false
            }
        }
    }

    private fun registerWebViewLayoutListener() {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onWebViewLayoutChanged()
        }
        this.webViewLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun onWebViewLayoutChanged() {
        // Measured pixel sizes are passed as they are, unlike the dp values on the keyboard path.
        onWindowSizeChanged(mWebView.measuredWidth, mWebView.measuredHeight)
    }

}
