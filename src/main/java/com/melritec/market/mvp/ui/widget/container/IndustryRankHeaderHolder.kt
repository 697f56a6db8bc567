/*
 * Binds the header row for the current stock in an industry ranking list. The type string sets how
 * the value is formatted (rankStyle) and whether the percent bar treats it as a ratio
 * (isRatioType). Colors are resolved from skin resources once, at construction. Clicking the row
 * opens stock detail for model.counterId. bind is called with each item and the bar's maximum, and
 * it also sets the rank label according to the app language.
 */
package com.melritec.market.mvp.ui.widget.container

import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.HeaderIndustryRankCurrentStockBinding
import com.melritec.market.mvvm.entity.IndustryIndicatorListItem
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import app.ui.textformat.formatWithPrefix
import quote.format.formatPercentFloat
import skin.support.content.res.SkinCompatResources

class IndustryRankHeaderHolder(
    val binding: HeaderIndustryRankCurrentStockBinding,
    val type: String,
    val model: StockIndustryRankViewModel
) {
    private val context = binding.root.context
    /**
     * Resolved once, so a later skin change does not update these; only indices 2 and 3 are read
     * here.
     */
    private val colors = intArrayOf(
        SkinCompatResources.getColor(context, R.color.color_geek_blue_100),
        SkinCompatResources.getColor(context, R.color.color_geek_blue_50),
        SkinCompatResources.getColor(context, R.color.common_color_new_brand),
        SkinCompatResources.getColor(context, R.color.line_color),
        SkinCompatResources.getColor(context, R.color.text_color_1_supplement),
        SkinCompatResources.getColor(context, R.color.text_color_2)
    )

    init {
        binding.percentView.setColors(intArrayOf(colors[2]), colors[3])
        binding.root.setOnClickListener {
            com.melritec.common.router.RouterTable.openStockDetailPlain(0, arrayListOf(model.counterId)).navigate()
        }
    }

    /**
     * The four size codes give 0 (prefixed number), leverage and asset_turn give 1 (two decimals),
     * and any other string, unknown ones included, gives 2 (percent).
     */
    private val rankStyle: Int
        get() {
            return when (type) {
                "total_assets" -> 0
                "operating_revenue" -> 0
                "net_profit" -> 0
                "market_value" -> 0
                "leverage" -> 1
                "asset_turn" -> 1
                else -> 2
            }
        }

    /**
     * False only for the four style-0 codes, so "leverage" counts as a ratio yet is shown with two
     * decimals.
     */
    private val isRatioType: Boolean
        get() {
            return when (type) {
                "total_assets" -> false
                "operating_revenue" -> false
                "net_profit" -> false
                "market_value" -> false
                else -> true
            }
        }

    fun bind(data: IndustryIndicatorListItem, total: Float) {
        binding.data = data
        // The one value is drawn against total as the maximum.
        binding.percentView.setDataWithMax(floatArrayOf(data.value.toFloat()), total, isRatioType)
        when (rankStyle) {
            0 -> binding.tvValue.text = data.value.toDoubleOrDefault().formatWithPrefix()
            1 -> binding.tvValue.text = data.value.formatStringNumber(2)
            2 -> binding.tvValue.text = data.value.toFloat().formatPercentFloat()
        }

        // Chinese adds model.rankType in front of the resource string; other languages get fixed
        // English text.
        if (LanguageUtils.isChinese()) {
            binding.tvRankLabel.text =
                model.rankType + context.getString(R.string.market_stock_of_rank)
        } else {
            binding.tvRankLabel.text = "The company’s ranking"
        }

    }


}
