/*
 * Handles confirmation of a setting warning view by writing a flag to the account service held in
 * the shared Ref, then re-running the processor with the same dialog request.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.AccountService
import kotlin.jvm.internal.Ref

class AccountWarningConfirmListener(private val accountRef: Ref.ObjectRef<AccountService>,
                                    private val processor: AbstractPayProcessor,
                                    private val request: PayProcessorChain.DialogRequest)
    : BaseSettingWarningView.SettingWarningCallback {

    override fun onConfirm(isChecked: Boolean) {
        // The service is read from the Ref only when confirm fires, and a checked box stores
        // false.
        accountRef.element.setHidden(!isChecked)
        processor.process(request, processor)
    }

    override fun onCancel() {
    }
}
