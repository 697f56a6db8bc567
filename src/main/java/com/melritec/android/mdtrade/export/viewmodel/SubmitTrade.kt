/*
 * Builds an order that closes the whole current position held in StockDealViewModel and submits it
 * through OrderService. submitOrder derives the action, quantity and price from dealInfo() and
 * writes them back into the view model. It then picks a default order type and time in force, and
 * either requests a simulated asset calculation first or submits directly. sendOrder collects the
 * view model's quote, fee, trigger price and expiry values into one service call and hands the
 * outcome to submitTrade.
 */
package com.melritec.android.mdtrade.export.viewmodel

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.SimulateAssetCalculation
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 下单
 */
fun StockDealViewModel.submitOrder(
    context: FragmentActivity,
    forceUpdateSimulateAssetCalculation: Boolean = true,
    submitTrade: (Boolean, Order?, String?, Int?) -> Unit
) {
    val wealthService =
        RouterTable.openWealthService().get() as WealthService
    val service = OrderServiceRouter.api.getOrderService().get() as OrderService
    prepareOrder()
    // A zero position shows a toast and returns before submitTrade is invoked, so the caller gets
    // no callback at all.
    if (dealInfo().holdCanSellNum == 0.0) {
        ToastUtils.showToast(R.string.current_sell_hold_0)
        return
    }
    // 持仓为负（做空）时买入平仓，否则卖出
    val orderOperateAction = if (dealInfo().holdCanSellNum < 0.0) 1 else 2
    dealInfo().orderAction = orderOperateAction
    // The quantity is the absolute position. For example, holdCanSellNum -300.0 gives action 1 and
    // BigDecimal("300.0") before formatQuantity.
    val orderQuantity = NumberUtils.formatQuantity(BigDecimal(Math.abs(dealInfo().holdCanSellNum).toString()))
    // Without bid sizes, the current price gets a tiny offset and is formatted to two decimals.
    // Otherwise DealUtils derives the price from the price, counterId and bid sizes.
    val orderPrice = if (CollectionUtils.isEmpty(dealInfo().bid_sizes)) {
        DecimalFormatUtils.formatDouble(NumberUtils.parseDouble(dealInfo().price) + 1e-09, DecimalFormat("0.00"))
    } else {
        DealUtils.getBidPrice(NumberUtils.parseDouble(dealInfo().price), dealInfo().counterId, dealInfo().bid_sizes)
    }
    // The direction depends on the action and on whether WealthService reports the counter as a
    // sub stock. It is stored both in the observable orderDirection() and in dealInfo().
    val direction = DealUtils.getOrderDirection(orderOperateAction, wealthService.isSubStock(dealInfo().counterId))
    orderDirection().value = direction
    dealInfo().orderOperateDirection = direction
    updatePrice(orderPrice)
    // When a forced simulation is requested, the quantity update is told not to run its own,
    // because fetchSimulateAssetCalculation is called explicitly below. When it is not forced,
    // updateQuantity is asked to run it.
    updateQuantity(orderQuantity, updateSimulateAssetCalculation = !forceUpdateSimulateAssetCalculation)
    val orderType = service.getDefaultOrderType(
        dealInfo().counterId,
        isMarginEnabled(),
        quoteDetail().value?.tradeStatusInner,
        quoteDetail().value?.trade_sub_status ?: 0,
        orderStockInfo().value?.channel_infos?.supportOrderTypes
    )
    updateOrderType(orderType)
    // Buying power is read once, before any asynchronous request, and falls back to 0.0 when
    // unset.
    val buyingPower = buyingPower().value ?: 0.0
    dealInfo().time_in_force = DealUtils.getTimeInForce(dealInfo().counterId)
    if (forceUpdateSimulateAssetCalculation) {
        // Both callbacks send the same order, so a failed simulation does not block submission.
        // The simulation result itself is not passed on; only its completion delays sending.
        fetchSimulateAssetCalculation(orderQuantity, object : TradeRepository.SimulateAssetCallback {
            override fun onReqSuccess(result: SimulateAssetCalculation?) {
                sendOrder(
                    service, this@submitOrder, orderPrice, orderQuantity, orderType, buyingPower,
                    orderOperateAction, context, submitTrade
                )
            }

            override fun onReqFailed(code: Int, message: String) {
                sendOrder(
                    service, this@submitOrder, orderPrice, orderQuantity, orderType, buyingPower,
                    orderOperateAction, context, submitTrade
                )
            }
        })
        // This return keeps the direct path below from submitting the order a second time.
        return
    }
    sendOrder(
        service, this, orderPrice, orderQuantity, orderType, buyingPower,
        orderOperateAction, context, submitTrade
    )
}

private fun sendOrder(
    service: OrderService,
    model: StockDealViewModel,
    orderPrice: String?,
    orderQuantity: String?,
    orderType: String?,
    buyingPower: Double,
    orderOperateAction: Int,
    activity: FragmentActivity,
    submitTrade: (Boolean, Order?, String?, Int?) -> Unit
) {
    // Quote, fee, trigger price and expiry values are read when sendOrder runs, so after a
    // simulation they reflect the view model at that moment. The service's result is forwarded
    // unchanged to submitTrade.
    service.submitOrder(
        model.quoteDetail.value?.exchange,
        orderPrice,
        orderQuantity!!,
        orderType,
        model.triggerPrice().value,
        model.expireDate().value,
        buyingPower,
        orderOperateAction,
        model.getExtendInfo(),
        model.dealInfo,
        model.orderStockInfo.value,
        model.quoteDetail.value?.trade_status,
        model.quoteDetail.value?.trade_status_trade,
        model.quoteDetail.value?.sub_status,
        model.quoteDetail.value?.trade_sub_status,
        model.quoteDetail.value?.latency,
        activity,
        true,
        model.estimateFees.value?.commission,
        model.estimateFees.value?.platform,
        model.estimateFees.value?.third,
        CommonConst.ChannelName.TRADE,
    ) { success: Boolean, order: Order?, msg: String?, errorCode: Int? ->
        submitTrade.invoke(
            success,
            order,
            msg,
            errorCode
        )
    }
}
