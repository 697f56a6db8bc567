/*
 * On confirm it sends a signAgreement request for stocknight with agree set to true.
 * StockNightSignCallback receives the order Ref, dialog, processor and request, and finishes the
 * flow from the reply.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import kotlin.jvm.internal.Ref

class StockNightAgreeListener(private val orderRef: Ref.ObjectRef<OrderGrantedInfo>,
                              private val processor: AbstractPayProcessor,
                              private val request: PayProcessorChain.DialogRequest)
    : LinerRiskDialog.Callback2 {
    override fun onConfirm(dialog: LinerRiskDialog?) {
        // The order is passed as a Ref, so the callback updates whatever order the Ref holds when
        // the reply arrives.
        ApiService.signAgreement("stocknight", hashMapOf("agree" to "true"))
            .enqueue(StockNightSignCallback(orderRef, dialog, processor, request))
    }

    /**
     * Cancel sends no request and does not resume the chain.
     */
    override fun onCancel() {
    }
}
