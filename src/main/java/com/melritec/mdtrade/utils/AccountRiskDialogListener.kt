/*
 * Runs when the user confirms a LinerRiskDialog: it asks the account service from the router to
 * load its config and passes a DialogDismissCallback, which resumes the processor only if that
 * load succeeds.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.mdtrade.dialogs.LinerRiskDialog

class AccountRiskDialogListener(private val processor: AbstractPayProcessor,
                                private val request: PayProcessorChain.DialogRequest) : LinerRiskDialog.Callback2 {
    override fun onConfirm(dialog: LinerRiskDialog) {
        (RouterTable.openAccountService().get() as AccountService)
            .loadConfig(DialogDismissCallback(processor, request, dialog))
    }

    /**
     * Cancelling resumes nothing, so the pay chain stops at this dialog.
     */
    override fun onCancel() {
    }
}
