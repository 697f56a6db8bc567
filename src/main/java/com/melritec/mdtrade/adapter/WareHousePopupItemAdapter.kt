/*
 * Binds warehouse entries to popup rows, showing a title only when one is set and an amount
 * formatted by AmountFormatUtils.
 */
package com.melritec.mdtrade.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.mdtrade.data.entity.WareHouseItem
import com.melritec.trade.R

class WareHousePopupItemAdapter(data:MutableList<WareHouseItem>?): BaseQuickAdapter<WareHouseItem, BaseViewHolder>(R.layout.trade_item_popup_warehouse,data) {
    override fun convert(helper: BaseViewHolder, item: WareHouseItem?) {
        // A null item leaves the row untouched.
        item?.let { houseItem ->
            val tvTitle = helper.getView<TextView>(R.id.trade_tv_title)
            // An empty or null title hides the view with GONE, so it takes no space.
            if (TextUtils.isEmpty(houseItem.title)) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = houseItem.title
            }
            // A non-empty showValue is used first, and value is the fallback. An entry with both
            // set displays the formatted showValue.
            val value =
                if (!TextUtils.isEmpty(houseItem.showValue)) houseItem.showValue else houseItem.value
            helper.getView<TextView>(R.id.trade_tv_content).text =
                AmountFormatUtils.format(value)
        }
    }
}
