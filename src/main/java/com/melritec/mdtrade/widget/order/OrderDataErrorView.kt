/*
 * Error and empty-state view for order screens, styled in its constructor with a refresh button,
 * bold message text, a no-data image and a network-error message.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.DataErrorView
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources

class OrderDataErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DataErrorView(context, attrs) {

    fun showEmpty() {
        showImageError(R.mipmap.common_no_data_icon)
    }

    init {
        // Each child may be null, so every styling step is skipped for a child that is absent. The
        // top margin is changed only when the layout params support margins.
        dataCommonRb?.let { commonRb ->
            commonRb.textSize = 14f
            commonRb.setText(R.string.market_load_refresh)
            if (commonRb.layoutParams is ViewGroup.MarginLayoutParams){
                (commonRb.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 8.intDpToPx().toInt()
            }
            commonRb.visibility = View.VISIBLE
        }
        dataEmptyTv?.let {
            it.setTextColor(SkinCompatResources.getColor(AppContextHolder.get(), R.color.text_color_1))
            it.paint?.isFakeBoldText = true
        }
        setRbBgColor(R.color.common_color_main_bg)
        setRbTextColor(R.color.link_text_color)
        dataEmptyIv?.setImageResource(R.mipmap.common_no_data_icon)
        setContentTxt(context.getString(R.string.common_network_error))
    }
}
