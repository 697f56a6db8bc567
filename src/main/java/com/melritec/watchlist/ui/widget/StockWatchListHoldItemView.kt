/*
 * Shows one stock holding as a card with position, cost and the day's profit-and-loss text. The
 * binding is inflated when the view is constructed, and init registers the view with
 * SkinViewRegistry and sets a rounded background. Each setData call sets all five text sizes,
 * picking 12sp or 10sp from the account signature. It then reads
 * WealthWatchListFlags.wealthWatchListCached. When the flag is true it shows real values,
 * including the first tag from WealthDataService. When it is false it shows the "**" placeholder
 * in the cost and profit-and-loss fields.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.MarketViewWatchlistStockHoldBinding
import com.melritec.watchlist.utils.WealthWatchListFlags
import skin.support.constraint.SkinCompatConstraintLayout

class StockWatchListHoldItemView constructor(context: Context, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs) {

    private val binding: MarketViewWatchlistStockHoldBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_watchlist_stock_hold, this, true)
    /**
     * Shown instead of real figures whenever the cached-wealth flag is false.
     */
    private val placeholder = "**"

    init {
        SkinViewRegistry.registerSkinView(this)
        setBackgroundResource(R.drawable.radius_5_solid_line_color)
    }

    private fun setTextValue(tv: TextView, text: String) {
        tv.text = text
    }

    fun setData(stockHold: StockHold) {
        // Looked up again on every setData call rather than held in a field.
        val service = RouterTable.openAccountService().provider().getService() as AccountService
        // "zoom|YES" selects the larger text size
        if (service.signature == "zoom|YES") {
            binding.holdingCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.numberOfSharesHeld.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.profitAndLossOfDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.position.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            binding.holdingCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.numberOfSharesHeld.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.profitAndLossOfDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.position.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        }
        // The formatted cost ends up in the holdingCost view; the masked branch replaces it with
        // the placeholder.
        var numberOfSharesHeld = HoldUtils.toFormattedDecimal(stockHold.cost)
        val positionHeld: String
        // The flag is read on every call, so rebinding after it changes switches between real and
        // masked content.
        if (WealthWatchListFlags.wealthWatchListCached) {
            // The only difference from the masked branch's call is the second argument, "" here
            // and the placeholder there.
            positionHeld = stockHold.getQuantityShowContent2(true, "")
            // The non-null assertion lets the value pass as a String to setTextValue below.
            numberOfSharesHeld!!
            val service = RouterTable.openWealthDataService().provider().getService() as WealthDataService
            val list = service.getTags(stockHold)
            // Only the first tag returned for this holding is shown as the day's profit and loss.
            binding.profitAndLossOfDay.text = list[0]
        } else {
            positionHeld = stockHold.getQuantityShowContent2(true, placeholder)
            binding.profitAndLossOfDay.text = placeholder
            numberOfSharesHeld = placeholder
        }
        // The quantity text goes into the numberOfSharesHeld view, and the cost value into
        // holdingCost.
        setTextValue(binding.numberOfSharesHeld, positionHeld)
        setTextValue(binding.holdingCost, numberOfSharesHeld)
    }
}
