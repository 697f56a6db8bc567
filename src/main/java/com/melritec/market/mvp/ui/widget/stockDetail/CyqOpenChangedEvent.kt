package com.melritec.market.mvp.ui.widget.stockDetail

/**
 * Event when CYQ (Chip Distribution) section open/close state changes
 */
data class CyqOpenChangedEvent(
    val open: Boolean
) {
    override fun toString(): String {
        // The text differs from the class name; change both together when searching logs.
        return "EventCYQOpenChanged(open=$open)"
    }
}
