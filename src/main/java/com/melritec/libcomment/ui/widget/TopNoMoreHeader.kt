/*
 * Provides a pull-down header for SmartRefreshLayout that never refreshes. It only shows a centred
 * "no more" text at a minimum height of 60 dp. Most RefreshHeader callbacks are empty, so dragging
 * just moves the header into view with no change of state, text or animation.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melritec.common.R
import com.melritec.core.uitls.DimenUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * 下拉加载到头提示
 */
class TopNoMoreHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * The only child view; its colour comes from applySkin, not from layout attributes.
     */
    private val textView: TextView = TextView(context)

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move together with the content while it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * The refresh layout waits this many milliseconds after finishing before it closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 300
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        // With horizontal drag turned off, onHorizontalDrag below has nothing to do.
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /**
     * Returning false refuses automatic opening, so the header only appears when the user drags
     * it.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    init {
        gravity = Gravity.CENTER
        textView.text = context.getString(R.string.common_no_more)
        addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The minimum height keeps the header tall enough to drag, even though it holds only one
        // wrap-content text line.
        minimumHeight = DimenUtils.dpToPx(60F)
        // The colour is applied once here so that the text is styled before any skin change
        // happens.
        applySkin()
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    /**
     * Reads the colour from the current skin resources, so a skin change recolours the text.
     */
    override fun applySkin() {
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
    }
}
