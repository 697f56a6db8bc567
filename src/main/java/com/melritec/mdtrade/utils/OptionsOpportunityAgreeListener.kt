/*
 * On confirm it sends a signAgreement request for options_opportunity with agree set to true. The
 * result goes to OptionsOpportunitySignCallback, which carries the order, dialog, processor and
 * request so that it can finish the flow.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.LinerRiskDialog

class OptionsOpportunityAgreeListener(private val orderInfo: OrderGrantedInfo,
                                      private val processor: AbstractPayProcessor,
                                      private val request: PayProcessorChain.DialogRequest)
    : LinerRiskDialog.Callback2 {
    override fun onConfirm(dialog: LinerRiskDialog?) {
        // The dialog may be null. It is passed on as is, and the callback only dismisses it when
        // present.
        ApiService.signAgreement("options_opportunity", hashMapOf("agree" to "true"))
                .enqueue(OptionsOpportunitySignCallback(orderInfo, dialog, processor, request))
    }

    /**
     * Cancel sends no request, so the order stays unsigned.
     */
    override fun onCancel() {
    }
}
