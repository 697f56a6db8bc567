/*
 * Handles the result of modifying an existing grid order. A failure shows any non-empty message
 * and stops the confirm button's loading state. A success shows a toast, stops loading, posts
 * ModifyGridOrderEvent with the current order id and backs out of the screen.
 */
package com.melritec.mdtrade.fragment

import android.text.TextUtils
import app.order.grid.ModifyGridOrderEvent
import callback.RequestCallback2
import com.melritec.common.utils.ToastUtils
import com.melritec.trade.R
import app.events.EventBusHelper

class OrderSubmitCallback(private val fragment: DealStrategyGirdStockFragment) :
    RequestCallback2<Any?> {

    override fun onReqFailed(code: Int, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message)
        }
        fragment.binding.confirmButton.hideLoading()
    }

    override fun onReqSuccess(result: Any?) {
        ToastUtils.showSuccessToastRes(R.string.market_submit_success)
        fragment.binding.confirmButton.hideLoading()
        EventBusHelper.post(ModifyGridOrderEvent(fragment.orderInfo?.order_id))
        fragment.activity?.onBackPressed();
    }
}
