/*
 * Modifies an order by building a protobuf ReplaceOrderRequest and sending it with replaceOrderPb.
 * The factory takes this path when long connection is enabled for non-attached, allowed orders on
 * non-isOp counters. modify copies the order id, quantity and price, then translates any attached
 * parameters field by field into ReplaceAttachedParams, and ProtobufCallback reports the reply
 * back through ModifyCallback.
 */
package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.mdtrade.data.api.TradeService2
import trade.settings.TradePrefs
import lb.order.connect.OrderPB

/**
 * 使用protobuf 改单
 */
class ProtobufOrderModifier(dealInfo: DealInfoBean?, order: OrderCompose) :
    OrderModifier(dealInfo, order) {


    override fun modify(
        quantity: String?,
        price: String,
        trigger_price: String?,
        tailing_amount: String?,
        tailing_percent: String?,
        limit_offset: String?,
        modifyAttachedParams: ModifyAttachedParams?,
        market_price: String?,
        fragmentActivity: FragmentActivity,
        stockName: String?,
        lastDone: String?,
        monitor_price: String?,
        iSubmitOrder: ModifyCallback
    ) {
        val builder = OrderPB.ReplaceOrderRequest.newBuilder()
        // The id is sent both as a number and as the original string, so an id that does not parse
        // as a long becomes 0 in orderId while orderIdStr still carries it.
        builder.orderId = order.getId().toLongOrZero()
        builder.orderIdStr = order.getId()
        builder.setQuantity(quantity)
        builder.setPrice(price)
        if (null != modifyAttachedParams) {
            val attachedParams = OrderPB.ReplaceAttachedParams.newBuilder()
            // Attached order types 0 to 3 map to UNKNOWN_ATTACHED_ORDER_TYPE, PROFIT_TAKER,
            // STOP_LOSS and BRACKET, while null or any other value leaves the field unset on the
            // builder.
            if (null != modifyAttachedParams.attached_order_type && modifyAttachedParams.attached_order_type == 0) {
                attachedParams.attachedOrderType =
                    OrderPB.AttachedOrderType.UNKNOWN_ATTACHED_ORDER_TYPE
            } else if (null != modifyAttachedParams.attached_order_type && modifyAttachedParams.attached_order_type == 1) {
                attachedParams.attachedOrderType = OrderPB.AttachedOrderType.PROFIT_TAKER
            } else if (null != modifyAttachedParams.attached_order_type && modifyAttachedParams.attached_order_type == 2) {
                attachedParams.attachedOrderType = OrderPB.AttachedOrderType.STOP_LOSS
            } else if (null != modifyAttachedParams.attached_order_type && modifyAttachedParams.attached_order_type == 3) {
                attachedParams.attachedOrderType = OrderPB.AttachedOrderType.BRACKET
            }

            // Each optional field below is copied only when it is non-null, so absent values keep
            // the protobuf builder's defaults.
            if (null != modifyAttachedParams.profit_taker_price) {
                attachedParams.setProfitTakerPrice(modifyAttachedParams.profit_taker_price)
            }

            if (null != modifyAttachedParams.stop_loss_price) {
                attachedParams.setStopLossPrice(modifyAttachedParams.stop_loss_price)
            }

            if (null != modifyAttachedParams.expire_time) {
                // An expire time that is not a valid number is sent as 0.
                attachedParams.expireTime = modifyAttachedParams.expire_time.toLongOrZero()
            }

            if (null != modifyAttachedParams.profit_taker_submit_price) {
                attachedParams.setProfitTakerSubmitPrice(modifyAttachedParams.profit_taker_submit_price)
            }

            if (null != modifyAttachedParams.stop_loss_submit_price) {
                attachedParams.setStopLossSubmitPrice(modifyAttachedParams.stop_loss_submit_price)
            }

            if (null != modifyAttachedParams.activate_order_type) {
                attachedParams.setActivateOrderType(modifyAttachedParams.activate_order_type)
            }

            if (null != modifyAttachedParams.activate_rth) {
                // activate_rth is parsed to an int, and unparseable text becomes 0.
                attachedParams.setActivateRth(modifyAttachedParams.activate_rth.parseIntOrZero())
            }

            if (null != modifyAttachedParams.time_in_force) {
                attachedParams.setTimeInForce(modifyAttachedParams.time_in_force!!.toInt())
            }

            if (null != modifyAttachedParams.cancel_all_attached) {
                attachedParams.setCancelAllAttached(modifyAttachedParams.cancel_all_attached!!)
            }
            // The attached builder is set only when parameters were given, so a plain price or
            // quantity change carries no attached block.
            builder.setAttachedParams(attachedParams)
        }
        // Unlike the REST modifiers, this request goes out through enqueueWithCallback, with the
        // reply typed as ReplaceOrderOrderResponse.
        TradeService2.api8.replaceOrderPb(builder.build())
            .enqueueWithCallback(ProtobufCallback(iSubmitOrder))
    }

    class ProtobufCallback(private val iSubmitOrder: ModifyCallback) :
        QuoteWSCallback<OrderPB.ReplaceOrderOrderResponse> {
        override fun onQuoteWSSuccess(data: OrderPB.ReplaceOrderOrderResponse?) {
            iSubmitOrder.onSuccess()
        }

        /**
         * On failure the caller is notified first and then TradePrefs.enabled is set to true,
         * while success leaves that flag alone.
         */
        override fun onQuoteWSFail(statusCode: Int, msg: String?) {
            iSubmitOrder.onFailure(statusCode, msg)
            TradePrefs.enabled = true
        }

    }
}
