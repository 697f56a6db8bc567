/*
 * Binds each CashShortDetail into a short-margin row showing name, code, formatted short market
 * value and short collateral, plus an optional options line with an optional tip. Tapping the name
 * or the code opens stock detail. Rows are recycled, so every branch sets visibility, drawables
 * and click listeners explicitly; this keeps an earlier item's state off the row.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.StringHelper
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemShortMarginBinding
import com.melritec.wealth.mvp.model.entity.CashShortDetail
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListener

class CashShortAdapter(data : MutableList<CashShortDetail>) : BaseBindingAdapter<WealthItemShortMarginBinding, CashShortDetail>(data) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.wealth_item_short_margin

    override fun onBindItem(
        binding: WealthItemShortMarginBinding,
        item: CashShortDetail?,
        position: Int,
        holder: BaseViewHolder
    ) {
        // A null item leaves the recycled row's views exactly as the previous bind left them.
        item?.let { detail->
            binding.tvName.text = detail.name
            binding.tvCode.text = detail.code
            binding.tvShortMv.text = AmountFormatUtils.formatAmount(detail.short_mv)
            binding.tvShortCollateral.text = AmountFormatUtils.formatAmount(detail.short_collateral)
            // The options group is shown only when optionStr is non-null and not blank. The blank
            // case and the null case both hide it and clear its listener.
            detail.optionStr?.let { optionStr->
                if(optionStr.isNotBlank()){
                    binding.groupOptions.visibility = View.VISIBLE
                    binding.tvOptionStr.text = detail.optionStr
                    // With the tip enabled, the info icon is drawn at the end of the tip text, and
                    // a tap anywhere on the options group opens the frozen-strategy dialog.
                    if(detail.showDynamicTip){
                        binding.tvDynamicTip.visibility = View.VISIBLE
                        // The icon id is resolved through the skin library, so the current skin's
                        // version of the icon is used.
                        binding.tvDynamicTip.setCompoundDrawablesWithIntrinsicBounds(0,0,SkinCompatResources.getTargetResId(mContext,R.mipmap.common_ic_tip_info),0)
                        binding.groupOptions.setTimeThrottledClickListener {
                            CommonDialog.create(
                                StringHelper.capitalizeWords(mContext.getString(R.string.wealth_frozen_option_strategy)),
                                mContext.getString(R.string.wealth_frozen_option_strategy_tip))
                                .setDismissRightBtn(R.string.comm_ok)
                                .show(mContext)
                        }
                    }else{
                        binding.tvDynamicTip.visibility = View.GONE
                        // The icon and the group listener are removed, so a recycled row that
                        // earlier showed the tip does not keep its icon or still open the dialog.
                        binding.tvDynamicTip.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        binding.groupOptions.setOnClickListener(null)
                    }
                }else{
                    binding.groupOptions.visibility = View.GONE
                    binding.groupOptions.setOnClickListener(null)
                }
            } ?: kotlin.run {
                binding.groupOptions.visibility = View.GONE
                binding.groupOptions.setOnClickListener(null)
            }
            // This is the shared tap action. It navigates only when counter_id is non-null and not
            // blank, passing 0 and a one-element list holding that id. The trailing Unit makes the
            // lambda's type () -> Unit whichever branch runs.
            val onClickItem = {
                detail.counter_id?.let{ counterId->
                    if(!counterId.isNullOrBlank()){
                        arrayListOf<String>().run {
                            add(counterId)
                            RouterTable.openStockDetailPlain(0, this@run).navigation()
                        }
                    }
                }
                Unit
            }
            // Both listeners are set again on every bind, replacing the listener left by the row's
            // earlier item.
            binding.tvName.setTimeThrottledClickListener {
                onClickItem()
            }
            binding.tvCode.setTimeThrottledClickListener {
                onClickItem()
            }
        }
    }
}
