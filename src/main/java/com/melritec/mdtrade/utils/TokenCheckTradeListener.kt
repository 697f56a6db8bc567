/*
 * Drives a token verification step. While the check runs, it shows and hides the progress
 * indicator on the request's activity. On success it records a tracking sub-event under the
 * submit-order event, then passes request back to processor.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.base.FBaseActivity
import com.melritec.common.router.service.TradeService

class TokenCheckTradeListener(
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : TradeService.VerifyCallback {
    /**
     * request.context must be an FBaseActivity, or the cast throws ClassCastException. The same
     * holds in onFinishCheck.
     */
    override fun onStartCheck() {
        (request.context as FBaseActivity<*>).showProgress()
    }

    override fun onFinishCheck() {
        (request.context as FBaseActivity<*>).dismissProgress()
    }

    override fun onSuccess() {
        TradePageTracker.addChildEvent(TradePageTracker.getSubmitOrderEvent(), "验证token完成")
        processor.process(request, processor)
    }
}
