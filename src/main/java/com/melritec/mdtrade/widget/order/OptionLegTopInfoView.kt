/*
 * Shows an option strategy's combine code above a list of its legs. The view is a vertical
 * LinearLayout that inflates its children into itself. setData builds a fresh adapter on each call
 * and hides the leg arrows. A null strategy hides the whole view.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.mdtrade.adapter.OptionLegTopInfoAdapter
import com.melritec.trade.R

class OptionLegTopInfoView @JvmOverloads constructor(context: Context, attrs:AttributeSet? =null, defStyleAttr: Int=-1) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy lookups are stored as fields, and the properties below delegate to them. The views
     * resolve only on first access.
     */
    private val legNameLazy=lazyFindView<TextView>(R.id.tv_option_leg_name)
    private val dealInfoListLazy=lazyFindView<RecyclerView>(R.id.rv_deal_option_info)

    private val rvDealOptionInfo by dealInfoListLazy
    private val tvOptionLegName by legNameLazy

    init {
        // Orientation is set before inflation, and attachToRoot true adds the layout's children
        // directly to this view.
        this.orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.trade_layout_option_leg_top_info, this, true)
    }


    fun setData(optionStrategyLeg: OptionStrategyLeg?) {
        if (optionStrategyLeg == null) {
            this.visibility = GONE
        } else {
            tvOptionLegName.text = optionStrategyLeg.combine_code
            // The legs are copied into a new mutable list for the adapter. When there are no legs,
            // it receives null.
            val adapter =
                OptionLegTopInfoAdapter(R.layout.deal_item_order_option_info, optionStrategyLeg.option_legs?.toMutableList())
            adapter.arrowVisible = false
            rvDealOptionInfo.adapter = adapter
        }
    }
}
