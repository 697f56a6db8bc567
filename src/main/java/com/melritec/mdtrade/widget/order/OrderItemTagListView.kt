/*
 * Shows the tag row for an order. setData forwards the order's free, deduction and platform
 * deduction statuses and its quotation flag to the tag list. It then toggles an overnight tag and
 * an extra tag from the order's own fields.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.global.constant.CommonConst
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeItemOrderTagListBinding
import unnamed.setVisibleOrGone

class OrderItemTagListView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding =
        TradeItemOrderTagListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(item: OrderCompose) {
        binding.orderTagListView.updateTags(
            item.free_status,
            item.deductions_status,
            item.platform_deductions_status,
            item.isQuotation()
        )
        // getForce_only_rth is compared as a string against CommonConst.LEVEL_THREE and
        // LEVEL_FOUR, which set different labels on the same tag; any other value hides it.
        if (item.getForce_only_rth().toString() == CommonConst.LEVEL_THREE) {
            binding.wealthOvernightTag.setVisibleOrGone(true)
            binding.wealthOvernightTag.setText(R.string.trade_overnight_tag)
        } else if (item.getForce_only_rth().toString() == CommonConst.LEVEL_FOUR) {
            binding.wealthOvernightTag.setVisibleOrGone(true)
            binding.wealthOvernightTag.setText(R.string.common_trade_status_us_prev)
        } else {
            binding.wealthOvernightTag.setVisibleOrGone(false)
        }
        // A null current order also hides this tag.
        if (item.getCurrentOrder()?.ploy_type == 10) {
            binding.rspTag.setVisibleOrGone(true)
        } else {
            binding.rspTag.setVisibleOrGone(false)
        }
    }

}
