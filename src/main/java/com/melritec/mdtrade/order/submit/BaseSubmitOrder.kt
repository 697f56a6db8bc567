/*
 * Sets up the shared base for order submission. The companion factory picks one concrete submitter
 * from the deal info and the counter id. The caller then calls submitOrder, and the subclass
 * reports back through SubmitOrderCallback. Every subclass shares the timestamp request id, which
 * is taken once when the object is built, and the dialogRequest. createOrderCompose turns the
 * dialogRequest into an OrderCompose, so that notifyFailure can build the display texts passed to
 * onFailure.
 */
package com.melritec.mdtrade.order.submit

import com.melritec.android.mdtrade.export.entity.AttachedParams
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.mdtrade.utils.OrderUtils
import appcontext.AppContextHolder

/**
 * Both constructor values are nullable and mutable. If dialogRequest is null, the failure texts
 * are built from an OrderCompose whose fields were never reset.
 */
abstract class BaseSubmitOrder(
    var dealInfo: DealInfoBean?,
    var dialogRequest: PayProcessorChain.DialogRequest?
) {
    //请求id
    var timestamp = System.currentTimeMillis().toString()

    /**
     * Receives the outcome of submitOrder. onFailure carries the server code and message, plus
     * three display strings built from the order.
     */
    interface SubmitOrderCallback {
        fun onSuccess(result: Order?)
        fun onFailure(
            code: Int?,
            message: String?,
            showCounterName: String?,
            showOperate: String?,
            showAmount: String?
        )
    }

    /**
     * Builds a display OrderCompose from dialogRequest. When dialogRequest is null, the compose
     * comes back with no fields reset. A null limit_price becomes an empty price string.
     */
    fun createOrderCompose(limit_price: String?): OrderCompose {
        return OrderCompose().also {
            // Trigger status 1 and status "OQ" are fixed here, and the request's refId goes into
            // limitOffset.
            dialogRequest?.let { request ->
                it.resetOrderFields(
                    price = limit_price ?: "",
                    counterId = request.code,
                    name = request.orderNote,
                    tradeCurrency = request.orderTag2,
                    action = request.orderAction,
                    quantity = request.quantityText,
                    orderType = request.sourceTag,
                    triggerStatus = 1,
                    status = "OQ",
                    limitOffset = request.refId
                )
            }
        }
    }

    fun notifyFailure(
        code: Int?,
        message: String?,
        limit_price: String?,
        iSubmitOrder: SubmitOrderCallback
    ) {
        // The compose is rebuilt each time a failure arrives, so it reflects dialogRequest as it
        // stands at that moment, not as it was when the order was sent.
        val orderCompose = createOrderCompose(limit_price)
        iSubmitOrder.onFailure(
            code,
            message,
            OrderUtils.getOrderTitle(AppContextHolder.getContext(), orderCompose),
            OrderUtils.getOrderDescription(AppContextHolder.getContext(), orderCompose),
            OrderUtils.getOrderConditionText(AppContextHolder.getContext(), orderCompose)
        )
    }

    /**
     * 提交交易
     * @param dealInfoBean
     * @param counter_id
     * @param action
     * @param order_type
     * @param limit_price
     * @param quantity
     * @param settlement_currency
     * @param time_in_force
     * @param expire_time
     * @param account_channel
     * @param force_only_rth
     * @param trigger_price
     * @param tail_amount 追踪金额
     * @param tailing_percent 追踪百分比
     * @param limit_offset 限价偏移
     * @param stockName
     * @param attached_params
     * @param comm_card_id 佣金券card id
     * @param deductions_card_id 可抵扣card id
     * @param platform_deductions_card_id 平台可用card id
     * @param trend
     * @param market_price 下单时最新价格
     * @param monitor_price
     * @param submitted_amount 下单金额
     * @param limit_depth_level
     * @param trigger_count
     * @param iSubmitOrder
     */
    abstract fun submitOrder(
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
        limit_depth_level: Int? = null,
        trigger_count: String?,
        iSubmitOrder: SubmitOrderCallback
    )

    /**
     * The checks run in order and the first match wins. A deal with an option strategy leg always
     * gets OptionStrategySubmitOrder, even when a later check would also match.
     */
    companion object Factory {
        fun create(
            counter_id: String?,
            dealInfoBean: DealInfoBean?,
            dialogRequest: PayProcessorChain.DialogRequest?
        ): BaseSubmitOrder {
            return if (dealInfoBean?.optionStrategyLeg != null) {
                OptionStrategySubmitOrder(dealInfoBean, dialogRequest)
            } else if (StockMarketUtils.isOp(counter_id)) {
                // Chosen when StockMarketUtils.isOp returns true for counter_id and the deal has
                // no strategy leg.
                StockSubmitOrder(dealInfoBean, dialogRequest)
            } else if (DealUtils.isLongConnectionEnabled()) {
                // Only reached when DealUtils.isLongConnectionEnabled returns true.
                SubmitOrderRequest(dealInfoBean, dialogRequest)
            } else {
                // Fallback when none of the checks above match.
                LegacySubmitOrder(dealInfoBean, dialogRequest)
            }
        }
    }
}
