/*
 * Turns a setting-warning confirm into an account setting plus a resumed request. It writes the
 * inverse of the checkbox to setReauth on the given AccountService, then passes request back to
 * processor. Cancel is empty.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.AccountService

class AccountToggleListener(
    private val accountService: AccountService,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        // Stored inverted: a checked box calls setReauth(false).
        accountService.setReauth(!isChecked)
        processor.process(request, processor)
    }

    override fun onCancel() {
    }
}
