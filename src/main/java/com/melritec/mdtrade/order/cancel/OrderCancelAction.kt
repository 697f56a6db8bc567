/*
 * Base for cancelling one order. create picks the subclass: attached orders first, then the V2
 * withdraw when DealUtils enables long connection, otherwise the standard withdraw. confirmCancel
 * runs face verification first. Only on success does it show progress, start the order-status
 * tracking chain and call submitCancel, where each subclass sends its request and reports to
 * SubmitCallback.
 */
package com.melritec.mdtrade.order.cancel

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.base.FBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService

/**
 * 订单撤单动作
 * 根据订单是否为附属单以及 DealUtils 的开关，决定调用哪个撤单接口
 */
abstract class OrderCancelAction(
    var order: OrderCompose
) {
    companion object {
        fun create(order: OrderCompose): OrderCancelAction {
            return when {
                order.isAttach() -> AttachedOrderCancel(order)
                DealUtils.isLongConnectionEnabled() -> WithdrawV2OrderCancel(order)
                else -> StandardOrderCancel(order)
            }
        }
    }

    fun confirmCancel(context: FragmentActivity, iSubmitOrder: SubmitCallback?) {
        // If the trade service provider returns null, nothing happens and the callback is never
        // called.
        RouterTable.openTradeService().provider().get()?.showFaceVerify(context.supportFragmentManager, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                (context as FBaseActivity<*>).showProgress()
                TradePageTracker.startEventChain(TradePageTracker.getOrderStatusChangeEvent(), "提交撤单")
                submitCancel(iSubmitOrder)
            }

            override fun onStartCheck() {
                (context as FBaseActivity<*>).showProgress()
            }

            override fun onFinishCheck() {
                (context as FBaseActivity<*>).dismissProgress()
            }

        })
    }

    abstract fun submitCancel(iSubmitOrder: SubmitCallback?)

    interface SubmitCallback {
        fun onSuccess()
        fun onFailure(code: Int?, message: String?)
    }
}
