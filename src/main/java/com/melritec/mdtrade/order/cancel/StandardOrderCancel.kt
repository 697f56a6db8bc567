/*
 * Cancels a regular order through ApiService.withdrawOrder. It passes the order id as both of the
 * first two arguments, together with the account channel, org id and aaid, and forwards success,
 * or the failure code and message, to the optional callback.
 */
package com.melritec.mdtrade.order.cancel

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.OrderCompose

/** 非附属单且未启用 V2 撤单时：走 ApiService.withdrawOrder */
class StandardOrderCancel(
    order: OrderCompose
) : OrderCancelAction(order) {

    override fun submitCancel(iSubmitOrder: SubmitCallback?) {
        ApiService.api.withdrawOrder(
            order.getId(),
            order.getId(),
            order.getAccount_channel(),
            order.getOrg_id(),
            order.getAaid()
        ).enqueue(object : RequestCallback2<Any?> {
            override fun onReqSuccess(result: Any?) {
                iSubmitOrder?.onSuccess()
            }

            override fun onReqFailed(code: Int, message: String) {
                iSubmitOrder?.onFailure(code, message)
            }
        })
    }
}
