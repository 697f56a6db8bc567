/*
 * Same success path as a plain sound listener. A failure is also reported through submitCallback
 * as false with the server's code before the warning sound plays.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.utils.SoundPlayer
import com.melritec.trade.R

class OrderSubmitWithResultListener(
    private val request: PayProcessorChain.DialogRequest
) : OrderService.OrderControlListener {

    override fun onOrderChanged(orderCompose: OrderCompose?) {
        request.submitCallback?.invoke(true, null, "", 0)
        SoundPlayer.play(R.raw.submit)
    }

    override fun onOrderFailed(code: Int?, msg: String?) {
        // A null code becomes -1, the same value used elsewhere for locally refused orders.
        request.submitCallback?.invoke(false, null, "", code ?: -1)
        SoundPlayer.play(R.raw.warning)
    }
}
