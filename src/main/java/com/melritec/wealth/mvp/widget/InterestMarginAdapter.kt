/*
 * Binds each InterestDetail to one row showing date, rate, balance and final interest. A row whose
 * hasAmountCut flag is set gets an info icon on the interest text, and tapping it opens an
 * InterestDetailDialog with that item's breakdown. Other rows have the icon and click handler
 * cleared.
 */
package com.melritec.wealth.mvp.widget

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemInterestMarginDetailBinding
import com.melritec.wealth.mvp.model.entity.InterestDetail
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults

class InterestMarginAdapter(data: List<InterestDetail>) :
    BaseBindingAdapter<WealthItemInterestMarginDetailBinding, InterestDetail>(data) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.wealth_item_interest_margin_detail
    }

    /**
     * When item is null nothing is bound, so the row keeps whatever its recycled views last
     * showed.
     */
    override fun onBindItem(binding: WealthItemInterestMarginDetailBinding, item: InterestDetail?, position: Int, holder: BaseViewHolder)  {
        item?.apply {
            binding.apply {
                tvDate.text = formattedDate
                tvRate.text = item.rateStr
                tvInterest.text = HoldUtils.toFormattedDecimal(item.final_amount)
                tvColumn2.text = HoldUtils.toFormattedDecimal(item.balance)
                if (hasAmountCut) {
                    // The icon id goes through SkinCompatResources, so the active skin's variant
                    // is used.
                    tvInterest.setCompoundDrawablesWithIntrinsicBounds(0, 0, SkinCompatResources.getTargetResId(mContext, R.mipmap.common_ic_tip_info), 0)
                    tvInterest.setThrottledClickListenerWithDefaults {
                        InterestDetailDialog(
                            mContext,
                            calculate_amount,
                            if (NumberUtils.toDoubleOrZero(deduction_amount) > 0.0) "-$deduction_amount" else deduction_amount,
                            delta_amount,
                            final_amount
                        ).show()
                    }
                } else {
                    // Both the icon and the listener must be reset here, because a reused row may
                    // still carry them from an item that had a cut.
                    tvInterest.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvInterest.setOnClickListener(null)
                }
            }
        }
    }
}
