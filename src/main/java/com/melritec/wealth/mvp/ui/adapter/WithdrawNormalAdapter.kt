/*
 * Shows each coin entry as one line with the currency's available withdrawal title, amount and
 * currency code, with no modes or preview row. Binding also sets each row's bottom margin so that
 * only the last row gets spacing. Each created row gets its dot background once.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.ViewGroup
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ItemCoinWithdrawInfoBinding
import com.melritec.wealth.mvp.model.entity.WithdrawCoinInfo
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 *Description: 归集提现列表、提现积分View
 */
class WithdrawNormalAdapter(val mutableList: List<WithdrawCoinInfo>?) : BaseBindingAdapter<ItemCoinWithdrawInfoBinding,
        WithdrawCoinInfo>(mutableList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_coin_withdraw_info
    }


    override fun onBindItem(binding: ItemCoinWithdrawInfoBinding?, item: WithdrawCoinInfo?, position: Int, holder: BaseViewHolder?) {
        item?.also { bean ->
            val builder = StringBuilder()
            val currencyName = CurrencyManager.getInstance().getDisplayName(bean.currency)
            val builderString = String.format(AppContextHolder.getContext().getString(R.string
                    .wealth_withdraw_available_title), currencyName)
            // The text is the formatted title, then two spaces, the formatted amount, one space
            // and the raw currency code.
            builder.append(builderString).append(" ").append(" " + AmountFormatUtils.formatAmount(bean.amount) + " " +
                    bean.currency)
            binding?.tvCoinInfo?.text = builder.toString()
            binding?.llRoot?.apply {
                // The last row gets 6dp and every other row is reset to 0. The reset matters
                // because a recycled view that was once last would otherwise keep its 6dp; with
                // three entries, only position 2 gets the margin.
                if (position == data.size - 1) {
                    layoutParams?.apply {
                        if (this is ViewGroup.MarginLayoutParams) {
                            bottomMargin = 6.intDpToPx().toInt()
                        }
                    }
                } else {
                    layoutParams?.apply {
                        if (this is ViewGroup.MarginLayoutParams) {
                            bottomMargin = 0
                        }
                    }
                }

            }
        }
    }

    override fun onCreateBindItem(binding: ItemCoinWithdrawInfoBinding?) {
        super.onCreateBindItem(binding)
        // This is set when the holder is created rather than on each bind, using the same drawable
        // call as the advance adapter.
        binding?.ivDot?.apply {
            background = ShapeDrawables.createSolidDrawable(R.color.text_color_1,
                    20.intDpToPx())
        }
    }
}
