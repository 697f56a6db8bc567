/*
 * Shows a web page in a bottom sheet that opens collapsed at a peek height and can be dragged
 * taller, resizing the WebView on every slide step. initView places the header, close button and
 * loading layout, filters touches and gives the WebView its first height. onStart then configures
 * the sheet behavior and keeps a single slide callback, replacing any earlier one held in
 * sheetCallback. Sheet state changes reach the page through its touchGesture JavaScript function,
 * and the web view client treats every URL as a wiki URL.
 */
package com.melritec.libcomment.dialog

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import unnamed.setVisibleOrGone

class ChatGptWikiWebDialog : ChatGptWebDialog() {

    /**
     * Sent to the page while the sheet is dragged; currentState is sent once it settles expanded
     * or collapsed. Neither value changes in this class.
     */
    private val expandedState = 1
    private var currentState = 0
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Uses a positive "max_height" argument, else half the screen height; e.g. a missing or zero
     * argument on a 2000px screen gives 1000px.
     */
    private fun getMaxHeight() = (arguments?.getInt("max_height", 0) ?: 0).takeIf { it > 0 }
        ?: (DensityUtils.getScreenHeight(context) / 2)

    private fun sendTouchGesture(state: Int) {
        // Produces a call such as touchGesture(1); the script's result is ignored.
        val js = String.format("javascript:touchGesture(%d)", state)
        webView.evaluateJavascript(js) { }
    }

    override fun initView() {
        super.initView()
        (mBinding.webContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 76.toPx()
        (mBinding.loadingLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 79.toPx()
        mBinding.ivClose.setVisibleOrGone(true)
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.headerView.setVisibleOrGone(true)
        // Returning true consumes the touch so the WebView does not handle it; touches in the
        // bottom 50dp, or any touch once the sheet is expanded, go to the WebView.
        webView.setOnTouchListener { _, event ->
            if (event.y > (webView.height - 50.toPx())) {
                //底部50dp区域内的触摸交给WebView处理
                return@setOnTouchListener false
            }
            if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                //如果弹层已经完全展开操作WebView的滑动
                return@setOnTouchListener false
            }
            return@setOnTouchListener true
        }
        // Starting height is the max height minus 44dp, e.g. 1000px at density 3 gives 868px.
        webView.layoutParams = webView.layoutParams.apply {
            height = (getMaxHeight() - 44.toPx())
        }
    }

    override fun createWebViewClient(): NativeWebViewClient {
        return object :NativeWebViewClient(activity){
            override fun isWikiUrl(url: String?): Boolean {
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loadingLayout.setVisibleOrGone(false)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val maxHeight = getMaxHeight()
        // The dialog must be a BottomSheetDialog, or this cast throws ClassCastException.
        val bottomSheet = (dialog as BottomSheetDialog).delegate.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            (it.layoutParams as CoordinatorLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Each start resets sheetState to collapsed, so the touch filter treats the sheet as
            // collapsed again.
            sheetState = BottomSheetBehavior.STATE_COLLAPSED
            behavior.state = sheetState
            behavior.peekHeight = maxHeight
            // onStart can run more than once, so the stored callback is removed first and only one
            // stays registered.
            sheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val layoutParams = webView.layoutParams
                    // slideOffset runs from -1 (hidden) through 0 (collapsed at peek height) to 1,
                    // so the WebView grows to twice maxHeight; e.g. maxHeight 1000, offset 0.5
                    // gives 1500 minus the height of mBinding.headerView.
                    layoutParams.height =
                        ((maxHeight * (1F + slideOffset)).toInt() - mBinding.headerView.height)
                    webView.layoutParams = layoutParams
                    // Keeps the error view the same height as the WebView.
                    loadErrorBinding?.root?.layoutParams = loadErrorBinding?.root?.layoutParams?.apply {
                        height = webView.layoutParams.height
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    LogUtils2.debug("ChatGptWikiWebDialog", "newState:$newState")
                    // Other states, such as settling or hidden, send nothing to the page.
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            sendTouchGesture(expandedState)
                        }
                        BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                            sendTouchGesture(currentState)
                        }
                    }
                }
            }.also { callback -> sheetCallback = callback })
        }
    }

    override fun getSafeUrl(): String {
        // Falls back to the class name when url is null.
        return url ?: "ChatGptWikiWebDialog"
    }

}
