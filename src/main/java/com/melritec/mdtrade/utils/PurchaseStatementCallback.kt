/*
 * Completes the purchase-statement request: success marks the channel in the shared Ref as having
 * confirmed the statement, re-runs the processor with the stored request, and dismisses the dialog
 * held in a second Ref.
 */
package com.melritec.mdtrade.utils

import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.uiLib.dialog.CommonDialog
import kotlin.jvm.internal.Ref

class PurchaseStatementCallback(private val channelRef: Ref.ObjectRef<CapitalAccountChannel>,
                                private val processor: AbstractPayProcessor,
                                private val request: PayProcessorChain.DialogRequest,
                                private val dialogRef: Ref.ObjectRef<CommonDialog>)
    : RequestCallback2<Any> {
    /**
     * Failure does nothing: the flag stays unset, the chain is not resumed and the dialog stays
     * open.
     */
    override fun onReqFailed(code: Int, message: String?) {
    }

    override fun onReqSuccess(obj: Any?) {
        // The flag is set before process is called, so the channel already carries it when the
        // processor runs again.
        channelRef.element.confirm_purchase_statement = true
        processor.process(request, processor)
        dialogRef.element.dismiss()
    }
}
