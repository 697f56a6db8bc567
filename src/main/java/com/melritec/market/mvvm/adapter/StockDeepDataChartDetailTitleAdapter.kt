/*
 * Adapts a list of strings into header rows whose layout mirrors the chart detail item rows. Each
 * string becomes the name cell. The year-on-year and month-on-month header cells are shown or
 * hidden from the same switch flags the item adapter reads, so the header columns line up with the
 * value columns when both adapters get the same flags.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvvm.entity.DeepChartDataItemValueSwitch
import unnamed.setVisibleOrGone

class StockDeepDataChartDetailTitleAdapter(
    data: MutableList<String>?,
    val switch: DeepChartDataItemValueSwitch
) :
    BaseQuickAdapter<String, StockDeepDataChartDetailTitleAdapter.ChartDataResultTitleViewHolder>(
        R.layout.market_item_chart_data_result_title,
        data
    ) {

    override fun convert(helper: ChartDataResultTitleViewHolder, item: String) {
        helper.let {
            it.tvName?.text = item
            // The visibility is set from the flag on every bind, whether it is true or false.
            it.tvYearOnYear?.setVisibleOrGone(switch.year_on_year_open)
            it.tvMonthOnMonth?.setVisibleOrGone(switch.month_on_month_open)
        }
    }

    class ChartDataResultTitleViewHolder(view: View) : BaseViewHolder(view) {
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
            ButterKnife.bind(this, view)
        }
    }
}
