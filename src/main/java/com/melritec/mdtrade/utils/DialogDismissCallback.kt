/*
 * Finishes a config request started from a LinerRiskDialog: both outcomes close the dialog, but
 * only success re-runs the processor with the stored request.
 */
package com.melritec.mdtrade.utils

import callback.RequestCallback2
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.mdtrade.dialogs.LinerRiskDialog

class DialogDismissCallback(private val processor: AbstractPayProcessor,
                            private val request: PayProcessorChain.DialogRequest,
                            private val dialog: LinerRiskDialog)
    : RequestCallback2<Any> {
    /**
     * On failure the dialog closes and the chain is not resumed.
     */
    override fun onReqFailed(code: Int, message: String) {
        dialog.dismiss()
    }

    override fun onReqSuccess(obj: Any?) {
        // The processor is called before the dialog is dismissed.
        processor.process(request, processor)
        dialog.dismiss()
    }
}
