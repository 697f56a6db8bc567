package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.data.api.TradeService2
import callback.RequestCallback

class TriggerOrderModifier(dealInfo: DealInfoBean?, order: OrderCompose) :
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
        // Used for OP counters; the attached params travel as a map built from their JSON form.
        val modifyParams = JsonUtils.objectToJson(modifyAttachedParams)
        val map = JsonUtils.jsonToHashMap(modifyParams)
        // market_price, monitor_price and lastDone are not sent on this path.
        TradeService2.api8.replaceStockContractOrder(
            order.getId(),
            quantity,
            price,
            trigger_price,
            tailing_amount,
            tailing_percent,
            limit_offset,
            map,
        ).enqueue(TriggerCallback(iSubmitOrder))
    }

    /**
     * Forwards the outcome to ModifyCallback unchanged.
     */
    class TriggerCallback(private val iSubmitOrder: ModifyCallback) : RequestCallback<Any> {
        override fun onReqSuccess(result: Any?) {
            iSubmitOrder.onSuccess()
        }

        override fun onReqFailed(code: Int, message: String?) {
            iSubmitOrder.onFailure(code, message)
        }

    }

}
