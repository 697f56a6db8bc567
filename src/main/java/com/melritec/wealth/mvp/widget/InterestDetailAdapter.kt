/*
 * Binds interest detail rows for the interest list: the date, the rate, the formatted final amount
 * and the code of counter_id. Rows whose amount was cut get an info icon on the amount. Clicking
 * it opens an InterestDetailDialog with the calculated, deduction, delta and final amounts.
 */
package com.melritec.wealth.mvp.widget

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemInterestDetailBinding
import com.melritec.wealth.mvp.model.entity.InterestDetail
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults

class InterestDetailAdapter(data: List<InterestDetail>) :
    BaseBindingAdapter<WealthItemInterestDetailBinding, InterestDetail>(data) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.wealth_item_interest_detail
    }

    override fun onBindItem(
        binding: WealthItemInterestDetailBinding,
        item: InterestDetail?,
        position: Int,
        holder: BaseViewHolder
    ) {
        // A null item leaves the row's views as they were.
        item?.let {
            binding.tvDate.text = item.formattedDate
            binding.tvRate.text = item.rateStr
            binding.tvInterest.text = HoldUtils.toFormattedDecimal(item.final_amount)
            binding.tvColumn2.text = StockMarketUtils.getCodeOnly(item.counter_id)
            if (item.hasAmountCut) {
                binding.tvInterest.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    SkinCompatResources.getTargetResId(mContext, R.mipmap.common_ic_tip_info),
                    0
                )
                binding.tvInterest.setThrottledClickListenerWithDefaults {
                    // A positive deduction is shown negated, so "3.5" becomes "-3.5"; zero and
                    // negative values pass through unchanged.
                    InterestDetailDialog(
                        mContext,
                        item.calculate_amount, if (NumberUtils.parseDouble(item.deduction_amount) > 0) {
                            "-${item.deduction_amount}"
                        } else item.deduction_amount,
                        item.delta_amount,
                        item.final_amount,
                    )
                        .show()
                }
            } else {
                // Rows are reused by the adapter, so a row without a cut must clear any icon and
                // listener that a previous cut item left.
                binding.tvInterest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvInterest.setOnClickListener(null)
            }
        }
    }
}
