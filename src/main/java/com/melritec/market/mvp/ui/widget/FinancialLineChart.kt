package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.melritec.android.libui.charting.charts.LineChart

/**
 * The line chart of the recent-report card (market_financial_recent_report_chat_view): actual and
 * estimated values per period, styled and filled by FinancialChartRenderer.
 */
class FinancialLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LineChart(context, attrs)
