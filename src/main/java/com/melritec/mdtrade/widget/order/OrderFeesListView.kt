/*
 * Shows an order's fee breakdown in a list, with a total line and a combined-form button, and
 * passes the same order to the nested deductions view. setData shows the section only when at
 * least one fee item has a positive sum of fee amounts. Otherwise the section stays hidden.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.common.global.entity.OrderFees
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.activity.OrderCombinedFeeDetailActivity
import com.melritec.mdtrade.adapter.OrderFeeDetailAdapter
import com.melritec.trade.databinding.OrderFeesListBinding
import kotlin.jvm.internal.Ref
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

class OrderFeesListView(context: Context?, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    private val binding: OrderFeesListBinding = OrderFeesListBinding.inflate(LayoutInflater.from(context), this)
    private var mAdapter: OrderFeeDetailAdapter? = null

    init {
        orientation = VERTICAL
        visibility = View.GONE
        // With a null context no adapter is made, and later data assignments through mAdapter are
        // skipped.
        mAdapter = context?.let { OrderFeeDetailAdapter(context) }
        binding.feesList.adapter = mAdapter
    }

    fun setData(order: Order?) {
        val data = Ref.ObjectRef<OrderFees>()
        data.element = order?.charge_detail
        // The deductions view is updated before the fee checks, so it is filled even when this
        // view then hides itself.
        binding.deductionsView.setData(order)
        if (data.element == null || CollectionUtils.isEmpty((data.element as OrderFees).items)) {
            visibility = View.GONE
            return
        }
        (data.element as OrderFees).items!!.forEach {
            // A null fee list counts as 0.0. Example: items whose amounts sum to 0 and 1.5 cause
            // the second item to show the section.
            if ((it.fees?.sumOf { fee -> NumberUtils.parseDouble(fee.amount) } ?: 0.0) > 0) {
                visibility = View.VISIBLE
                // Once one item qualifies, every item is given to the adapter, including items
                // whose fees sum to zero. The method then returns early.
                mAdapter?.data = (data.element as OrderFees).items
                binding.totalAmount.text = "${(data.element as OrderFees).currency}  ${AmountFormatUtils.format((data.element as OrderFees).total_amount)}"
                binding.combinedFormButton.setOnClickListener {
                    OrderCombinedFeeDetailActivity.start(context, order!!.counter_id, order.id, (data.element as OrderFees).consolidated_orders)
                }
                // Both combined-form buttons are shown only when the fee data lists consolidated
                // orders.
                if ((data.element as OrderFees).consolidated_orders.isNullOrEmpty()) {
                    binding.combinedFormButton.setVisibleOrGone(false)
                    binding.combinedFormTagButton.setVisibleOrGone(false)
                } else {
                    binding.combinedFormButton.setVisibleOrGone(true)
                    binding.combinedFormTagButton.setVisibleOrGone(true)
                }
                return
            }
        }
        // Reached only when no item has a positive fee sum.
        visibility = View.GONE
    }
}
