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
     * -1 is passed as the default style attribute to the primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    private val binding: StockDetailStockHoldItemBinding
    private var stockHold: StockHold? = null

    init {
        binding = StockDetailStockHoldItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun applyLabels() {
        binding.tvCodeQuantityTitle.setText(R.string.market_code_and_quantity)
        binding.tvValueCostTitle.setText(R.string.market_value_and_cost)
        binding.tvQuantity.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.tvCost.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.detailGroup.visibility = View.VISIBLE
        binding.tvStockName.visibility = View.VISIBLE
        binding.tvMarketValue.visibility = View.VISIBLE

    }

    /**
     * A null hold leaves the previous content on screen.
     */
    fun setStockHold(stockHold: StockHold?) {
        if (stockHold == null) {
            return
        }
        this.stockHold = stockHold

        binding.tvStockName.let { textView ->
            TextViewHelper.setTextIfChanged(textView, stockHold.inPageName)
            ViewHelper.applyStyle(textView)
        }
        TextViewHelper.setTextIfDifferent(binding.tvQuantity, HoldUtils.toFormattedDecimal(stockHold.quantity)?.let {
            when {
                // For options a non-empty quantity is wrapped in the option unit string; an empty
                // or null formatted value passes through unchanged.
                StockMarketUtils.isOp(stockHold.counter_id) && !TextUtils.isEmpty(it) -> context.getString(R.string.market_option_unit, it)
                else -> it
            }
        })
        TextViewHelper.setTextIfChanged(binding.tvCost, HoldUtils.toFormattedDecimal(stockHold.cost))
        // A zero last price shows "--" instead of a market value; compareTo is used so that 0 and
        // 0.00 both count as zero.
        TextViewHelper.setTextIfChanged(binding.tvMarketValue, if (BigDecimal.ZERO.compareTo(stockHold.lastPrice) == 0) "--" else AmountFormatter.formatAmount(stockHold.value))

        // The label list is read at index 0 for the amount and at index 1 for the ratio, so it
        // must hold at least two entries.
        val floatIncomeLabels = RouterTable.openWealthDataService().build().navigation().getLabels(stockHold)
        TextViewHelper.setTextIfChanged(binding.tvFloatIncome, floatIncomeLabels[0])
        // Each text's color follows the sign of that same label string.
        ProfitColorHelper.setColorBySign(binding.tvFloatIncome, floatIncomeLabels[0])
        TextViewHelper.setTextIfChanged(binding.tvFloatIncomeRatio, floatIncomeLabels[1])
        ProfitColorHelper.setColorBySign(binding.tvFloatIncomeRatio, floatIncomeLabels[1])

        // Today's income uses getTags, with the same two-entry layout: amount first, ratio second.
        val todayIncomeLabels = RouterTable.openWealthDataService().build().navigation().getTags(stockHold)
        TextViewHelper.setTextIfChanged(binding.tvTodayIncome, todayIncomeLabels[0])
        ProfitColorHelper.setColorBySign(binding.tvTodayIncome, todayIncomeLabels[0])
        TextViewHelper.setTextIfChanged(binding.tvTodayIncomeRatio, todayIncomeLabels[1])
        ProfitColorHelper.setColorBySign(binding.tvTodayIncomeRatio, todayIncomeLabels[1])
    }

    fun setTitleVis(vis: Boolean) {
        binding.tvCodeQuantityTitle.visibility = if (vis) View.VISIBLE else View.GONE
        binding.tvValueCostTitle.visibility = if (vis) View.VISIBLE else View.GONE
        binding.tvFloatIncomeTitle.visibility = if (vis) View.VISIBLE else View.GONE
        binding.tvTodayIncomeTitle.visibility = if (vis) View.VISIBLE else View.GONE
    }
}
