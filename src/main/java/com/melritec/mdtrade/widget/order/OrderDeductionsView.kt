/*
 * Shows up to three rows for an order: commission waiver, platform deduction and cash-coupon
 * deduction. Each row is visible only when its status is 2 or 3. The view starts hidden. setData
 * shows it, fills the rows, and hides it again if no row ends up visible.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.libui.R
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.trade.databinding.ViewOrderDeductionsBinding
import skin.support.widget.SkinCompatLinearLayout
import unnamed.isVisible

class OrderDeductionsView(context: Context?, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {

    private val binding = ViewOrderDeductionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        visibility = View.GONE
        // The bottom padding of 6dp is converted to pixels for the current screen density.
        setPadding(0, 0, 0, 6.intDpToPx().toInt())
    }

    fun setData(order: Order?) {
        if (order == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Statuses 2 and 3 show the same currency and amount and differ only in label. Any other
        // value, such as 0, hides the row.
        when (order.free_status) {
            2 -> {
                binding.rlDiscommission.visibility = View.VISIBLE
                binding.tvDiscommissionStatus.text = context.getString(R.string.to_be_commission)
                // Currency and amount are joined with one space, for example "USD" and "1.5" give
                // "USD 1.5".
                binding.tvDiscommissionAmount.text = order.free_currency + " " + order.free_amount
            }
            3 -> {
                binding.rlDiscommission.visibility = View.VISIBLE
                binding.tvDiscommissionStatus.text = context.getString(R.string.no_commision)
                binding.tvDiscommissionAmount.text = order.free_currency + " " + order.free_amount
            }
            else -> {
                binding.rlDiscommission.visibility = View.GONE
            }
        }

        val platformStatus = order.platform_deductions_status
        when (platformStatus) {
            2 -> {
                binding.rlPlatform.visibility = VISIBLE
                // For this row the status label comes from the Order helper rather than from local
                // string resources.
                binding.tvPlatformStatus.text = Order.getPlatformDeductionsStatusStr(platformStatus)
                binding.tvPlatformAmount.text = order.platform_deductions_currency + " " + order.platform_deductions_amount

            }
            3 -> {
                binding.rlPlatform.visibility = VISIBLE
                binding.tvPlatformStatus.text = Order.getPlatformDeductionsStatusStr(platformStatus)
                binding.tvPlatformAmount.text = order.platform_deductions_currency + " " + order.platform_deductions_amount
            }
            else -> {
                binding.rlPlatform.visibility = GONE
            }
        }
        // The title is built by filling the coupon format string with an "option" label or a
        // "stock" label, depending on StockMarketUtils.isOp for the counter id.
        binding.tvDeductionTitle.text = context.getString(com.melritec.trade.R.string.trade_cash_coupon_s,
                context.getString(if (StockMarketUtils.isOp(order.counter_id)) com.melritec.trade.R.string.trade_option else com.melritec.trade.R.string.common_stock))

        when (order.deductions_status) {
            2 -> {
                binding.rlDedution.visibility = VISIBLE
                binding.tvDeductionAmount.text = order.deductions_currency + " " + order.deductions_amount
            }
            3 -> {
                binding.rlDedution.visibility = VISIBLE
                binding.tvDeductionAmount.text = order.deductions_currency + " " + order.deductions_amount
            }
            else -> {
                binding.rlDedution.visibility = GONE
            }
        }

        // Example: free_status 3 with the other two statuses at 0 leaves only the commission row
        // visible, so the view stays shown. If all three statuses are 0, it is hidden.
        if (!binding.rlDedution.isVisible() && !binding.rlPlatform.isVisible() && !binding.rlDiscommission.isVisible()) {
            visibility = GONE
        }

    }

}
