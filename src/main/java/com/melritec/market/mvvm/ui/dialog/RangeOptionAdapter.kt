/*
 * Shows each optional range as a tag whose text comes from RangeTextFormatter and whose selected
 * state follows selectedPosition. The adapter only reads selectedPosition while binding rows, so
 * code that changes it must also trigger a rebind.
 */
package com.melritec.market.mvvm.ui.dialog

import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerConditionOptionalRange

class RangeOptionAdapter(
    data: List<ScreenerConditionOptionalRange>,
    val unit: String
) :
    BaseQuickAdapter<ScreenerConditionOptionalRange, BaseViewHolder>(R.layout.market_dialog_simple_stock_pick_condition_item, data) {
    /**
     * Holds the adapter position of the highlighted range; null means no row is highlighted.
     */
    var selectedPosition: Int? = null

    override fun convert(helper: BaseViewHolder, item: ScreenerConditionOptionalRange?) {
        helper.getView<TextView>(R.id.tv_tag_name).run {
            text = RangeTextFormatter.formatRange(item?.min, item?.max, unit)
            isSelected = selectedPosition?.let {
                // indexOf compares by equals, so an item equal to an earlier entry gets that
                // earlier index.
                mData.indexOf(item) == it
            } ?: false

            if (isEnabled) {
                ViewHelper.applyTextSize(this)
            } else {
                ViewHelper.resetTextSize(this)
            }
        }
    }

}
