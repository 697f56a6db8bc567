/*
 * Fills a three-column grid of industry tiles, each showing the industry name and its signed
 * change over a background whose shade deepens as the move grows. onBindItem sets the tile spacing
 * from the row and column of its position and parses the chg string into a fraction. getColorRes
 * then maps that fraction, scaled to percent, to a zero color or one of four bands in each
 * direction. Whether rises are drawn green or red follows accountService.isFinished(). setMaxCount
 * can cap how many tiles are shown.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalIndustryChgBinding
import com.melritec.market.mvvm.entity.GlobalIndustryData
import global.melritec.libpierui.adapter.BaseBindingAdapter

/**
 * 行业涨跌
 **/
class GlobalIndustryChgAdapter(data: ArrayList<GlobalIndustryData>? = ArrayList(), private var maxCount: Int = -1) : BaseBindingAdapter<MarketItemGlobalIndustryChgBinding, GlobalIndustryData>(data) {
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_global_industry_chg
    }

    /**
     * A value of -1 removes the cap; getItemCount reads this field each time it is called.
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun getItemCount(): Int {
        return if (maxCount == -1) super.getItemCount() else minOf(maxCount, super.getItemCount())
    }

    /**
     * Takes a percent value. The bands are exactly 0, up to 0.5, up to 2, up to 5, and above 5, so
     * e.g. 1.3 lands in the second band. When isFinished() is true, positive moves get the green
     * set and negative moves the red set; otherwise the colors are swapped.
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

    override fun onBindItem(binding: MarketItemGlobalIndustryChgBinding?, item: GlobalIndustryData?, position: Int, holder: BaseViewHolder?) {
        item?.let { item ->
            val marginPx = DimenUtils.dp2px(8f)
            // The cast needs a non-null root laid out by a GridLayoutManager, and it throws
            // otherwise.
            val layoutParams = binding?.root?.layoutParams as GridLayoutManager.LayoutParams
            // With three items per row, position 4 is row 1, column 1, so it gets the 8dp top
            // margin and keeps its 8dp end margin. Only the third column (position % 3 == 2) drops
            // the end margin.
            if (position / 3 > 0) {
                layoutParams.topMargin = marginPx
            } else {
                layoutParams.topMargin = 0
            }
            if (position % 3 == 2) {
                layoutParams.marginEnd = 0
            } else {
                layoutParams.marginEnd = marginPx
            }
            val chgValue = NumberUtils.toDouble(item.chg)
            // chg is a fraction, e.g. 0.013, which is scaled to 1.3 for the percent bands; the
            // unscaled value goes to the percent formatter.
            val res = getColorRes(chgValue * 100)
            binding?.root?.setBackgroundResource(res)
            binding?.tvName?.text = item.name
            binding?.tvChg?.text = StockMarketUtils.formatSignedPercent2(chgValue)
            binding?.tvChg?.visibility = View.VISIBLE
            // Opens the detail page for this one industry id, without the listed-set check that
            // index rows apply.
            binding?.root?.setOnClickListener {
                val list = ArrayList<String>()
                list.add(item.counter_id)
                RouterTable.openStockDetail(0, list).navigate()
            }
        }
    }
}
