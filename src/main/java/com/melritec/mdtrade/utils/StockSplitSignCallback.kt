/*
 * Handles the reply to the stocksplit agreement request. Failure only dismisses the dialog if
 * there is one. Success sets the status of the order in the Ref to 1, dismisses the dialog, then
 * re-runs the processor with the stored request.
 */
package com.melritec.mdtrade.utils

import callback.RequestCallback2
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import kotlin.jvm.internal.Ref

class StockSplitSignCallback(private val orderRef: Ref.ObjectRef<OrderGrantedInfo>,
                             private val dialog: LinerRiskDialog?,
                             private val processor: AbstractPayProcessor,
                             private val request: PayProcessorChain.DialogRequest)
    : RequestCallback2<Any?> {
    override fun onReqFailed(code: Int, message: String?) {
        dialog?.dismissAllowingStateLoss()
    }

    override fun onReqSuccess(obj: Any?) {
        // The status is written before process runs, so the chain continues with the updated
        // order.
        orderRef.element.status = 1

        // The dialog is closed before process is called, and a null dialog is skipped.
        dialog?.dismissAllowingStateLoss()
        processor.process(request, processor)
    }
}
