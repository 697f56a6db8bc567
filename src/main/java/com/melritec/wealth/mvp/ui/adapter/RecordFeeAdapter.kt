package com.melritec.wealth.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.ChargingItem

import com.chad.library.adapter.base.BaseQuickAdapter

class RecordFeeAdapter(data: List<ChargingItem>?) : BaseQuickAdapter<ChargingItem, BaseViewHolder>(R.layout.item_charging_layout, data){
    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: ChargingItem?) {
        // A null item is skipped and the recycled view keeps its old text.
        if (item == null)return
        val itemView:CommonListItemView = helper.getView(R.id.wealth_list_item )
        val layoutParams = itemView.layoutParams
        // Every fee row is forced to 40dp high, whatever height the layout file gives it.
        layoutParams.height = intDpToPx(40).toInt()
        itemView.layoutParams = layoutParams
        itemView.setText(item.name)
        itemView.setInfoText(item.amount)
    }
}
