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

/**
 * Older submit path, used when DealUtils.useNewSubmitOrder() is false and the other factory
 * branches do not apply. Unlike StockSubmitOrder, it sends market_price as targetPrice and
 * monitor_price as a separate monitorPrice.
 */
class LegacySubmitOrder(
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
        // The remark map comes from a JSON round trip of attached_params, so only fields that
        // survive serialisation reach the request.
        val remarkParam = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(attached_params))
        // An empty id list is turned into null, so the request carries either at least one card id
        // or none.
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
        TradeService2.api8.submitOrder(
            counterId = counter_id,
            side = action.toString(),
            orderType = order_type,
            submittedPrice = limit_price,
            submittedQuantity = quantity,
            currency = settlement_currency,
            timeInForce = time_in_force,
            expireDate = expire_time,
            outsideRthSetting = force_only_rth,
            triggerPrice = trigger_price,
            isLimitBalance = true,
            isLimitFund = true,
            isLimitSellableQty = true,
            trailingAmount = tail_amount,
            trailingPercent = tailing_percent,
            limitOffset = limit_offset,
            remark = remarkParam,
            deductionCardArray = deductionCardArray,
            trend = trend,
            targetPrice = market_price,
            monitorPrice = monitor_price,
            submittedAmount = submitted_amount,
            source = dialogRequest?.describeSource(),
            limitDepthLevel = limit_depth_level,
            requestId = timestamp,
            aTriggerCount = trigger_count
        ).disableRetry().enqueue(object : RequestCallback2<Order> {
            override fun onReqSuccess(result: Order?) {
                iSubmitOrder.onSuccess(result)
            }

            // The failure display is built by notifyFailure from dialogRequest, not from the
            // submitted arguments.
            override fun onReqFailed(code: Int, message: String) {
                notifyFailure(code, message, limit_price, iSubmitOrder)
            }

        })
    }
}
