/*
 * Submits a single order through submitStockOrder, with retry disabled, and forwards the result to
 * the callback. It follows the same steps as LegacySubmitOrder but differs in three ways. It uses
 * a different endpoint, and it sends no commission or deduction flags and no market_price. It also
 * passes a null action through as null rather than as text.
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

class StockSubmitOrder(
    dealInfo: DealInfoBean?,
    dialogRequest: PayProcessorChain.DialogRequest?
) : BaseSubmitOrder(dealInfo, dialogRequest) {

    /**
     * The dealInfoBean, account_channel, stockName and market_price arguments are not used here.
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
        // Attached params go through JSON into a hash map for the request.
        val remarkParam = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(attached_params))
        // A null or empty card id list becomes null; a non-empty list is copied into an array.
        val deductionCardArray =
            DealUtils.buildCardIds(
                action,
                comm_card_id,
                deductions_card_id,
                platform_deductions_card_id
            )?.let {
                if (CollectionUtils.isEmpty(it)) {
                    null
                } else {
                    it.toTypedArray()
                }
            }
        // The timestamp taken at construction is sent as client_request_id, so every submit on
        // this instance carries the same id.
        TradeService2.api8.submitStockOrder(
            counter_id = counter_id,
            action = action?.toString(),
            order_type = order_type,
            price = limit_price,
            quantity = quantity,
            settlement_currency = settlement_currency,
            time_in_force = time_in_force,
            expire_time = expire_time,
            force_only_rth = force_only_rth,
            trigger_price = trigger_price,
            tailing_amount = tail_amount,
            tailing_percent = tailing_percent,
            limit_offset = limit_offset,
            trend = trend,
            card_ids = deductionCardArray,
            monitor_price = monitor_price,
            submitted_amount = submitted_amount,
            trigger_count = trigger_count,
            statistics_entry = dialogRequest?.describeSource(),
            limit_depth_level = limit_depth_level,
            attached_params = remarkParam,
            client_request_id = timestamp
        ).disableRetry().enqueue(object : RequestCallback2<Order> {
            override fun onReqSuccess(result: Order?) {
                iSubmitOrder.onSuccess(result)
            }

            // The failure texts come from notifyFailure, built from the submitted limit_price and
            // the dialogRequest as it stands when the failure arrives.
            override fun onReqFailed(code: Int, message: String) {
                notifyFailure(code, message, limit_price, iSubmitOrder)
            }

        })
    }
}
