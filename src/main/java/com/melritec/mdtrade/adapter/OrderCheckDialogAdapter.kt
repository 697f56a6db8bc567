/*
 * Binds each BottomTip to the BottomTipTextView in an order-check row through BaseQuickAdapter's
 * per-item convert callback, and applies extra tag styling to some items.
 */
package com.melritec.mdtrade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.mdtrade.data.entity.BottomTip
import com.melritec.mdtrade.widget.normal.BottomTipTextView
import com.melritec.trade.R

class OrderCheckDialogAdapter(tips: List<BottomTip>?) : BaseQuickAdapter<BottomTip, BaseViewHolder>(R.layout.trade_layout_item_order_check, tips) {
    override fun convert(helper: BaseViewHolder, item: BottomTip?) {
        helper.getView<BottomTipTextView>(R.id.bottom_tip_text_view).setBottomTip(item)
        // Tag styling runs only for a non-null item whose tagVisible equals 0; any other item gets
        // only setBottomTip.
        if (item != null && item.tagVisible == 0) {
            item.setTagViewStyle(helper.getView<BottomTipTextView>(R.id.bottom_tip_text_view)?.getTagView())
        }
    }
}
