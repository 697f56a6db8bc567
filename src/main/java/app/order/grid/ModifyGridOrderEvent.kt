/*
 * Event naming the order to modify; orderId is null when omitted.
 */
package app.order.grid

data class ModifyGridOrderEvent(
    val orderId: String? = null,
)
