/*
 * Cancels an order over the long connection. It builds a WithdrawOrderV2Request carrying the order
 * id both as a number and as text, sends it through TradeService2 and reports the result to the
 * optional callback.
 */
package com.melritec.mdtrade.order.cancel

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback
import com.melritec.mdtrade.data.api.TradeService2
import lb.order.connect.OrderPB
import trade.settings.TradePrefs

/** 启用 V2 撤单时：走 TradeService2.withdrawOrderV2 */
class WithdrawV2OrderCancel(
    order: OrderCompose
) : OrderCancelAction(order) {

    override fun submitCancel(iSubmitOrder: SubmitCallback?) {
        val requestBuilder = OrderPB.WithdrawOrderV2Request.newBuilder()
        requestBuilder.orderId = order.getId().toLongOrZero()
        // The text form carries the id as given, alongside the numeric conversion above.
        requestBuilder.orderIdStr = order.getId()
        TradeService2.api8.withdrawOrderV2(requestBuilder.build())
            .enqueueWithCallback(object : QuoteWSCallback<OrderPB.WithdrawOrderV2Response?> {
                override fun onQuoteWSSuccess(data: OrderPB.WithdrawOrderV2Response?) {
                    iSubmitOrder?.onSuccess()
                }

                override fun onQuoteWSFail(statusCode: Int, msg: String?) {
                    iSubmitOrder?.onFailure(statusCode, msg)
                    // A failure also sets TradePrefs.enabled to true, after the callback has run.
                    TradePrefs.enabled = true
                }
            })
    }
}
