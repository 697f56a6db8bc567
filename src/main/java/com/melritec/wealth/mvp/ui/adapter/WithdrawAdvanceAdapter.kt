/*
 * Shows one line per coin entry with the currency's available withdrawal title and amount, in a
 * mode chosen by currentWithdrawPosition. In mode 0 the last entry is left out of the count, so
 * every row shows the plain available text. In mode 1 the last entry becomes a preview line with
 * an extra tip, whose wording depends on mIsPadFunded. Both setters change state that binding
 * reads and then redraw every row.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setColoredText
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ItemCoinWithdrawInfoBinding
import com.melritec.wealth.mvp.model.entity.WithdrawCoinInfo
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 *Description:   资金（可用单子、预览单子）View
 */
class WithdrawAdvanceAdapter(val mutableList: List<WithdrawCoinInfo>?, var currentWithdrawPosition: Int, var mIsPadFunded: Boolean) : BaseBindingAdapter<ItemCoinWithdrawInfoBinding,
        WithdrawCoinInfo>(mutableList) {
    /**
     * When currentWithdrawPosition is 0 the last entry of the list is hidden by reporting one
     * fewer item, so position 1 shows every entry including the last. With three items, mode 0
     * shows two and mode 1 shows three. An empty list in mode 0 reports zero items.
     */
    override fun getItemCount(): Int {
        return if (currentWithdrawPosition == 0) {
            (super.getItemCount() - 1).coerceAtLeast(0)
        } else {
            super.getItemCount()
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_coin_withdraw_info
    }

    /**
     * 设置当前展示的类型
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentPosition(position: Int) {
        // Both the item count and the preview branch read this value, so the full refresh is what
        // makes the last row appear or disappear; any value other than 0 or 1 shows all entries
        // with no preview.
        this.currentWithdrawPosition = position
        notifyDataSetChanged()
    }

    fun setIsPadFunded(isPadFunded: Boolean) {
        this.mIsPadFunded = isPadFunded
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: ItemCoinWithdrawInfoBinding?, item: WithdrawCoinInfo?, position: Int,
                            holder: BaseViewHolder?) {
        item?.also { bean ->
            val builder = StringBuilder()
            val currencyName = CurrencyManager.getInstance().getDisplayName(bean.currency)
            // Every row gets a 4dp bottom margin on each bind, and layout params that are not
            // margin params are left untouched.
            binding?.llRoot?.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    bottomMargin = 4.intDpToPx().toInt()
                }
            }
            // This branch can only be reached in mode 1, because mode 0 never binds the last
            // index; data.size here is the full list, not the shortened count.
            if (currentWithdrawPosition == 1 && position == data.size - 1) {
                //展示预览
                val builderString = String.format(AppContextHolder.getContext().getString(R.string
                        .wealth_withdraw_available_title), AppContextHolder.getContext().getString(R.string
                        .wealth_mmf_close_tip1) +
                        currencyName)
                builder.append(builderString).append(" ").append(" " + AmountFormatUtils.formatAmount(bean.amount) + " " +
                        bean
                        .currency)
                val spanValue: String = if (mIsPadFunded) {
                    AppContextHolder.getContext().getString(R.string.wealth_advance_fund_withdraw_tip2)
                } else {
                    AppContextHolder.getContext().getString(R.string.wealth_advance_fund_withdraw_tip)
                }
                // start is where spanValue begins in the final text: if the builder holds 30
                // characters, the separating space lands at index 30 and spanValue starts at 31,
                // which is the start passed with the tip color.
                val start = builder.toString().length + 1
                binding?.tvCoinInfo?.setColoredText(builder.append(" ").append(spanValue).toString(),
                        AppContextHolder.getContext().getColor(R.color.color_tip_40), start)
            } else {
                //展示可用
                val builderString = String.format(AppContextHolder.getContext().getString(R.string
                        .wealth_withdraw_available_title),
                        currencyName)
                builder.append(builderString).append(" ").append(" " + AmountFormatUtils.formatAmount(bean.amount) +
                        " " + bean
                        .currency)
                binding?.tvCoinInfo?.text = builder.toString()
            }
        }
    }

    override fun onCreateBindItem(binding: ItemCoinWithdrawInfoBinding?) {
        super.onCreateBindItem(binding)
        // This runs once per created holder, so the dot drawable, built from text_color_1 and a
        // 20dp value, is not rebuilt on every bind.
        binding?.ivDot?.apply {
            background = ShapeDrawables.createSolidDrawable(R.color.text_color_1,
                    20.intDpToPx())
        }
    }
}
