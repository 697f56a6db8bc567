/*
 * Lists stock groups, each with a checkbox, a name and a count, for choosing groups to share. A
 * group that is already a share list is drawn disabled, unchecked and dimmed, with its status
 * label shown. Any other group is enabled and shows its own isChecked state.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.global.entity.StockGroup
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class StockGroupShareAdapter(data: List<StockGroup>) :
    BaseQuickAdapter<StockGroup, BaseViewHolder>(R.layout.market_item_stock_group_share, data) {

    override fun convert(helper: BaseViewHolder, item: StockGroup?) {
        val checkBox = helper.getView<SilentCheckBox>(R.id.checkbox)
        helper.setText(R.id.tv_stock_list_name, item?.show_name)
        // The count falls back to "0" when the item is null.
        helper.setText(R.id.tv_stock_list_count, mContext.getString(R.string.market_div_s, (item?.getSize()?.toString() ?: "0")))
        // Both branches set the enabled state, the check, both colours and the status visibility,
        // because a recycled holder would otherwise keep the previous group's look.
        if (item?.isShareList() == true) {
            helper.itemView.isEnabled = false
            checkBox.setCheckedSilent(false)
            helper.setTextColor(R.id.tv_stock_list_name, SkinCompatResources.getColor(mContext, R.color.text_color_3))
            helper.setTextColor(R.id.tv_stock_list_count, SkinCompatResources.getColor(mContext, R.color.text_color_3))
            helper.setVisible(R.id.tv_stock_group_status, true)
        } else {
            helper.itemView.isEnabled = true
            checkBox.setCheckedSilent(item?.isChecked ?: false)
            helper.setTextColor(R.id.tv_stock_list_name, SkinCompatResources.getColor(mContext, R.color.text_color_1))
            helper.setTextColor(R.id.tv_stock_list_count, SkinCompatResources.getColor(mContext, R.color.text_color_1))
            helper.setVisible(R.id.tv_stock_group_status, false)
        }
    }
}
