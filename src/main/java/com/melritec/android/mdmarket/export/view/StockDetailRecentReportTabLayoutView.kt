/*
 * Renders the latest financial report as three rows: revenue, EBIT and EPS. Each row shows a
 * comparison label, the estimate and its year-on-year change, and the actual value and its
 * year-on-year change. setData records whether the report is an estimate, clears the container and
 * inflates the rows in a fixed order, and the private helpers then fill single TextViews. The
 * estimate flag is shared state read by bindActualValue, so it must be set before any row is
 * bound. Rise, fall and flat colours are read from the account service at bind time.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketRecentReportTablayoutItemViewBinding
import com.melritec.android.mdmarket.export.databinding.MarketRecentReportTablayoutViewBinding
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import helper.ViewHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/**
 * 个股-最新财报
 */
class StockDetailRecentReportTabLayoutView(context: Context, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {
    private val binding =
        MarketRecentReportTablayoutViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once at construction through the router. The cast throws if the provider returns
     * another type.
     */
    private val accountService =
        RouterTable.openAccountService().provider().getService() as AccountService
    /**
     * Reset on every setData call from is_estimate, with null treated as false.
     */
    private var estimate = false

    /**
     * A non-empty value is number-formatted and keeps the emphasis style set in inflateItem. An
     * empty value becomes a placeholder styled by estimate: either the market_financial_report_tba
     * string at 12sp in text_color_2 with regular weight, or "--" at 14sp in text_color_1 with
     * emphasis.
     */
    private fun bindActualValue(textView: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            textView.text = if (estimate) {
                resources.getString(R.string.market_financial_report_tba)
            } else {
                "--"
            }
            if (estimate) {
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                textView.textSize = 12f
                ViewHelper.applyRegularStyle(textView)
            } else {
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                textView.textSize = 14f
                ViewHelper.applyEmphasisStyle(textView)
            }
        } else {
            textView.text = NumberUtils.formatNumber(value)
        }
    }

    private fun bindEstimateValue(textView: TextView, value: String?) {
        if (value.isNullOrEmpty()) {
            textView.text = "--"
        } else {
            textView.text = NumberUtils.formatNumber(value)
        }
    }

    /**
     * "beat_est" gets the rise colour, "met_est" the flat colour and "miss_est" the fall colour.
     * Any other code, including null, leaves the freshly inflated view as its layout defines it.
     */
    private fun bindCompareStatus(textView: TextView, cmp: String?) {
        val up = accountService.getRiseColor()
        val down = accountService.getFallColor()
        val color = accountService.getFlatColor()
        when (cmp) {
            "beat_est" -> {
                textView.setTextColor(up)
                textView.text =
                    resources.getString(R.string.market_financial_report_beat_est)
            }

            "met_est" -> {
                textView.setTextColor(color)
                textView.text =
                    resources.getString(R.string.market_financial_report_met_est)
            }

            "miss_est" -> {
                textView.setTextColor(down)
                textView.text =
                    resources.getString(R.string.market_financial_report_miss_est)
            }
        }
    }

    private fun bindYoyRate(textView: TextView, yoy: String?) {
        // The colour follows the sign of the parsed rate, and exactly zero gets the flat colour. A
        // null or empty input still gets a colour but empty text.
        val rate = yoy.toDoubleOrDefault()
        val up = accountService.getRiseColor()
        val down = accountService.getFallColor()
        val color = accountService.getFlatColor()
        val colorTage = if (rate > 0) up else if (rate < 0) down else color
        textView.setTextColor(colorTage)
        var text: String
        if (yoy.isNullOrEmpty()) {
            text = ""
        } else {
            text = NumberUtils.formatPercent(
                rate,
                R.string.market_simple_stocke_picker_percent_time
            )
            // Only positive rates get an added plus sign, so a zero rate shows no prefix.
            if (rate > 0) {
                text = String.format("+%s", text)
            }
        }
        textView.text = text
    }

    /**
     * 最新财报数据
     */
    fun setData(data: StockFinancialRecentReport?) {
        // A null report returns before anything changes, so rows from the previous report stay.
        if (data == null) return
        estimate = data.is_estimate ?: false
        // Clearing first keeps repeated calls from stacking rows. Each inflateItem appends to
        // llContent, so the call order below is the row order.
        binding.llContent.removeAllViews()

        // Attaches one row to llContent and applies the emphasis style to its name, estimate and
        // actual texts before the helpers bind them.
        fun inflateItem(): MarketRecentReportTablayoutItemViewBinding {
            return MarketRecentReportTablayoutItemViewBinding.inflate(
                LayoutInflater.from(context),
                binding.llContent, true
            ).apply {
                ViewHelper.applyEmphasisStyle(tvName)
                ViewHelper.applyEmphasisStyle(tvEstimate)
                ViewHelper.applyEmphasisStyle(tvActual)
            }
        }

        inflateItem().apply {
            tvName.text = resources.getString(R.string.market_financial_report_revenue)
            bindCompareStatus(tvCompare, data.revenue_cmp)
            bindEstimateValue(tvEstimate, data.est_revenue)
            bindYoyRate(tvEstimateYoy, data.est_revenue_yoy)
            bindActualValue(tvActual, data.revenue)
            bindYoyRate(tvActualYoy, data.revenue_yoy)
        }

        inflateItem().apply {
            tvName.text = resources.getString(R.string.market_financial_report_ebit)
            bindCompareStatus(tvCompare, data.ebit_cmp)
            bindEstimateValue(tvEstimate, data.est_ebit)
            bindYoyRate(tvEstimateYoy, data.est_ebit_yoy)
            bindActualValue(tvActual, data.ebit)
            bindYoyRate(tvActualYoy, data.ebit_yoy)
        }

        inflateItem().apply {
            tvName.text = resources.getString(R.string.market_financial_report_eps)
            bindCompareStatus(tvCompare, data.eps_cmp)
            bindEstimateValue(tvEstimate, data.est_eps)
            bindYoyRate(tvEstimateYoy, data.est_eps_yoy)
            bindActualValue(tvActual, data.eps)
            bindYoyRate(tvActualYoy, data.eps_yoy)
        }
    }
}
