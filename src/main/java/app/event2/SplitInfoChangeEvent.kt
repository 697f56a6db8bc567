/*
 * Event holding a single refresh flag, with its own toString label.
 */
package app.event2

data class SplitInfoChangeEvent(
    val isRefresh: Boolean
) {

    override fun toString(): String {
        return "EventSplitInfoChange(refresh=$isRefresh)"
    }
}
