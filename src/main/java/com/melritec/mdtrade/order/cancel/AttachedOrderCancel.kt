/*
 * Cancels an attached order by sending its id, account channel, org id and aaid to
 * ApiService.cancelAttachedOrder, then reports the asynchronous success, or the failure code and
 * message, to the optional callback.
 */
package com.melritec.mdtrade.order.cancel

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.OrderCompose

/** 附属单：走 ApiService.cancelAttachedOrder */
class AttachedOrderCancel(
    order: OrderCompose
) : OrderCancelAction(order) {

    override fun submitCancel(iSubmitOrder: SubmitCallback?) {
        ApiService.api.cancelAttachedOrder(order.getId(), order.getAccount_channel(), order.getOrg_id(), order.getAaid())
            .enqueue(object : RequestCallback2<Any?> {
                override fun onReqSuccess(result: Any?) {
                    iSubmitOrder?.onSuccess()
                }

                override fun onReqFailed(code: Int, message: String) {
                    iSubmitOrder?.onFailure(code, message)
                }
            })
    }
}
