/*
 * Immutable value pairing an offset with a current index, compared by value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

data class HistoryTimelineMoveEvent(val offset: Int, val currentIndex: Int)
