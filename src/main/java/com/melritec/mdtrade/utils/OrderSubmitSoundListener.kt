/*
 * Gives sound feedback for order results. A changed order reports success through submitCallback
 * as true with code 0 and plays the submit sound. A failure only plays the warning sound and does
 * not call submitCallback.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.utils.SoundPlayer
import com.melritec.trade.R

class OrderSubmitSoundListener(
    private val request: PayProcessorChain.DialogRequest
) : OrderService.OrderControlListener {
    override fun onOrderChanged(orderCompose: OrderCompose?) {
        request.submitCallback?.invoke(true, null, "", 0)
        SoundPlayer.play(R.raw.submit)
    }

    override fun onOrderFailed(code: Int?, msg: String?) {
        SoundPlayer.play(R.raw.warning)
    }
}
