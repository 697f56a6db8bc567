/*
 * Holds a profit-taker or stop-loss order attached to a main order and can be passed between
 * Android components as a Parcelable. The type code attached_type_display picks the label: 1 is
 * profit taker, 2 is stop loss, and any other value gets the placeholder. convertToOrder turns
 * this into an Order, copying its own fields and taking the contract details from the main order.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import com.melritec.android.mdtrade.export.R
import com.melritec.common.global.entity.ButtonControl
import kotlinx.parcelize.Parcelize
import appcontext.AppContextHolder

@Parcelize
data class AttachedOrder(
    val order_id: String?,
    val attached_type_display: Int,
    var trigger_price: String?,
    var quantity: String?,
    var executed_qty: String?,
    var status: String?,
    val updated_at: Long?,
    val button_control: ButtonControl,
    val withdrawn: Boolean,
    val time_in_force: Int?,
    val gtd: String?,
    val trigger_status: Int?,
    val price: String?,
    val submit_price: String?,
    val activate_order_type: String?,
    val activate_rth: String?
) : Parcelable {
    /**
     * Returns a string resource id rather than text, so the caller resolves it; the else branch
     * covers unknown codes.
     */
    val typeDisplay: Int
        get() {
            return when (attached_type_display) {
                1 -> R.string.order_profit_taker
                2 -> R.string.order_stop_loss
                else -> R.string.common_text_placeholder

            }
        }

    /**
     * Uses the same code mapping as typeDisplay but resolves it to text through AppContextHolder,
     * so that holder must be set up before this property is read.
     */
    val attachedTypeDisplay: String
        get() {
            return when (attached_type_display) {
                1 -> AppContextHolder.getAppContext().getString(R.string.trade_addition_profit)
                2 -> AppContextHolder.getAppContext().getString(R.string.common_slo)
                else -> AppContextHolder.getAppContext().getString(R.string.common_text_placeholder)
            }
        }

    val orderListPriceDisplay: String
        get() {
            return when (attached_type_display) {
                // Appends trigger_price after a space; a null price shows as the placeholder.
                1 -> AppContextHolder.getAppContext().getString(R.string.trade_addition_profit) + " " + (trigger_price ?: AppContextHolder.getAppContext().getString(R.string.common_text_placeholder))
                2 -> AppContextHolder.getAppContext().getString(R.string.common_slo) + " " + (trigger_price ?: AppContextHolder.getAppContext().getString(R.string.common_text_placeholder))
                else -> AppContextHolder.getAppContext().getString(R.string.common_text_placeholder)
            }
        }

    /**
     * AttachedOrder -> 普通订单
     */
    fun convertToOrder(mainOrder: Order?): Order {
        val orderItem = Order()
        // A null id becomes "0" here, and a null updated_at becomes 0 below.
        orderItem.id = order_id ?: "0"
        orderItem.trigger_price = trigger_price
        orderItem.quantity = quantity
        orderItem.executed_qty = executed_qty
        orderItem.status = status
        orderItem.updated_at = updated_at ?: 0
        orderItem.button_control = button_control
        orderItem.price = price
        // The action is the opposite of the main order's: a main action of 1 gives 2, and any
        // other action or a null mainOrder gives 1.
        orderItem.action = if (mainOrder?.action == 1) {
            2
        } else {
            1
        }
        // Every converted order gets the order type "MIT", whatever its attached type.
        orderItem.order_type = "MIT"
        // The code and contract fields come from mainOrder, so they stay null when mainOrder is
        // null.
        orderItem.code = mainOrder?.code
        orderItem.contract_direction = mainOrder?.contract_direction
        orderItem.strike_price = mainOrder?.strike_price
        orderItem.contract_due_date = mainOrder?.contract_due_date
        return orderItem
    }
}
