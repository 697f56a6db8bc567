/*
 * Binds the option cells of one group's grid. Each cell shows item_name, and its label is marked
 * selected when selectionChecker, given the cell's value, name and default flag (empty strings and
 * false for nulls), returns true.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.TechItem

/**
 * Description: 选股器中指标 item  布局适配器
 */
class TechIndicatorAdapter : BaseQuickAdapter<TechItem, BaseViewHolder>(R.layout.market_dialog_stock_filter_arg_tech_indicator_item) {
    /**
     * Until it is replaced, no cell is ever shown as selected.
     */
    var selectionChecker: (String, String, Boolean?) -> Boolean = { _, _, _ -> false }

    override fun convert(helper: BaseViewHolder, item: TechItem?) {
        helper.setText(R.id.tv_tech_indicator_name, item?.item_name ?: "")
        val indicatorName = helper.getView<View>(R.id.tv_tech_indicator_name)
        val checkSelection = selectionChecker(item?.item_value ?: "", item?.item_name
                ?: "", item?.default ?: false)
        indicatorName.isSelected = checkSelection
    }
}
