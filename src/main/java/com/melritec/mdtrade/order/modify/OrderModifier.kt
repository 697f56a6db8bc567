/*
 * Chooses and defines how an order modification is sent. The Factory inspects the order and
 * returns one concrete OrderModifier, whose modify issues a single replace request and reports the
 * outcome through ModifyCallback. Subclasses read the shared dealInfo and order held here rather
 * than receiving them with each call.
 */
package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.mdtrade.utils.OrderUtils

abstract class OrderModifier(var dealInfo: DealInfoBean?, var order: OrderCompose) {

    /**
     * Each concrete modifier's callback forwards the transport's status code and message to
     * onFailure unchanged.
     */
    interface ModifyCallback {
        fun onSuccess()
        fun onFailure(code: Int?, message: String?)
    }

    /**
     * 修改订单
     */
    abstract fun modify(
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
    )


    companion object Factory {
        fun create(dealInfoBean: DealInfoBean?, order: OrderCompose): OrderModifier {
            val isAllowedOrder = isAllowedOrder(order.order_type, order.isTriggered())
            // Branches are tested in order, so an attached order with an isOp counter id and an
            // allowed type goes to TriggerOrderModifier, not AttachedOrderModifier. A triggered
            // LIT order on a non-isOp counter with long connection enabled goes to
            // ProtobufOrderModifier.
            return when {
                DealUtils.isLongConnectionEnabled() && !StockMarketUtils.isOp(order.getCounterId()) && !order.isAttach() && isAllowedOrder -> {
                    ProtobufOrderModifier(dealInfoBean, order)
                }
                StockMarketUtils.isOp(order.getCounterId()) && isAllowedOrder -> TriggerOrderModifier(dealInfoBean, order)
                order.isAttach() -> {
                    AttachedOrderModifier(dealInfoBean, order)
                }
                isAllowedOrder -> {
                    BasicOrderModifier(dealInfoBean,order)
                }
                else -> {
                    DefaultOrderModifier(dealInfoBean,order)
                }
            }
        }

        // Non-conditional types are always allowed, and among conditional types only a LIT order
        // that has already triggered is allowed.
        private fun isAllowedOrder(orderType: String?, triggered: Boolean): Boolean {
            return if (OrderUtils.isConditionalDealType(orderType)) {
                "LIT" == orderType && triggered
            } else {
                true
            }
        }
    }
}
