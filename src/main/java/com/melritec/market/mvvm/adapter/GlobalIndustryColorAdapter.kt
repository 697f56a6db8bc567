/*
 * Draws the legend for the industry heat map as a row of colored bars, each labeled with a change
 * threshold in percent. The first and last positions are end caps: they are labeled with < and >
 * and given rounded drawables. Middle positions take their color from getColorRes, which uses the
 * same bands and isFinished() direction as the industry tiles. Bar width and label size are
 * constructor options, applied once per created view in onCreateBindItem.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalChgColorBinding
import com.melritec.market.mvvm.entity.IndustryColorData
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * 行业涨跌
 **/
class GlobalIndustryColorAdapter(data: ArrayList<IndustryColorData>? = ArrayList(),  val maxCount: Int = -1, val colorSize: Int = 38.intDpToPx().toInt(), val textSize: Float = 9F) : BaseBindingAdapter<MarketItemGlobalChgColorBinding, IndustryColorData>(data) {
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_global_chg_color
    }

    override fun getItemCount(): Int {
        return if (maxCount == -1) super.getItemCount() else minOf(maxCount, super.getItemCount())
    }

    /**
     * Here num is already a percent, because item.chg is passed unscaled; e.g. -3 falls in the
     * third band and is red when isFinished() is true.
     */
    private fun getColorRes(num: Double): Int {
        val absDouble = Math.abs(num)
        return when {
            absDouble == 0.00 -> R.color.market_heat_map_color_zero
            absDouble > 0 && absDouble <= 0.5 -> {
                if (accountService.isFinished()) {
                    if (num > 0) R.color.market_heat_map_color_first_green else R.color.market_heat_map_color_first_red
                } else {
                    if (num > 0) R.color.market_heat_map_color_first_red else R.color.market_heat_map_color_first_green
                }
            }

            absDouble > 0.5 && absDouble <= 2 -> {
                if (accountService.isFinished()) {
                    if (num > 0) R.color.market_heat_map_color_second_green else R.color.market_heat_map_color_second_red
                } else {
                    if (num > 0) R.color.market_heat_map_color_second_red else R.color.market_heat_map_color_second_green
                }
            }

            absDouble > 2 && absDouble <= 5 -> {
                if (accountService.isFinished()) {
                    if (num > 0) R.color.market_heat_map_color_third_green else R.color.market_heat_map_color_third_red
                } else {
                    if (num > 0) R.color.market_heat_map_color_third_red else R.color.market_heat_map_color_third_green
                }
            }

            else -> {
                if (accountService.isFinished()) {
                    if (num > 0) R.color.market_heat_map_color_fourth_green else R.color.market_heat_map_color_fourth_red
                } else {
                    if (num > 0) R.color.market_heat_map_color_fourth_red else R.color.market_heat_map_color_fourth_green
                }
            }
        }
    }

    override fun onBindItem(binding: MarketItemGlobalChgColorBinding?, item: IndustryColorData?, position: Int, holder: BaseViewHolder?) {
        item?.let { item ->
            when (position) {
                0 -> {
                    binding?.tvValue?.text = "< ${formatChange(item.chg)}"
                    // The left cap follows the direction rule for falls: red when isFinished() is
                    // true, green otherwise.
                    binding?.viewBar?.setBackgroundResource(if (accountService.isFinished()) R.drawable.market_global_industry_color_bg_r100_left_red else R.drawable.market_global_industry_color_bg_r100_left_green)
                }

                (itemCount - 1) -> {
                    binding?.tvValue?.text = "> ${formatChange(item.chg)}"
                    // The right cap uses the opposite color, matching the color of rises.
                    binding?.viewBar?.setBackgroundResource(if (accountService.isFinished()) R.drawable.market_global_industry_color_bg_r100_right_green else R.drawable.market_global_industry_color_bg_r100_right_red)
                    LogUtils2.debug("setBackgroundResource", "${binding?.tvValue?.text}")
                }

                else -> {
                    binding?.tvValue?.text = formatChange(item.chg)
                    binding?.viewBar?.setBackgroundResource(getColorRes(item.chg))
                }
            }
        }
    }

    override fun onCreateBindItem(binding: MarketItemGlobalChgColorBinding?) {
        super.onCreateBindItem(binding)
        val layoutParams = binding?.viewBar?.layoutParams
        layoutParams?.let {
            // The width is in px; the default is 38dp converted when the adapter is constructed.
            layoutParams.width = colorSize
        }
        // TextView.setTextSize(Float) reads the value as sp, so the default label size is 9sp.
        binding?.tvValue?.setTextSize(textSize)
    }

    /**
     * Only positive values get a sign added; negatives keep the minus from Double's own text and
     * zero has none, e.g. 1.5 gives +1.5% and -2.0 gives -2.0%.
     */
    private fun formatChange(num: Double): String {
        return "${if (num > 0) "+" else ""}$num" + "%"
    }
}
