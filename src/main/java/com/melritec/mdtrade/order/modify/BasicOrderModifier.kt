package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.core.uitls.JsonUtils
import com.melritec.mdtrade.data.api.TradeService2
import callback.RequestCallback

class BasicOrderModifier(
    dealInfo: DealInfoBean?,
    order: OrderCompose
) : OrderModifier(dealInfo, order) {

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
        // The attached params are sent as a generic map; trigger, trailing and offset arguments
        // are not used on this path.
        val modifyParams = JsonUtils.objectToJson(modifyAttachedParams)
        val map = JsonUtils.jsonToHashMap(modifyParams)
        TradeService2.api8
            .replaceTubeOrder(order.getId(), order.getId(), quantity, price, map)
            .enqueue(BasicCallback(iSubmitOrder))
    }

    /**
     * Forwards the outcome to ModifyCallback and ignores the response body.
     */
    class BasicCallback(private val iSubmitOrder: ModifyCallback) : RequestCallback<Any> {
        override fun onReqSuccess(result: Any?) {
            iSubmitOrder.onSuccess()
        }

        override fun onReqFailed(code: Int, message: String?) {
            iSubmitOrder.onFailure(code, message)
        }

    }

}
