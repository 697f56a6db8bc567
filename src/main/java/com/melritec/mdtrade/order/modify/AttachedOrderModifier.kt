package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.mdtrade.data.api.TradeService2
import callback.RequestCallback

class AttachedOrderModifier(dealInfo: DealInfoBean?, order: OrderCompose) :
    OrderModifier(dealInfo, order) {

    override fun modify(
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
    ) {
        // With null attached params nothing is sent and iSubmitOrder is never called, so the
        // caller gets neither success nor failure.
        if (modifyAttachedParams != null) {
            // Quantity and id come from the existing order, not from the quantity argument; only
            // the attached legs and market_price change here.
            TradeService2.api8.replaceAttachedOrder(
                modifyAttachedParams.attached_order_type,
                modifyAttachedParams.profit_taker_price,
                modifyAttachedParams.profit_taker_id,
                modifyAttachedParams.stop_loss_price,
                modifyAttachedParams.stop_loss_id,
                modifyAttachedParams.time_in_force,
                modifyAttachedParams.expire_time,
                modifyAttachedParams.profit_taker_submit_price,
                modifyAttachedParams.stop_loss_submit_price,
                modifyAttachedParams.activate_order_type,
                modifyAttachedParams.activate_rth,
                modifyAttachedParams.cancel_all_attached,
                order.quantity,
                order.order?.id,
                market_price
            )
                .enqueue(AttachedCallback(iSubmitOrder))
        }
    }

    /**
     * Bridges the request result to ModifyCallback; the result body is ignored and the code is
     * passed through as is.
     */
    class AttachedCallback(private val iSubmitOrder: ModifyCallback) : RequestCallback<Any> {
        override fun onReqSuccess(result: Any?) {
            iSubmitOrder.onSuccess()
        }

        override fun onReqFailed(code: Int, message: String?) {
            iSubmitOrder.onFailure(code, message)
        }
    }
}
