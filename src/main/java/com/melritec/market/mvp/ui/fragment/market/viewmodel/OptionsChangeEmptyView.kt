/*
 * Displays one message row in Epoxy lists, inflating a shared empty-state layout and setting its
 * text through the setEmptyText model prop.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionsChangeEmptyView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SkinCompatLinearLayout(mContext, attrs, defStyle) {

    private val tvEmpty by lazy { findViewById<TextView>(R.id.tv_empty) }

    init {
        inflate(context, R.layout.market_discover_empty_financial_report_view, this)
        // The params are changed in place and then reassigned so the view requests a new layout at
        // full width and a fixed height of 140 converted by toPx.
        tvEmpty.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = 140.toPx()
        }.let {
            tvEmpty.layoutParams = it
        }
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setEmptyText(text: String?) {
        tvEmpty.text = text
    }
}
