/*
 * Renders one holding row on the stock detail page: name, quantity, cost, market value, and the
 * floating and today income pairs. setStockHold fills the texts from a StockHold. It takes the
 * income strings from WealthDataService through the router and colors each by its sign.
 * applyLabels and setTitleVis only change titles, text colors and visibility. They touch different
 * properties than setStockHold, so their order relative to it does not matter.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailStockHoldItemBinding
import com.melritec.wealth.util.ProfitColorHelper
import helper.ViewHelper
import java.math.BigDecimal
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class StockDetailStockHoldItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    /**
     * The two-argument constructor passes -1 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    private val binding: StockDetailStockHoldItemBinding
    private var stockHold: StockHold? = null

    init {
        // Inflating with this view as parent attaches the layout as children of this LinearLayout.
        binding = StockDetailStockHoldItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun applyLabels() {
        binding.counterTitleText.setText(R.string.market_code_and_quantity)
        binding.costTitleText.setText(R.string.market_value_and_cost)
        binding.numText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.costText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.group1Layout.visibility = View.VISIBLE
        binding.counterNameText.visibility = View.VISIBLE
        binding.valueText.visibility = View.VISIBLE

    }

    fun setStockHold(stockHold: StockHold?) {
        // A null holding returns early and leaves the previously shown values in place.
        if (stockHold == null) {
            return
        }
        this.stockHold = stockHold

        binding.counterNameText.let { textView ->
            TextViewHelper.setTextIfChanged(textView, stockHold.inPageName)
            ViewHelper.applyStyle(textView)
        }
        // The quantity is formatted first. For an option counter, a non-empty result is wrapped in
        // the option unit string; an empty or null result is passed through unchanged.
        TextViewHelper.setTextIfDifferent(binding.numText, HoldUtils.toFormattedDecimal(stockHold.quantity)?.let {
            when {
                StockMarketUtils.isOp(stockHold.counter_id) && !TextUtils.isEmpty(it) -> context.getString(R.string.market_option_unit, it)
                else -> it
            }
        })
        TextViewHelper.setTextIfChanged(binding.costText, HoldUtils.toFormattedDecimal(stockHold.cost))
        // compareTo ignores scale, so a lastPrice of 0.00 also counts as zero and shows "--"
        // instead of the formatted value.
        TextViewHelper.setTextIfChanged(binding.valueText, if (BigDecimal.ZERO.compareTo(stockHold.lastPrice) == 0) "--" else AmountFormatter.formatAmount(stockHold.value))

        // navigation() is asserted non-null, so a missing service throws. Index 0 feeds the amount
        // view and index 1 the ratio view, and each view is colored by the sign of its own text.
        val floatIncomeLabels = RouterTable.openWealthDataService().build().navigation()!!.getLabels(stockHold)
        TextViewHelper.setTextIfChanged(binding.floatIncomeText, floatIncomeLabels[0])
        ProfitColorHelper.setColorBySign(binding.floatIncomeText, floatIncomeLabels[0])
        TextViewHelper.setTextIfChanged(binding.floatIncomeRatioText, floatIncomeLabels[1])
        ProfitColorHelper.setColorBySign(binding.floatIncomeRatioText, floatIncomeLabels[1])

        // Today's income follows the same pattern, but takes its strings from getTags instead of
        // getLabels.
        val todayIncomeLabels = RouterTable.openWealthDataService().build().navigation()!!.getTags(stockHold)
        TextViewHelper.setTextIfChanged(binding.todayIncomeText, todayIncomeLabels[0])
        ProfitColorHelper.setColorBySign(binding.todayIncomeText, todayIncomeLabels[0])
        TextViewHelper.setTextIfChanged(binding.todayIncomeRatioText, todayIncomeLabels[1])
        ProfitColorHelper.setColorBySign(binding.todayIncomeRatioText, todayIncomeLabels[1])
    }

    fun setTitleVis(vis: Boolean) {
        // GONE removes the four title views from the layout rather than leaving blank space.
        binding.counterTitleText.visibility = if (vis) View.VISIBLE else View.GONE
        binding.costTitleText.visibility = if (vis) View.VISIBLE else View.GONE
        binding.floatTitleText.visibility = if (vis) View.VISIBLE else View.GONE
        binding.todayTitleText.visibility = if (vis) View.VISIBLE else View.GONE
    }
}
