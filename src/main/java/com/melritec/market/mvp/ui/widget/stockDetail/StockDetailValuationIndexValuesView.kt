/*
 * Shows four valuation statistics (maximum, minimum, average and median) in text views that are
 * styled once at construction. setValues fills them and shows "--" for any value that is null or
 * empty.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.melritec.market.databinding.MarketStockDetailValuationValuesViewBinding
import skin.support.widget.SkinCompatLinearLayout

class StockDetailValuationIndexValuesView constructor(
    context: Context,
    attrs: AttributeSet?,
) : SkinCompatLinearLayout(context, attrs) {

    private val binding: MarketStockDetailValuationValuesViewBinding

    init {
        binding = MarketStockDetailValuationValuesViewBinding.inflate(LayoutInflater.from(context), this, true)
        ViewHelper.applyTextStyle(binding.tvMax)
        ViewHelper.applyTextStyle(binding.tvMin)
        ViewHelper.applyTextStyle(binding.tvAvg)
        ViewHelper.applyTextStyle(binding.tvMid)
    }

    /**
     * Each argument is checked on its own, so setValues("12.3", null, "", "9") shows 12.3, --, --
     * and 9.
     */
    fun setValues(max: String?, min: String?, avg: String?, mid: String?) {
        binding.tvMax.text = if (max.isNullOrEmpty()) "--" else max
        binding.tvMin.text = if (min.isNullOrEmpty()) "--" else min
        binding.tvAvg.text = if (avg.isNullOrEmpty()) "--" else avg
        binding.tvMid.text = if (mid.isNullOrEmpty()) "--" else mid
    }
}
