package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The chart area of the stock page's recent-report card (market_view_recent_information's
 * chart_view). Its one reader, StockDetailRecentInformationView, fills it by another version's
 * name (reportChartView.setData with a StockFinancialRecentReport the tree lacks), so nothing
 * settles its content yet: a plain container.
 */
class FinancialRecentReportChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
