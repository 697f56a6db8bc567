/*
 * Answers the extended night trading risk statement confirm by submitting an agreement
 * questionnaire. After a successful submit it marks info as status 1, dismisses the dialog and
 * passes request back to processor. On failure the dialog is only dismissed, and cancel does
 * nothing.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.RiskStatementOfExtendedNightTradingDialog

class NightTradingDialogListener(
    private val info: OrderGrantedInfo,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : RiskStatementOfExtendedNightTradingDialog.Callback2 {
    /**
     * The dialog parameter is non-null here, so dismiss is called without a safe call, unlike the
     * nullable dialog in LinerRiskDialogListener.
     */
    override fun onConfirm(dialog: RiskStatementOfExtendedNightTradingDialog) {
        ApiService.api
            .submitQuestionnaire("optionsnight", hashMapOf("agree" to "true"))
            .subscribe(object : RequestCallback2<Any?> {
                override fun onReqSuccess(data: Any?) {
                    // Mutates the passed OrderGrantedInfo in place, so other holders of the same
                    // object see status 1.
                    info.status = 1
                    dialog.dismissAllowingStateLoss()
                    processor.process(request, processor)
                }

                override fun onReqFailed(errorCode: Int, reason: String?) {
                    dialog.dismissAllowingStateLoss()
                }
            })
    }

    override fun onCancel() {
    }
}
