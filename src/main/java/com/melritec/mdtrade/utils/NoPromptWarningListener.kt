/*
 * Handles confirmation of a setting warning view by passing the inverted checkbox state to
 * setRetry on the given account service, then re-running the processor with the same dialog
 * request.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.AccountService

class NoPromptWarningListener(private val service: AccountService,
                              private val processor: AbstractPayProcessor,
                              private val request: PayProcessorChain.DialogRequest)
    : BaseSettingWarningView.SettingWarningCallback {

    override fun onConfirm(isChecked: Boolean) {
        // A checked box passes false and an unchecked one passes true.
        service.setRetry(!isChecked)
        processor.process(request, processor)
    }

    override fun onCancel() {
    }
}
