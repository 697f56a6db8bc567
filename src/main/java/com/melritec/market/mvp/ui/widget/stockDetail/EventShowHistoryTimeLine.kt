/*
 * Event data toggling the history timeline for counter_id, with optional timeline info.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class EventShowHistoryTimeLine(val showHistoryTimeLine: Boolean, val counter_id: String,
                                    val historyTimeLineInfo: HistoryTimeLineInfo? = null)
