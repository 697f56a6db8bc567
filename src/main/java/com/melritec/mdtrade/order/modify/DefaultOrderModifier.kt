package com.melritec.mdtrade.order.modify

import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.ModifyAttachedParams
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.api.TradeService2
import callback.RequestCallback

class DefaultOrderModifier(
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
        // Round-trips the attached params through JSON to get a flat map for the request; null
        // params give whatever JsonUtils returns for null.
        val modifyParams = JsonUtils.objectToJson(modifyAttachedParams)
        val map = JsonUtils.jsonToHashMap(modifyParams)
        // Direction 1 when the trigger price is above the last done price, otherwise 2, equal
        // prices included. For example, trigger 10.5 against last 10.0 gives 1.
        val direction = if (NumberUtils.parseNumber(trigger_price) > NumberUtils.parseNumber(lastDone)) 1 else 2
        // Depth level and trigger count come from dealInfo and are null when dealInfo is null.
        TradeService2.api8.replacePovOrder(
            order.getId(),
            order.order_type,
            quantity,
            price,
            trigger_price,
            tailing_amount,
            tailing_percent,
            limit_offset,
            map,
            direction,
            lastDone,
            monitor_price,
            dealInfo?.limit_depth_level,
            dealInfo?.trigger_count
        ).enqueue(DefaultCallback(iSubmitOrder))
    }

    /**
     * Forwards success and failure unchanged; the response body is not read.
     */
    class DefaultCallback(private val iSubmitOrder: ModifyCallback) : RequestCallback<Any> {
        override fun onReqSuccess(result: Any?) {
            iSubmitOrder.onSuccess()
        }

        override fun onReqFailed(code: Int, message: String?) {
            iSubmitOrder.onFailure(code, message)
        }

    }
}
