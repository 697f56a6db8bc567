/*
 * Adapts chart data entries into rows of formatted values, with optional year-on-year and
 * month-on-month columns. BaseQuickAdapter inflates market_item_chart_data_result_item for each
 * entry, and convert fills the row's views. A range entry is shown as a bracketed pair of bounds,
 * and a single entry as one value. The shared switch decides for the whole adapter whether each
 * change column is visible.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.isNumber
import com.melritec.market.R
import com.melritec.market.mvvm.entity.DeepChartDataItemValueEntity
import com.melritec.market.mvvm.entity.DeepChartDataItemValueSwitch
import com.melritec.market.mvvm.ui.widget.DeepDataChartRenderer
import com.melritec.market.mvvm.ui.widget.RateTextHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * The switch is fixed at construction, so every row shows or hides the same change columns.
 */
class StockDeepDataChartDetailItemAdapter(
    data: MutableList<DeepChartDataItemValueEntity>?,
    val switch: DeepChartDataItemValueSwitch
) : BaseQuickAdapter<DeepChartDataItemValueEntity, StockDeepDataChartDetailItemAdapter.ChartDataResultItemViewHolder>(
    R.layout.market_item_chart_data_result_item,
    data
) {

    override fun convert(helper: ChartDataResultItemViewHolder, item: DeepChartDataItemValueEntity?) {
        helper.let {
            it.tvName?.let { tvName -> ViewHelper.applyNumberStyle(tvName) }
            // Each bound goes through formatValue on its own. If both value and value_ceiling are
            // null, each trims to null and fails the number check, so the text is "[,]".
            val valueContent = if (item?.is_range == true) {
                "[${formatValue(item.value?.value, item.usePercent)},${formatValue(
                    item.value?.value_ceiling,
                    item.usePercent
                )}]"
            } else {
                // The safe calls let a null item or value reach formatValue as null, which returns
                // an empty string.
                formatValue(item?.value?.value, item?.usePercent)
            }
            // The value text is drawn in the skin's text_color_1, read from tvName's context.
            RateTextHelper.setTextOrPlaceholder(
                it.tvName,
                valueContent,
                SkinCompatResources.getColor(it.tvName?.context, R.color.text_color_1)
            )
            // The column is made visible again in this branch as well as hidden in the else
            // branch, so each bind sets the visibility explicitly from the switch.
            if (switch.year_on_year_open) {
                it.tvYearOnYear?.setVisibleOrGone(true)
                val yearOnYearValue = item?.value?.year_on_year
                // The change text and its color both come from the same yearOnYearValue, so the
                // sign and the color describe one number.
                RateTextHelper.setTextOrPlaceholder(
                    it.tvYearOnYear,
                    RateTextHelper.formatRateWithSign(yearOnYearValue),
                    RateTextHelper.getChangeColor(yearOnYearValue)
                )
            } else {
                it.tvYearOnYear?.setVisibleOrGone(false)
            }
            if (switch.month_on_month_open) {
                it.tvMonthOnMonth?.setVisibleOrGone(true)
                val monthOnMonthValue = item?.value?.month_on_month
                RateTextHelper.setTextOrPlaceholder(
                    it.tvMonthOnMonth,
                    RateTextHelper.formatRateWithSign(monthOnMonthValue),
                    RateTextHelper.getChangeColor(monthOnMonthValue)
                )
            } else {
                it.tvMonthOnMonth?.setVisibleOrGone(false)
            }
        }
    }

    // Numeric values go through the chart formatter; anything else is shown trimmed.
    private fun formatValue(value: String?, usePercent: Boolean?): String {
        // Trimming happens before the number check, so " 3.2 " counts as numeric and reaches the
        // chart formatter as "3.2".
        val trim = value?.trim()
        return if (trim?.isNumber == true) {
            DeepDataChartRenderer.formatValue(trim, usePercent)
        } else {
            trim.orEmpty()
        }
    }

    /**
     * Binds the three TextViews through ButterKnife. They are declared nullable and read with safe
     * calls in convert.
     */
    class ChartDataResultItemViewHolder(view: View) : BaseViewHolder(view) {
        @BindView(R.id.tv_name)
        @JvmField
        var tvName: TextView? = null

        //year_on_year 同比
        @BindView(R.id.tv_year_on_year)
        @JvmField
        var tvYearOnYear: TextView? = null

        //month_on_month 环比
        @BindView(R.id.tv_month_on_month)
        @JvmField
        var tvMonthOnMonth: TextView? = null
        init {
            // This must run in init, before convert reads any field; until then all three fields
            // are null.
            ButterKnife.bind(this, view)
        }
    }
}
