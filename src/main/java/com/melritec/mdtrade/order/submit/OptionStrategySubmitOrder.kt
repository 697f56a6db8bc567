/*
 * Submits an option strategy order with all its legs through submitMultilegOrder and forwards the
 * result to the callback. Only action, order type, limit price, quantity, settlement currency, the
 * strategy, the legs and the timestamp request id are sent. The other submitOrder arguments are
 * ignored.
 */
package com.melritec.mdtrade.order.submit

import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.util.toSubmitPostLegs
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.utils.OrderUtils
import callback.RequestCallback2
import app.trade.deal.OptionLegDealInputRules
import appcontext.AppContextHolder

class OptionStrategySubmitOrder(
    dealInfo: DealInfoBean?,
    dialogRequest: PayProcessorChain.DialogRequest?
) : BaseSubmitOrder(dealInfo, dialogRequest) {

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
        iSubmitOrder: SubmitOrderCallback
    ) {
        // The leg is read from the dealInfoBean argument, not from the dealInfo field. A null leg
        // sends a null strategy and null legs.
        val leg = dealInfoBean?.optionStrategyLeg
        // Unlike the single-order submitters, this request is enqueued without calling
        // disableRetry first.
        TradeService2.api8.submitMultilegOrder(
            action,
            order_type,
            limit_price,
            quantity,
            settlement_currency,
            leg?.strategy,
            leg?.toSubmitPostLegs(),
            timestamp
        ).enqueue(object : RequestCallback2<Order> {
            override fun onReqSuccess(result: Order?) {
                iSubmitOrder.onSuccess(result)
            }

            override fun onReqFailed(code: Int, message: String) {
                // The compose supplies the description and condition text, built from
                // dialogRequest and the submitted limit_price.
                val orderCompose = createOrderCompose(limit_price)
                // Builds its own failure texts instead of calling notifyFailure. The leg's
                // combine_code fills the title slot, and the description is computed with
                // OptionLegDealInputRules given a null argument.
                iSubmitOrder.onFailure(
                    code,
                    message,
                    leg?.combine_code,
                    OrderUtils.getOrderDescription(
                        AppContextHolder.getContext(),
                        orderCompose,
                        OptionLegDealInputRules(null)
                    ),
                    OrderUtils.getOrderConditionText(AppContextHolder.getContext(), orderCompose)
                )
            }
        })
    }
}
