/*
 * Answers the LinerRiskDialog confirm by submitting an agreement questionnaire. Only when the
 * server accepts it does this set the held OrderGrantedInfo to status 1, close the dialog and pass
 * request back to processor. A failed submit just closes the dialog without resuming processing.
 * Cancel does nothing.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import kotlin.jvm.internal.Ref

class LinerRiskDialogListener(
    private val orderInfo: Ref.ObjectRef<OrderGrantedInfo>,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : LinerRiskDialog.Callback2 {
    override fun onConfirm(dialog: LinerRiskDialog?) {
        ApiService.api.submitQuestionnaire("vaetf", hashMapOf("agree" to "true"))
            .subscribe(object : RequestCallback2<Any?> {
                override fun onReqSuccess(data: Any?) {
                    // Written through the Ref, so the grant lands on whichever OrderGrantedInfo
                    // the holder contains when the response arrives.
                    orderInfo.element.status = 1
                    dialog?.dismissAllowingStateLoss()
                    processor.process(request, processor)
                }

                override fun onReqFailed(errorCode: Int, reason: String?) {
                    dialog?.dismissAllowingStateLoss()
                }
            })
    }

    override fun onCancel() {
    }
}
