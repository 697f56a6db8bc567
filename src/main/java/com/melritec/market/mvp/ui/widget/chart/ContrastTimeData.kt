/*
 * Holds one timestamped chart point carrying a list of ContrastTimePrice values.
 */
package com.melritec.market.mvp.ui.widget.chart

import chart.ChartPoint
import java.util.Date

data class ContrastTimeData(
    val timestamp: Long,
    val data: List<ContrastTimePrice>
) : ChartPoint(Date(timestamp), 2)
