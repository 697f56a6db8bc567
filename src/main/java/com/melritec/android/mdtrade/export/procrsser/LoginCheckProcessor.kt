/*
 * Gates a trade dialog request behind a login check before handing it on. When the trade service
 * reports a password already set, the request goes straight to the given processor. Otherwise face
 * verification is shown, and the request continues only from its onSuccess callback.
 */
package com.melritec.android.mdtrade.export.procrsser

import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService

//登录检查股票交易前
class LoginCheckProcessor : AbstractPayProcessor() {

    override fun process(
        dialogRequest: PayProcessorChain.DialogRequest,
        processor: AbstractPayProcessor
    ) {
        val tradeService =
            RouterTable.openTradeService().get() as TradeService
        if (tradeService.isPwdSet()) {
            processor.process(dialogRequest, processor)
            return
        }
        tradeService.showFaceVerify(
            dialogRequest.fragmentManager,
            object : TradeService.VerifyCallback {
                override fun onSuccess() {
                    super.onSuccess()
                    processor.process(dialogRequest, processor)
                }
            })
    }

}
