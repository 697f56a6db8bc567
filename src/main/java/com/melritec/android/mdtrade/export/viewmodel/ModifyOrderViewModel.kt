/*
 * A modify-order variant of StockDealViewModel whose answers all come from the order in compose:
 * user name, tag, quantity, direction and order info. When order stock info changes, purchase data
 * is fetched again on Dispatchers.Default and applied on the main thread. Available and sellable
 * amounts account for the existing order's quantity. While compose is null, these methods give
 * empty strings, zero or no request.
 */
package com.melritec.android.mdtrade.export.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.ordertype.OrderTypeRegistry
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.mvvm.Result2
import com.melritec.common.router.ServiceLocator
import com.melritec.core.uitls.LogUtils2
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModifyOrderViewModel : StockDealViewModel() {


    var compose: OrderCompose? = null

    /**
     * Lazy, so the order service is looked up once, on the first read of orderService.
     */
    private val orderServiceLazy: Lazy<OrderService> = lazy {
        OrderServiceRouter.api.getOrderService().get()
    }

    override fun isModifyMode(): Boolean {
        return true
    }

    override fun getDealTypeString(dealType: String): String {
        // Order types that cannot be replaced give "1". Others use moAvailRatio, where null or
        // empty also becomes "1"; a ratio of "" gives "1".
        if (!OrderTypeRegistry.isReplaceable(dealType))
            return "1"
        var availRatio = orderStockInfo.value?.moAvailRatio ?: "1"
        availRatio = if (TextUtils.isEmpty(availRatio)) "1" else availRatio
        return availRatio
    }

    override fun getUserName(): String {
        val orderService = orderService
        val order = compose?.order
        // A market order yields its id only once it is triggered, so an untriggered one gives "".
        // Other order types give the id, or "" when it is missing.
        return if (orderService.isMarketOrderType(compose?.order?.order_type)) {
            if (order != null && order.isTriggered) {
                order.id ?: ""
            } else ""
        } else {
            order?.id ?: ""
        }
    }

    override fun getUserTag(): String {
        return compose?.getId() ?: ""
    }

    override fun getModifyQty(): Double {
        return compose?.quantity?.toDoubleOrDefault() ?: 0.0
    }

    val orderService: OrderService
        get() = orderServiceLazy.value

    override suspend fun loadOrderInfo(): Result2<OrderStockInfo>? {
        return dealRepository().getOrderInfo(compose?.getId())
    }

    override fun resolveDirection(): String {
        // Calling toString on a nullable value means a null compose yields the string "null", not
        // null.
        return compose?.getOperateDirection().toString()
    }

    override fun onOrderStockInfoChanged(orderStockInfo: OrderStockInfo?) {
        val compose = compose
        if (compose != null) {
            LogUtils2.d("coroutine-default", "modifyOrderGetPurchase")
            viewModelScope.launch (Dispatchers.Default){
                var orderId: String? = null
                val orderService = orderService
                val order = compose.order
                // The order id is sent only for non-market orders or triggered market orders;
                // untriggered market orders send null.
                orderId = if (!orderService.isMarketOrderType(order?.order_type)
                        || order != null && order.isTriggered) {
                    order?.id
                } else {
                    null
                }
                val result = dealRepository().getPurchase(dealInfo.counterId, dealInfo.tradeCurrency, compose.quantity.toString(), orderId, true)
                // Any result other than Success is ignored, so the previous calculated values
                // remain.
                if(result is Result2.Success<*>){
                    runOnMainThread {
                        applyCalcResult(result.data as Map<String, Any>, orderStockInfo)
                    }
                }
            }

        }
    }

    override fun getFractionalAvailableQty(): BigDecimal {
        if (compose == null) {
            return BigDecimal.ZERO
        }
        // Adjusts the position value by the estimated sell amount. With position 100 and close
        // amount 30, action 1 gives 70 and any other action gives 130. Position 20 with action 1
        // gives -10, which is clamped to 0.
        var baseDecimal = BigDecimal(TradeAssetManager.getPositionValue(dealInfo.counterId).toString())
        val closeAmount = BigDecimal(getEstimatedSellAmount().toString())
        baseDecimal = if (compose?.getAction() == 1) {
            baseDecimal.subtract(closeAmount)
        } else {
            baseDecimal.add(closeAmount)
        }
        return if (baseDecimal.compareTo(BigDecimal.ZERO) == -1) {
            BigDecimal.ZERO
        } else baseDecimal
    }

    protected override fun getEstimatedHold(): Double {
        return OrderFeeCalculator.calcOrderValue(compose)
    }

    protected override fun getEstimatedSellAmount(): Double {
        if (compose == null) {
            return 0.0
        }

        val orderService = orderService
        // An untriggered market order counts as nothing to sell.
        if (orderService.isMarketOrderType(compose!!.order_type)) {
            //市价单未触发则返回0
            if (compose?.isTriggered() != true) {
                return 0.0
            }
        }
        // Only the "CLOSE" direction uses the order quantity; a quantity of "5" gives 5.0, and any
        // other direction gives 0.0.
        return if ("CLOSE" == resolveDirection()) {
            compose?.quantity.toDoubleOrDefault()
        } else 0.0
    }

    override fun isModifyAddition(): Boolean {
        // False when compose is null.
        return compose?.isAttach() ?: false
    }
}
