/*
 * Skinnable rounded selector showing a text label, optionally with a trailing down-arrow icon,
 * plus a dot view exposed as an anchor. setSelectCanChange drives both text color and
 * interactivity together: a changeable state uses the selected color, shows the arrow and enables
 * clicks, while the unchangeable state uses the unselected color and removes the arrow.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.trade.R
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class MarketSelectRoundButton(context: Context, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {

    /**
     * Resolved lazily, so the lookup only happens after init has inflated the layout.
     */
    private val tv_content by lazyView<TextView>(R.id.tv_content)
    private val iv_Dot by lazyView<View>(R.id.view_dot)

    init {
        View.inflate(context, R.layout.market_select_round_button, this)
        setBackgroundResource(R.drawable.market_shape_deal_direction)
        // Must follow the inflate call, since the first access to tv_content finds it in the
        // inflated layout.
        ViewHelper.applyTextStyle(tv_content)
    }

    fun setSelectCanChange(changeable: Boolean) {
        if (changeable) {
            setSelectedTextColor()
        } else {
            setUnselectedTextColor()
        }
        setSelectClickEnable(changeable)
    }

    /**
     * Toggles the arrow icon and the view's enabled state together.
     */
    fun setSelectClickEnable(enable: Boolean) {
        setSelectEnable(enable)
        isEnabled = enable
    }

    fun setContent(resId: Int?) {
        // A null resource id leaves the current text unchanged.
        if (resId != null) {
            tv_content.text = getContext().getResources().getText(resId)
        }
    }
    fun setSelectEnable(enable: Boolean) {
        if (enable) {
            // The arrow is placed at the end side, so it follows layout direction.
            tv_content.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                SkinCompatResources.getDrawable(context, R.mipmap.trade_down_small),
                null
            )
        } else {
            tv_content.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    fun setUnselectedTextColor() {
        tv_content.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
    }

    fun setSelectedTextColor() {
        tv_content.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
    }

    fun setContent(str: String?){
        // A null string keeps the existing text; an empty one clears it.
        if (str != null) {
            tv_content.text = str
        }
    }

    /**
     * Dot view returned for callers that position other UI relative to it.
     */
    val anchorView: View
        get() = iv_Dot
}
