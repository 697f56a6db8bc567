/*
 * Confirming the penny-stock warning submits an agreement questionnaire. When the server accepts
 * it, the held OrderGrantedInfo is set to status 1 and request goes back to processor. The
 * isChecked value is not used. Nothing further happens on failure or cancel.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import kotlin.jvm.internal.Ref

class PennyStockToggleListener(
    private val orderInfo: Ref.ObjectRef<OrderGrantedInfo>,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        ApiService.api.submitQuestionnaire("pennystock", map = hashMapOf("agree" to "true"))
            .subscribe(object : RequestCallback2<Any?> {
                override fun onReqSuccess(data: Any?) {
                    // Set before process runs, so the processor sees the updated status on the
                    // same pass.
                    orderInfo.element.status = 1
                    processor.process(request, processor)
                }

                override fun onReqFailed(errorCode: Int, reason: String?) {

                }
            })
    }

    override fun onCancel() {
    }
}
