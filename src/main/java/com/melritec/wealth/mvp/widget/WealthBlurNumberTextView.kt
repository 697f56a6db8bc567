/*
 * Number text view whose blur follows the wealth visibility flag of its pageKey. It registers with
 * BlurStateManager only while attached. On attach, it sets the blur from the current flag. setText
 * can also shrink the font for long values that are visible.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.melritec.common.utils.TextFitUtils
import com.melritec.wealth.service.BlurStateManager
import com.melritec.wealth.service.WealthColumnManager
import global.longbridge.libpierui.textview.BlurNumberTextView

class WealthBlurNumberTextView : BlurNumberTextView {

    var maxSizeInSp = 0
    var maxWidthInDp = 0
    var minSizeInSp = 0

    /**
     * Resolved once during construction from this view, but it can be replaced before the view is
     * attached.
     */
    var pageKey: String? = BlurStateManager.resolvePageKey(this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Tabular figures give every digit the same advance width, so changing values do not shift
        // the text sideways.
        fontFeatureSettings = "tnum"
    }

    val isWealthBlur: Boolean
        get() = !WealthColumnManager.getWealthVisible(pageKey)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        seTextToBlur(!WealthColumnManager.getWealthVisible(pageKey))
        BlurStateManager.registerView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BlurStateManager.unregisterView(this)
    }

    override fun setText(txt: CharSequence?, type: TextView.BufferType?) {
        // Auto-sizing happens only when both size limits are positive and the view has a width.
        // Otherwise the current textSize is kept. Example: with wealth visible, "12,345.67" has 9
        // characters, which is more than 6, so it is measured between minSizeInSp and maxSizeInSp.
        // "123.45" has 6 characters, so it uses maxSizeInSp. A blurred value also always uses
        // maxSizeInSp.
        if (minSizeInSp <= 0 || maxSizeInSp <= 0 || width <= 0) { } else {
            textSize = if ((txt?.length ?: 0) > 6 && WealthColumnManager.getWealthVisible(pageKey)) {
            TextFitUtils.measureFontSize(this, txt.toString(),
                maxWidthInDp, maxSizeInSp, minSizeInSp).toFloat()

            } else {
                maxSizeInSp.toFloat()
            }
        }

         super.setText(txt, type)

    }
}
