package com.melritec.market.mvp.ui.widget.stockDetail

/**
 * Event to cancel the chart highlight
 */
data class CancelHighLightEvent(
    val cancel: Boolean
) {
    override fun toString(): String {
        // The text differs from the class name; change both together when searching logs.
        return "EventCancelHighLight(cancel=$cancel)"
    }
}
