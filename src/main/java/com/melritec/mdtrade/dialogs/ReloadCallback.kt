/*
 * Passes order-control results back to the dialog: a changed order triggers the dialog's full data
 * reload, while failure and cancel just fall through to the interface's default handling.
 */
package com.melritec.mdtrade.dialogs

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.OrderService

internal class ReloadCallback(private val dialog: OrderSubmitSuccessDialog) :
    OrderService.OrderControlListener {
    override fun onOrderChanged(order: OrderCompose?) {
        dialog.loadData()
    }

    override fun onOrderFailed(code: Int?, message: String?) {
        super.onOrderFailed(code, message)
    }

    override fun cancel() {
        super.cancel()
    }
}
