/*
 * Binds hot-ETF cards that show a category name and its leading stock's name, price and signed
 * change. Price and change are colored by the sign of the change, using the account service's
 * rise, flat and fall colors. Item count is capped by maxCount unless that is -1. Each click
 * reports two tracking events and then opens the ETF stock list for the card's category.
 */
package com.melritec.market.mvvm.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalEtfBinding
import com.melritec.market.mvp.ui.activity.USEtfStockListActivity
import com.melritec.market.mvvm.entity.GlobalHotETFData
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.min

class GlobalHotETFAdapter(
    data: ArrayList<GlobalHotETFData>? = ArrayList(),
    count: Int = -1
) : BaseBindingAdapter<MarketItemGlobalEtfBinding, GlobalHotETFData>(data) {

    private val accountService = RouterTable.openAccountService().navigation().getTarget() as AccountService
    /**
     * -1 means no cap; the value is fixed at construction.
     */
    val maxCount: Int = count

    override fun getItemCount(): Int {
        if (maxCount == -1) {
            return super.getItemCount()
        } else {
            return min(maxCount, super.getItemCount())
        }
    }
    override fun getLayoutResId(viewType: Int): Int = R.layout.market_item_global_etf

    override fun onBindItem(binding: MarketItemGlobalEtfBinding?, item: GlobalHotETFData?, position: Int, holder: BaseViewHolder?) {
        item ?: return
        // The root's layout params must be RecyclerView.LayoutParams for this cast. First card:
        // 16dp start and 8dp end; last card: 0 start and 16dp end; others: 0 start and 8dp end.
        // itemCount is the capped count, so the last visible card gets the 16dp end margin. A
        // single card matches position 0 first and keeps an 8dp end.
        val layoutParams = binding?.root?.layoutParams as RecyclerView.LayoutParams
        when (position) {
            0 -> {
                layoutParams.marginStart = DensityUtils.dpToPx(16F)
                layoutParams.marginEnd = DensityUtils.dpToPx(8F)
            }
            itemCount - 1 -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = DensityUtils.dpToPx(16F)
            }
            else -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = DensityUtils.dpToPx(8F)
            }
        }
        binding?.tvEtfName?.apply {
            paint.isFakeBoldText = true
            text = item.etf_category_name
        }
        binding?.tvStockName?.text = item.leading_name
        binding?.tvPrice?.text = item.leading_last_done
        // leading_chg is parsed again below for the color, so the text and the color always come
        // from the same value.
        binding?.tvChg?.text = StockMarketUtils.formatSignedPercent2(NumberUtils.parseDoubleOrZero(item.leading_chg))

        val changeColor = getChangeColor(NumberUtils.parseDoubleOrZero(item.leading_chg))
        binding?.tvPrice?.setTextColor(changeColor)
        binding?.tvChg?.setTextColor(changeColor)
        binding?.root?.setOnClickListener { _ ->
            TrackReporter.reportClick("hot-etf", "stock")
            LbTrackerManager.reportBehaviorWithDetail("70013", 41, item.leading_counter_id)
            // The category id string is converted to Int for the list screen, and the last
            // argument is passed as an empty string.
            USEtfStockListActivity.start(
                mContext,
                item.etf_category_id.toInt(),
                item.etf_category_name,
                ""
            )
        }
    }

    /**
     * Positive values use getRiseColor(), exactly zero uses getFlatColor(), and negative
     * values use getFallColor().
     */
    private fun getChangeColor(value: Double): Int {
        // Comparisons are exact, so even 0.0001 counts as a rise and only exactly 0.0 takes the
        // flat color.
        return when {
            (value > 0.00) -> {
                accountService.getRiseColor()
            }
            value == 0.00 -> {
                accountService.getFlatColor()
            }
            else -> {
                accountService.getFallColor()
            }
        }
    }
}
