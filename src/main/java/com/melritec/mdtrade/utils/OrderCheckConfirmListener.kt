/*
 * Resumes the pay processor with the stored dialog request every time the order check dialog
 * reports a dismissal, since onDismiss receives nothing that tells how the dialog was closed.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.mdtrade.widget.normal.OrderCheckDialog

class OrderCheckConfirmListener(private val processor: AbstractPayProcessor,
                                private val request: PayProcessorChain.DialogRequest)
    : OrderCheckDialog.DismissListener {
    override fun onDismiss() {
        processor.process(request, processor)
    }
}
