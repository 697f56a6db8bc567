/*
 * Epoxy-bound empty-state row: a skinnable relative layout whose message falls back to a localized
 * default and whose size can be set from model props. The size props edit the existing layout
 * params in place, or create new ones when the view has none yet.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.market.R

import skin.support.widget.SkinCompatRelativeLayout

import appcontext.AppContextHolder

@ModelView(defaultLayout = R.layout.market_common_empty)
class MarketCommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    val emptyData: String = AppContextHolder.getContext().getString(R.string.market_common_data_empty)

    private val emptyText by bindView<TextView>(R.id.marketEmpty)

    /**
     * Restores the default message by calling setEmptyText with emptyData.
     */
    @ModelProp
    fun resetEmptyText() {
        setEmptyText()
    }

    @ModelProp
    fun setEmptyText(empty: String = emptyData) {
        emptyText.setText(empty)
    }

    @ModelProp
    fun setHeight(height: Int){
        if(layoutParams == null){
            layoutParams = ViewGroup.LayoutParams(width, height)
        }else{
            layoutParams.height=height
            // Assigning the same params object again goes through setLayoutParams, which requests
            // a new layout so the edited height takes effect.
            layoutParams = layoutParams
        }
    }
    @ModelProp
    fun setWidth(width: Int){
        if(layoutParams == null){
            layoutParams = ViewGroup.LayoutParams(width, height)
        }else{
            // -1 keeps the current width
            if(width != -1){
                layoutParams.width = width
            }
            layoutParams = layoutParams
        }
    }
}
