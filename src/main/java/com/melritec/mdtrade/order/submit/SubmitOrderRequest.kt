/*
 * Builds a protobuf SubmitOrderV4Request from the string fields of an order form, sends it through
 * TradeService2.api8, and turns the reply into an Order for the caller. submitOrder copies each
 * argument onto the builder and converts numeric strings with parseIntOrZero or toLongOrZero. When
 * attached parameters are given, it also nests an AttachedParamsV2 message. The nested
 * SubmitOrderWSCallback receives the result. On success it converts the response to JSON and then
 * to an Order. On failure it returns the code, message and limit price to the owning request's
 * notifyFailure.
 */
package com.melritec.mdtrade.order.submit

import android.text.TextUtils
import com.google.protobuf.util.JsonFormat
import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.data.api.TradeService2
import lb.order.connect.OrderPB
import trade.settings.TradePrefs

/**
 * Concrete submitter that passes the deal info and dialog request to BaseSubmitOrder;
 * dialogRequest is read again while building to fill the statistics entry.
 */
class SubmitOrderRequest(
    dealInfoBean: DealInfoBean?,
    dialogRequest: PayProcessorChain.DialogRequest?
) : BaseSubmitOrder(dealInfoBean, dialogRequest) {
    override fun submitOrder(
        dealInfoBean: DealInfoBean?,
        counter_id: String?,
        action: Int?,
        order_type: String?,
        limit_price: String?,
        quantity: String?,
        settlement_currency: String?,
        time_in_force: String?,
        expire_time: String?,
        account_channel: String?,
        force_only_rth: String?,
        trigger_price: String?,
        tail_amount: String?,
        tailing_percent: String?,
        limit_offset: String?,
        stockName: String?,
        attached_params: AttachedParams?,
        comm_card_id: String?,
        deductions_card_id: String?,
        platform_deductions_card_id: String?,
        trend: Int?,
        market_price: String?,
        monitor_price: String?,
        submitted_amount: String?,
        limit_depth_level: Int?,
        trigger_count: String?,
        iSubmitOrder: BaseSubmitOrder.SubmitOrderCallback,
    ) {
        // Card ids are derived from the action together with the three card arguments and are
        // added to the request in one call further down.
        val selectedCardIds =
            DealUtils.buildCardIds(action, comm_card_id, deductions_card_id, platform_deductions_card_id)
        val request = OrderPB.SubmitOrderV4Request.newBuilder().apply {
            counterId = counter_id
            // A null action is sent as 0 rather than left unset, unlike the other optional fields.
            setAction(action ?: 0)
            // Each optional argument is copied only when non-null, so a missing value leaves the
            // field at its protobuf default instead of writing an explicit value.
            trigger_count?.let { triggerCount = it.parseIntOrZero() }
            order_type?.also { orderType = it }
            limit_price?.also { price = it }
            quantity?.also { this.quantity = it }
            settlement_currency?.also { settlementCurrency = it }
            time_in_force?.also { timeInForce = it.parseIntOrZero() }
            expire_time?.also { expireTime = it.toLongOrZero() }
            force_only_rth?.also { forceOnlyRth = it.parseIntOrZero() }
            trigger_price?.also { triggerPrice = it }
            // commissionFree and amountDeducted are set to true on every request, whatever the
            // arguments are.
            commissionFree = true
            amountDeducted = true

            tail_amount?.also { tailingAmount = it }
            tailing_percent?.also { tailingPercent = it }
            limit_offset?.also { limitOffset = it }
            limit_depth_level?.also { limitDepthLevel = it }
            // The nested message is built only when attached_params is non-null; otherwise the
            // attachedParams field stays unset.
            attached_params?.let { params ->
                attachedParams = OrderPB.AttachedParamsV2.newBuilder().apply {
                    // Codes 0 to 3 map to UNKNOWN_ATTACHED_ORDER_TYPE, PROFIT_TAKER, STOP_LOSS and
                    // BRACKET; any other code, for example 5, matches no branch and leaves
                    // attachedOrderType unset.
                    when (params.attached_order_type) {
                        0 ->
                            attachedOrderType = OrderPB.AttachedOrderType.UNKNOWN_ATTACHED_ORDER_TYPE
                        1 ->
                            attachedOrderType = OrderPB.AttachedOrderType.PROFIT_TAKER
                        2 ->
                            attachedOrderType = OrderPB.AttachedOrderType.STOP_LOSS
                        3 ->
                            attachedOrderType = OrderPB.AttachedOrderType.BRACKET
                    }

                    params.profit_taker_price?.also { profitTakerPrice = it }
                    params.stop_loss_price?.also { stopLossPrice = it }
                    params.expire_time?.also { expireTime = it.toLongOrZero() }
                    params.time_in_force?.also { timeInForce = it.toInt() }
                    params.profit_taker_submit_price?.also { profitTakerSubmitPrice = it }
                    params.stop_loss_submit_price?.also { stopLossSubmitPrice = it }
                    params.activate_order_type?.also { activateOrderType = it }
                    params.activate_rth?.also { activateRth = it.parseIntOrZero() }
                }.build()
            }
            addAllCardIds(selectedCardIds)
            trend?.also { this.trend = it }
            market_price?.also { marketPrice = it }
            monitor_price?.also { monitorPrice = it }
            submitted_amount?.also { submittedAmount = it }
            // The statistics entry is filled only when a dialog request exists and its
            // describeSource returns non-null.
            dialogRequest?.describeSource()?.also { statisticsEntry = it }
            // clientRequestId comes from the inherited timestamp value, not from any argument.
            clientRequestId = timestamp
        }.build()
        // The send is asynchronous; the limit price goes to the callback so the failure path can
        // pass it on to notifyFailure.
        TradeService2.api8.submitOrderV4(request).enqueueWithCallback(
            SubmitOrderWSCallback(
                iSubmitOrder,
                this, limit_price
            )
        )
    }

    /**
     * 提交订单结果回调
     */
    class SubmitOrderWSCallback(
        private val submitCallback: BaseSubmitOrder.SubmitOrderCallback,
        private val request: SubmitOrderRequest,
        private val limitPrice: String?,
    ) : QuoteWSCallback<OrderPB.SubmitOrderV4Response> {
        /**
         * 提交订单在行情链接返回结果为succeed 时
         */
        override fun onQuoteWSSuccess(data: OrderPB.SubmitOrderV4Response?) {
            // The response is printed as protobuf JSON and then parsed back as an Order, so Order
            // fields are filled by matching JSON names.
            val jsonStr: String = JsonFormat.printer().print(data)
            val order: Order = JsonUtils.jsonToObject<Order>(
                jsonStr,
                Order::class.java
            )
            // A non-empty orderIdStr overrides whatever id the JSON mapping produced.
            if (data != null && !TextUtils.isEmpty(data.getOrderIdStr())) {
                order.setId(data.getOrderIdStr())
            }
            submitCallback.onSuccess(order)
        }

        /**
         * 提交订单在行情链接返回结果为fail时
         */
        override fun onQuoteWSFail(statusCode: Int, msg: String?) {
            // Failure handling is delegated to the submitting request, and only after that is
            // TradePrefs.enabled set back to true.
            request.notifyFailure(statusCode, msg, limitPrice, submitCallback)
            TradePrefs.enabled = true
        }
    }
}
