/*
 * Wraps one row of an order list, which can be a main order, one of that order's attached orders,
 * or one leg of a multi-leg order, and answers every display and state query for that row. The row
 * kind is set by which fields are non-null: a non-null current_attached_order makes it an attached
 * row, otherwise a non-null leg_order makes it a leg row, otherwise it is the main order. Most
 * getters check attached first, then leg, then fall back to order. Anything about the
 * attached-order group or the legs is always read from the parent order's attached_orders and
 * multi_leg lists.
 */
package com.melritec.android.mdtrade.export.entity

import android.content.Context
import android.os.Parcelable
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.ButtonControl
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import kotlinx.parcelize.Parcelize

/**
 * Parcelable row model. The attached and leg fields are never both meant to drive the result:
 * because isAttach is checked before isLeg, an attached order wins if both are set.
 */
@Parcelize
data class OrderCompose(
    var order: Order? = null,
    var current_attached_order: Order? = null,
    var leg_order: Order? = null,// 多腿
    var currentValue: Double = 0.0, //当前的价格
    var attached_trigger_status: Int? = null, //附加订单触发状态
    var current_millisecond: Long? = null, //计算衍生品距离结算时间的时分秒
) : Parcelable, IQuoteData {


    /**
     * A leg row uses the leg's counter_id and every other row uses the parent's, so an attached
     * row reports its parent's instrument; a missing id gives "" rather than null.
     */
    override fun getCounterId(): String {
        val counterId = if (isLeg()) {
            leg_order?.counter_id ?: ""
        } else {
            order?.counter_id ?: ""
        }
        return counterId
    }

    fun getLastDone(): String? {
        return order?.last_done
    }

    override fun setLastDone(lastDone: String) {
        order?.setLastDone(lastDone)
    }

    /**
     * Only the main multi-leg row exposes the strategy; leg rows and attached rows get null.
     */
    override fun getOptionLegStrategy(): OptionStrategyLeg? {
        if (isMainLegOrder()) {
            return order?.getOptionLegStrategy()
        } else {
            return null
        }
    }


    /**
     * Leg rows have no id of their own here and return the parent order's id, which getShortCutId
     * then extends with the leg's counter_id.
     */
    fun getId(): String? {
        if (isAttach()) {
            return current_attached_order?.id
        }
        return order?.id
    }

    fun getAaid(): String? {
        return order?.aaid
    }

    fun getName(): String? {
        return order?.name
    }

    fun getOrg_id(): String? {
        return order?.org_id
    }

    /**
     * Attached rows sort by updated_at and main or leg rows by orderTime; a missing value becomes
     * 0.
     */
    fun getTime(): Long {
        if (isAttach()) {
            return current_attached_order?.updated_at ?: 0
        }
        return order?.orderTime ?: 0
    }

    val status: String? get() {
        if (isAttach()) {
            return current_attached_order?.status
        }
        return order?.status
    }

    val price: String? get() {
        if (isAttach()) {
            return current_attached_order?.price
        }
        return order?.price
    }

    val limit_offset: String? get() {
        if (isAttach()) {
            return current_attached_order?.limit_offset
        }
        return order?.limit_offset
    }

    fun getTrigger_price(): String? {
        if (isAttach()) {
            return current_attached_order?.trigger_price
        }
        return order?.trigger_price
    }

    fun getAccount_channel(): String? {
        return order?.account_channel
    }

    val order_type: String? get() {
        if (isAttach()) {
            return current_attached_order?.order_type
        }
        return order?.order_type
    }

    /**
     * Unlike price or status, quantity has a leg branch, so a leg row shows the leg's own quantity
     * rather than the parent's.
     */
    val quantity: String? get() {
        if (isAttach()) {
            return current_attached_order?.quantity
        }
        if (isLeg()) {
            return leg_order?.quantity
        }
        return order?.quantity
    }

    fun getAction(): Int? {
        if (isAttach()) {
            return current_attached_order?.getAction()
        }
        if (isLeg()) {
            return leg_order?.action
        }
        return order?.getAction()
    }

    /**
     * Leg rows always get an empty string instead of a price, while executed_qty below has no leg
     * branch and so gives a leg row its parent's value.
     */
    val executed_price: String? get() {
        if (isAttach()) {
            return current_attached_order?.executed_price
        }
        if (isLeg()) {
            return ""
        }
        return order?.executed_price
    }

    val executed_qty: String? get() {
        if (isAttach()) {
            return current_attached_order?.executed_qty
        }
        return order?.executed_qty
    }

    val trade_currency: String? get() {
        return order?.trade_currency
    }

    fun getButton_control(): ButtonControl? {
        if (isAttach()) {
            return current_attached_order?.button_control
        }
        return order?.button_control
    }

    /**
     * Same precedence as the getters: attached order, then leg, then main order.
     */
    fun getCurrentOrder(): Order? {
        return if (isAttach()) current_attached_order
        else if (isLeg()) leg_order
        else order
    }

    fun isOrderHasAttachedOrders(): Boolean {
        val attachedOrders = order?.attached_orders
        return CollectionUtils.isEmpty(attachedOrders).not()
    }

    /**
     * Returns the order_id of the first non-withdrawn attached order whose attached_type_display
     * equals attachedType, or null if none matches or the list is null or empty.
     */
    fun getAttachOrderId(attachedType: Int): String? {
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn && attachedType == it.attached_type_display) {
                    return it.order_id
                }
            }
        }
        return null
    }

    fun getActionDescribe(): Int? {
        return getCurrentOrder()?.actionDescribe
    }

    /**
     * True for the main multi-leg row and for each of its leg rows, false for attached rows and
     * plain orders.
     */
    fun isOptionLegOrder(): Boolean {
        return isMainLegOrder() || isLeg()
    }

    /**
     * Takes gtd from the first non-withdrawn attached order, unlike getActivateRth, which keeps
     * the last one.
     */
    fun getAttachExpireTime(): String? {
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn) {
                    return it.gtd
                }
            }
        }
        return null
    }

    /**
     * The deduction and free status getters share one pattern: a null from the chosen order
     * becomes 0, so callers never see null.
     */
    val deductions_status: Int get() {
        return if (isAttach()) {
            current_attached_order?.deductions_status
        } else {
            order?.deductions_status
        } ?: 0
    }

    val platform_deductions_status: Int get() {
        return if (isAttach()) {
            current_attached_order?.platform_deductions_status
        } else {
            order?.platform_deductions_status
        } ?: 0
    }

    val free_status: Int get() {
        return if (isAttach()) {
            current_attached_order?.free_status
        } else {
            order?.free_status
        } ?: 0
    }


    fun getForce_only_rth(): Int {
        return if (isAttach()) {
            current_attached_order?.getForce_only_rth()
        } else {
            order?.getForce_only_rth()
        } ?: 0
    }

    /**
     * Scans the whole list and keeps overwriting, so with two live type-2 entries the later one's
     * trigger_price wins; all withdrawn or no match gives null.
     */
    fun getAdditionLossTriggerPrice(): String? {
        var price: String? = null
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn && it.attached_type_display == 2) {
                    price = it.trigger_price

                }

            }
        }
        return price
    }

    /**
     * Same scan as the loss variant but for attached_type_display 1; the later live match wins.
     */
    fun getAdditionProfitTriggerPrice(): String? {
        var price: String? = null
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn && it.attached_type_display == 1) {
                    price = it.trigger_price
                }

            }
        }
        return price
    }

    /**
     * Returns submit_price rather than trigger_price, from the last live attached order of type 1.
     */
    fun getAttachedProfitTakerSubmitPrice(): String? {
        var price: String? = null
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn && it.attached_type_display == 1) {
                    price = it.submit_price
                }
            }
        }
        return price
    }

    fun getAttachedStopLossSubmitPrice(): String? {
        var price: String? = null
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn && it.attached_type_display == 2) {
                    price = it.submit_price
                }
            }
        }
        return price
    }

    /**
     * Keeps the activate_rth of the last non-withdrawn attached order, whatever its type.
     */
    fun getActivateRth(): String? {
        var price: String? = null
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn) {
                    price = it.activate_rth
                }

            }
        }
        return price
    }

    /**
     * Like getActivateRth, the last non-withdrawn attached order decides the result.
     */
    fun getActivateOrderType(): String? {
        var activateOrderType: String? = null
        val attachedOrders = order?.getAttached_orders()
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return null
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn) {
                    activateOrderType = it.activate_order_type
                }
            }
        }
        return activateOrderType
    }

    /**
     * Picks the connector style for this row within its group. For an attached row, its index in
     * the parent's attached list decides: with three attached orders, index 1 gives LINE_MIDDLE
     * and index 2 gives LINE_BOTTOM. If no id matches, index stays 0, which gives LINE_MIDDLE
     * unless the list has one entry.
     */
    val additionOrderLineStyle: Int get() {
        if (isAttach()) {
            val attachedOrders = order?.getAttached_orders()!!
            var index = 0
            for (i in attachedOrders.indices) {
                val orderId = attachedOrders[i].order_id
                if (orderId != null && orderId == current_attached_order?.getId()) {
                    index = i
                    break
                }
            }
            if (index == attachedOrders.size - 1 || attachedOrders.size == 1) {//最后一个
                return LINE_BOTTOM
            } else { //中间的
                return LINE_MIDDLE
            }
        } else {
            // The main multi-leg row opens the group; leg rows are placed by matching their
            // counter_id against the parent's legs, using the same last-or-middle rule as attached
            // rows.
            if (isMainLegOrder()) return LINE_TOP
            else if (isLeg()) {
                val multiLeg = order?.getMulti_leg()!!
                val legs = multiLeg.legs!!
                var index = 0
                for (i in legs.indices) {
                    val counterId = legs[i].counter_id
                    if (counterId != null && counterId == leg_order?.getCounter_id()) {
                        index = i
                        break
                    }
                }
                if (index == legs.size - 1 || legs.size == 1) {//最后一个
                    return LINE_BOTTOM
                } else { //中间的
                    return LINE_MIDDLE
                }


            } else {
                // Plain orders use profit_loss_group_state first (1 gives top, 2 gives bottom).
                // Otherwise they return 0, the same value as LINE_NONE, when there are no attached
                // orders, and 1, the same value as LINE_TOP, when there are.
                if (order?.getProfit_loss_group_state() == 1) {
                    return LINE_TOP
                } else if (order?.getProfit_loss_group_state() == 2) {
                    return LINE_BOTTOM
                }
                return if (CollectionUtils.isEmpty(order?.getAttached_orders())) 0 else 1
            }
        }

    }

    /**
     * Returns a two-item array. An attached row gets its attachedTypeDisplay and trigger_price,
     * with trigger_price left "" when null, a leg row gets two empty strings, and the main order
     * is formatted by the routed OrderService.
     */
    fun getOrderPriceExecuteDisplay2(context: Context): Array<String> {
        var priceDisplay = ""
        var execuriteDisplay = ""
        if (isAttach()) {
            order?.getAttached_orders()?.forEach { attachedOrder ->
                if (attachedOrder.order_id == current_attached_order?.getId()) {
                    priceDisplay = attachedOrder.attachedTypeDisplay
                    attachedOrder.trigger_price?.let { execuriteDisplay = it }
                }
            }
            return arrayOf(priceDisplay, execuriteDisplay)
        }
        if (isLeg()) {
            return arrayOf("", "")
        }
        val service = OrderServiceRouter.api.getOrderService().get()
        return service?.getOrderActions(context, order)!!
    }

    /**
     * Same branching as getOrderPriceExecuteDisplay2, except an attached row supplies
     * orderListPriceDisplay and an empty second item.
     */
    fun getOrderPriceExecuteDisplay(context: Context): Array<String> {
        var priceDisplay = ""
        if (isAttach()) {
            order?.getAttached_orders()?.forEach {
                if (it.order_id == current_attached_order?.getId()) {
                    priceDisplay = it.orderListPriceDisplay

                }
            }
            return arrayOf(priceDisplay, "")
        }
        if (isLeg()) {
            return arrayOf("", "")
        }
        val service = OrderServiceRouter.api.getOrderService().get()
        return service?.getOrderActions(context, order)!!
    }

    /**
     * The main multi-leg row shows its strategy name. Option rows combine the contract due date
     * (as cut by substringFrom with 2) with the strike price, and all other rows show the code
     * part of the counter id.
     */
    fun getOrderShowCode(): String? {
        if (isMainLegOrder()) {
            return order?.getMulti_leg()?.strategy_name
        }
        if (StockMarketUtils.isOp(getCounterId()) && getCurrentOrder() != null) {
            val dueDate = StringHelper2.substringFrom(getCurrentOrder()?.contract_due_date, 2)
            return "$dueDate ${getCurrentOrder()?.strike_price}"
        }
        return StockMarketUtils.getCodeOnly(getCounterId())
    }

    /**
     * Mirrors getOrderShowCode: the multi-leg main row shows the code, option rows show code plus
     * the direction's display name, and others show the parent order's name.
     */
    fun getOrderShowName(): String? {
        if (isMainLegOrder()) {
            return StockMarketUtils.getCodeOnly(getCounterId())
        }
        if (StockMarketUtils.isOp(getCounterId()) && getCurrentOrder() != null) {
            val code = getCurrentOrder()?.code
            return "$code ${CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(getCurrentOrder()?.contract_direction)}"
        }
        return getName()
    }

    // 已成交数量 / 委托数量，期权附带单位
    fun getShowExecutedAllQty(): String {
        // Builds text such as "3 / 10"; for options the whole text is passed as the argument of
        // the market_option_unit string resource.
        var text = "${executed_qty} / ${quantity}"
        if (StockMarketUtils.isOp(getCounterId())) {
            text = AppContextHolder.getContext().getString(R.string.market_option_unit, text)
        }
        return text
    }

    /**
     * Key for a single row: leg rows append the leg counter_id to the parent id (parent "A1", leg
     * "X" gives "A1X"), so each leg of one order gets a distinct key.
     */
    val getShortCutId: String
        get() {
            if (isLeg()) {
                val counterId = leg_order?.getCounter_id() ?: ""
                return getId() + counterId
            }
            return getId() ?: ""
        }

    /**
     * Unlike getShortCutId, every row of a multi-leg group, main and legs alike, gets the same
     * key: the parent id plus the last leg's counter_id. Plain and attached rows just use getId().
     */
    val postShortCutId: String get() {
        if (!isMainLegOrder() && !isLeg()) {
            return getId() ?: ""
        }
        var suffix = ""
        val legs = order?.getMulti_leg()?.legs
        if (legs != null) {
            // 以最后一条腿的 counter_id 作为后缀
            val lastLegCounterId = legs.safeGet(legs.size - 1)?.counter_id
            if (lastLegCounterId != null) {
                suffix = lastLegCounterId
            }
        }
        return getId() + suffix
    }

    /**
     * Summarises the live attached orders. Empty gives 0; a single entry gives its type unless
     * withdrawn; with two or more, more than one live entry gives 3, none gives 0, and exactly one
     * gives its type, so [type 1 withdrawn, type 2 live] gives 2.
     */
    fun getModifyAdditionType(): Int {
        val attachedOrders = order?.attached_orders
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return 0
        } else {
            if (CollectionUtils.size(attachedOrders) == 1) {
                if (attachedOrders?.getOrNull(0)?.withdrawn == true) {
                    return 0
                }
                return attachedOrders?.getOrNull(0)?.attached_type_display ?: 0
            } else if (CollectionUtils.size(attachedOrders) >= 2) {
                val attachedNoWithDrawOrders = mutableListOf<AttachedOrder>()
                attachedOrders?.forEach {
                    if (!it.withdrawn) {
                        attachedNoWithDrawOrders.add(it)
                    }
                }
                if (CollectionUtils.size(attachedNoWithDrawOrders) > 1) {
                    return 3
                } else if (CollectionUtils.isEmpty(attachedNoWithDrawOrders)) {
                    return 0
                } else {
                    return attachedNoWithDrawOrders[0].attached_type_display
                }
            }

        }
        return 0
    }

    /**
     * Replaces order with a fresh Order holding only these fields, so the old attached_orders and
     * multi_leg are dropped; action must be non-null. leg_order and current_attached_order are
     * left as they were, so the row kind does not change.
     */
    fun resetOrderFields(
        price: String?,
        counterId: String?,
        orderType: String?,
        name: String?,
        action: Int?,
        quantity: String?,
        limitOffset: String?,
        triggerStatus: Int,
        status: String,
        tradeCurrency: String?
    ) {
        order = Order()
        order?.price = price
        order?.counter_id = counterId
        order?.name = name
        order?.trade_currency = tradeCurrency
        order?.order_type = orderType
        order?.setAction(action!!)
        order?.quantity = quantity
        order?.limit_offset = limitOffset
        order?.trigger_status = triggerStatus
        order?.status = status
    }

    /**
     * An attached row only takes quantity and trigger price and has its order_type forced to
     * "MIT"; price, tailing and limitOffset values apply only to the main order.
     */
    fun resetModifyFields(
        quantity: String?,
        price: String,
        triggerPrice: String?,
        tailingAmount: String?,
        tailingPercent: String?,
        limitOffset: String?,
    ) {
        if (isAttach()) {
            current_attached_order?.quantity = quantity
            current_attached_order?.trigger_price = triggerPrice
            current_attached_order?.order_type = "MIT"
        } else {
            order?.quantity = quantity
            order?.price = price
            order?.trigger_price = triggerPrice
            order?.tailing_amount = tailingAmount
            order?.tailing_percent = tailingPercent
            order?.limit_offset = limitOffset
        }
    }

    fun isAttach(): Boolean {
        return current_attached_order != null
    }

    fun isLeg(): Boolean {
        return leg_order != null
    }

    fun isConstraint(): Boolean {
        return order?.isConstraint() == true
    }

    /**
     * Neither attached nor leg; a multi-leg parent row also counts as single here.
     */
    fun isSingleOrder(): Boolean {
        return !isLeg() && !isAttach()
    }

    /**
     * A null order on the chosen side counts as not triggered.
     */
    fun isTriggered(): Boolean {
        return if (isAttach()) {
            current_attached_order?.isTriggered()
        } else {
            order?.isTriggered()
        } == true
    }

    fun isQuotation(): Boolean {
        return if (isAttach()) {
            current_attached_order?.isQuotation()
        } else {
            order?.isQuotation()
        } == true
    }

    /**
     * 主腿
     */
    fun isMainLegOrder(): Boolean {
        // Needs the parent to be multi-leg and this row to be neither a leg nor an attached order.
        return order?.isMuliLeg() == true && isSingleOrder()
    }

    fun getOperateDirection(): String? {
        return if (isAttach()) {
            current_attached_order?.operate_direction
        } else {
            order?.operate_direction
        }
    }

    val limitDepthLevel: Int? get() {
        return order?.limit_depth_level
    }

    /**
     * Reads time_in_force from the first non-withdrawn attached order, with null or no live entry
     * giving 0.
     */
    fun getTimeInForce(): Int {
        val attachedOrders = order?.getAttached_orders()
        if (CollectionUtils.isEmpty(attachedOrders)) {
            return 0
        } else {
            attachedOrders?.forEach {
                if (!it.withdrawn) {
                    return it.time_in_force ?: 0
                }
            }
        }
        return 0
    }

    /**
     * Connector styles returned by additionOrderLineStyle.
     */
    companion object LineType {

        const val LINE_NONE = 0
        const val LINE_TOP = 1
        const val LINE_MIDDLE = 2
        const val LINE_BOTTOM = 3
    }

}
