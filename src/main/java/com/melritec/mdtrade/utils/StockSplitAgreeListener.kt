/*
 * On confirm it sends a signAgreement request for stocksplit with agree set to true.
 * StockSplitSignCallback receives the order Ref, dialog, processor and request, and finishes the
 * flow from the reply.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import kotlin.jvm.internal.Ref

/**
 * 同意或满足回调
 */
class StockSplitAgreeListener(private val orderRef: Ref.ObjectRef<OrderGrantedInfo>,
                              private val processor: AbstractPayProcessor,
                              private val request: PayProcessorChain.DialogRequest)
    : LinerRiskDialog.Callback2 {
    override fun onConfirm(dialog: LinerRiskDialog?) {
        // The order is passed as a Ref, so the callback updates whatever order the Ref holds when
        // the reply arrives.
        ApiService.signAgreement("stocksplit", hashMapOf("agree" to "true"))
            .enqueue(StockSplitSignCallback(orderRef, dialog, processor, request))
    }

    /**
     * Cancel sends no request and does not resume the chain.
     */
    override fun onCancel() {
    }
}
