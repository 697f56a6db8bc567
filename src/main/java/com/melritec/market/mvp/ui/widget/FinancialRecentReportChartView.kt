package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport

/**
 * The chart area of the stock page's recent-report card (market_view_recent_information's
 * chart_view), filled by StockDetailRecentInformationView with the report's past periods. No chart
 * of these periods stands in the tree: each period is a plain row, its label, then actual against
 * estimated revenue.
 */
class FinancialRecentReportChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setData(data: StockFinancialRecentReport?) {
        removeAllViews()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        data?.list?.forEach { item ->
            rows.addView(TextView(context).apply {
                text = "${item.report_txt ?: ""}  ${item.revenue ?: "--"} / ${item.est_revenue ?: "--"}"
            })
        }
        addView(rows)
    }
}
