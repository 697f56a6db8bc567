/*
 * Shows a number that can be blurred, and takes part in TradeBlurManager only while attached,
 * registering on attach and unregistering on detach. The blur colour is read from the current
 * skin's text_color_1 when the view is constructed.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.util.AttributeSet
import com.melritec.mdtrade.manager.TradeBlurManager
import com.melritec.trade.R
import global.longbridge.libpierui.textview.BlurNumberTextView
import skin.support.content.res.SkinCompatResources

class TradeBlurNumberTextView : BlurNumberTextView {
    /**
     * Evaluated once during construction, before the constructor body sets the blur colour, and it
     * can be reassigned afterwards.
     */
    var pageKey: String? = TradeBlurManager.getViewKey(this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        blurTextColor = SkinCompatResources.getColor(context, R.color.text_color_1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TradeBlurManager.registerBlurView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TradeBlurManager.unregisterBlurView(this)
    }
}
