/*
 * Immutable value carrying one integer index, compared by value as a data class.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class HistoryTimelineIndexUpdate(val newIndex: Int)
