/*
 * Event data: a pause flag and the lbchartViewId it applies to.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class EventPauseChart(val pause: Boolean, val lbchartViewId: Int)
