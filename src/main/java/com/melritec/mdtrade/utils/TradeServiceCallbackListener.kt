/*
 * Verification callback that passes request back to processor on success. On cancel it runs the
 * interface's default onCancel, then reports false with code -1 through submitCallback.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.TradeService

class TradeServiceCallbackListener(
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : TradeService.VerifyCallback {
    override fun onSuccess() {
        processor.process(request, processor)
    }

    override fun onCancel() {
        super.onCancel()
        request.submitCallback?.invoke(false, null, "", -1)
    }
}
