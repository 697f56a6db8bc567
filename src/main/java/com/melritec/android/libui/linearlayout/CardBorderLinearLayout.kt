/*
 * Extends a card-style LinearLayout with a skin-aware border. The constructor reads the
 * card_borderColor resource ID from the CardLayout attributes and resolves it through the skin
 * resources. applySkin resolves it again whenever the skin changes. The border is drawn in
 * dispatchDraw after the children, so it sits on top of them.
 */
package com.melritec.android.libui.linearlayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import global.longbridge.libpierui.R
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.content.res.SkinCompatResources

/**
 * 为CardLinearLayout增加边框
 */
open class CardBorderLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardLinearLayout(context, attrs, defStyleAttr) {
    /**
     * A resource ID rather than a color, so each skin change can resolve it again; 0 means no
     * border color was set, and the helper is then left untouched.
     */
    private var borderColorRes: Int = 0

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CardLayout, defStyleAttr, 0)
            borderColorRes = ta.getResourceId(R.styleable.CardLayout_card_borderColor, 0)
            ta.recycle()
        }
        updateBorderColor()
    }

    private fun updateBorderColor() {
        if (borderColorRes != 0) {
            val borderColor = SkinCompatResources.getColor(context, borderColorRes)
            cardLayoutHelper.setBorderColor(borderColor)
        }
    }

    override fun applySkin() {
        super.applySkin()
        updateBorderColor()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after super.dispatchDraw, so the border overlays the children instead of being
        // covered by them.
        cardLayoutHelper.drawBorder(canvas)
    }

}
