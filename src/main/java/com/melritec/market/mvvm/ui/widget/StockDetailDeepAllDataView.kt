/*
 * Renders one Epoxy row for a deep-data chart: the chart title, a frequency label, the latest
 * value of the first series and its year-on-year change. Tapping the row opens the chart detail
 * page. Epoxy assigns counterId, stockDetail and chartData through the annotated setters and then
 * calls bindChart because of @AfterPropsSet. bindChart reads all three props, so it depends on
 * that order. The tap handler reads counterId and stockDetail when the tap happens but uses the
 * series key captured at bind time.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import helper.ViewHelper
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.isNumber
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailDeepAllDataItemViewBinding
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.XAxisStyle
import com.melritec.market.mvvm.ui.activity.StockDeepDataChartDetailActivity
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

/**
 * Single chart row for deep data "All Data" module.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailDeepAllDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatFrameLayout(context, attrs) {

    /**
     * At tap time this id takes precedence over stockDetail.counter_id.
     */
    @set:ModelProp
    var counterId: String? = null

    /**
     * IgnoreRequireHashCode lets Epoxy accept this prop type without requiring it to implement
     * hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stockDetail: StockDetail? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var chartData: ChartData? = null

    private val binding = MarketStockDetailDeepAllDataItemViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        ViewHelper.applyTextStyle(binding.labelView)
        ViewHelper.applyTextStyle(binding.valueView)
        ViewHelper.applyTextStyle(binding.changeView)
    }

    /**
     * Numeric text, after trimming, goes to the chart renderer's formatter with the percent flag.
     * Other text is returned trimmed, and null becomes "". For example, " abc " gives "abc".
     */
    private fun formatValue(valueStr: String?, usePercent: Boolean): String {
        val clean = valueStr?.trim()
        if (clean != null && clean.isNumber) {
            return DeepDataChartRenderer.formatValue(clean, usePercent)
        }
        return clean ?: ""
    }

    /**
     * Matches the frequency code against the XAxisStyle values. A null or unmatched code gives an
     * empty label.
     */
    private fun getFrequencyLabel(freq: Int?): String {
        return when (freq) {
            XAxisStyle.day.value -> resources.getString(R.string.market_deep_data_day)
            XAxisStyle.week.value -> resources.getString(R.string.market_deep_data_week)
            XAxisStyle.month.value -> resources.getString(R.string.market_deep_data_month)
            XAxisStyle.quarter.value -> resources.getString(R.string.market_deep_data_quarter)
            XAxisStyle.halfyear.value -> resources.getString(R.string.market_deep_data_half_year)
            XAxisStyle.year.value -> resources.getString(R.string.market_deep_data_year)
            else -> ""
        }
    }

    @AfterPropsSet
    fun bindChart() {
        val chart = chartData
        // Returning here skips setOnClickListener, so a listener from an earlier bind stays
        // attached.
        if (chart == null) {
            this.setVisibleOrGone(false)
            return
        }
        this.setVisibleOrGone(true)

        binding.labelView.text = chart.title

        // Only the first series is used, and its last value point is treated as the latest
        // reading.
        val item = chart.items?.firstOrNull()
        val point = item?.values?.lastOrNull()
        // Only the value 2 selects the right-axis style. Null and every other value fall back to
        // the left axis.
        val isRightAxis = item?.use_left_y_axis == 2
        val valueStyle = if (isRightAxis) {
            chart.right_y_axis_value_style
        } else {
            chart.left_y_axis_value_style
        }
        val isPercentValue = valueStyle == 3

        val frequence = item?.key_data?.frequence
        binding.extraView.text = getFrequencyLabel(frequence)

        // A null or empty point value passes null, leaving the placeholder handling to
        // RateTextHelper with the text_color_2 color.
        RateTextHelper.setTextOrPlaceholder(
            binding.valueView,
            point?.value.takeIf { !it.isNullOrEmpty() }?.let { formatValue(point?.value, isPercentValue) },
            SkinCompatResources.getColor(context, R.color.text_color_2)
        )

        RateTextHelper.setTextOrPlaceholder(
            binding.changeView,
            RateTextHelper.formatRateWithSign(point?.year_on_year),
            RateTextHelper.getChangeColor(point?.year_on_year)
        )

        setOnClickListener {
            val targetCounterId = counterId ?: stockDetail?.counter_id
            PageOpener.openCurrentPageUrl(
                StockDeepDataChartDetailActivity.buildKeyUrl(
                    targetCounterId,
                    stockDetail?.stock_name,
                    item?.key
                )
            )
        }
    }
}
