/*
 * Turns a setting-warning confirm into an account setting plus a resumed request. It stores the
 * inverse of the checkbox through setCloseOnBack, then hands request back to processor. Cancel
 * does nothing.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.AccountService
import kotlin.jvm.internal.Ref

class AccountOpenToggleListener(
    private val accountService: Ref.ObjectRef<AccountService>,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        accountService.element.setCloseOnBack(!isChecked)
        processor.process(request, processor)
    }

    override fun onCancel() {
    }
}
