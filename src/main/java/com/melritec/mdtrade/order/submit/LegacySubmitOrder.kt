/*
 * Submits a single order through the submitOrderV3 endpoint and forwards the outcome to the
 * caller's callback. Before the request, attached params are converted to a map and the card ids
 * to an array. Failures go through notifyFailure, so the callback receives display texts built
 * from the dialog request.
 */
package com.melritec.mdtrade.order.submit

import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.data.api.TradeService2
import callback.RequestCallback2

class LegacySubmitOrder(
    dealInfo: DealInfoBean?,
    dialogRequest: PayProcessorChain.DialogRequest?
) : BaseSubmitOrder(dealInfo, dialogRequest) {

    /**
     * The dealInfoBean, account_channel and stockName arguments are not used by this submitter.
     */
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
        // Serialises attached_params to JSON and reads it back as a hash map, so it can be sent as
        // the attached_params field.
        val remarkParam = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(attached_params))
        // Gets the card ids from DealUtils.buildCardIds. A null or empty result is sent as null;
        // otherwise the list is copied into an array.
        val deductionCardArray =
            DealUtils.buildCardIds(
                action,
                comm_card_id,
                deductions_card_id,
                platform_deductions_card_id
            )?.let {
                // Turning an empty list into null means the request carries no card_ids value
                // rather than an empty array.
                if (CollectionUtils.isEmpty(it)) {
                    null
                } else {
                    it.toTypedArray()
                }
            }
        // All three deduction flags are sent as true whatever card ids are given. The timestamp
        // goes out as client_request_id, so repeat calls on the same instance reuse one id.
        // Because action is turned to text with a plain toString, a null action is sent as the
        // text "null".
        TradeService2.api8.submitOrderV3(
            counter_id = counter_id,
            action = action.toString(),
            order_type = order_type,
            price = limit_price,
            quantity = quantity,
            settlement_currency = settlement_currency,
            time_in_force = time_in_force,
            expire_time = expire_time,
            force_only_rth = force_only_rth,
            trigger_price = trigger_price,
            commission_free = true,
            amount_deducted = true,
            platform_amount_deducted = true,
            tailing_amount = tail_amount,
            tailing_percent = tailing_percent,
            limit_offset = limit_offset,
            attached_params = remarkParam,
            card_ids = deductionCardArray,
            trend = trend,
            market_price = market_price,
            monitor_price = monitor_price,
            submitted_amount = submitted_amount,
            statistics_entry = dialogRequest?.describeSource(),
            limit_depth_level = limit_depth_level,
            client_request_id = timestamp,
            trigger_count = trigger_count
        ).disableRetry().enqueue(object : RequestCallback2<Order> {
            override fun onReqSuccess(result: Order?) {
                iSubmitOrder.onSuccess(result)
            }

            // Passes limit_price along, so the failure texts show the price that was submitted.
            override fun onReqFailed(code: Int, message: String) {
                notifyFailure(code, message, limit_price, iSubmitOrder)
            }

        })
    }
}
