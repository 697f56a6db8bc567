/*
 * Callback for the strategy agreement warning view. A confirm with the box checked submits a
 * "strategy" questionnaire with agree set to true. The response goes to a StrategyGrantCallback
 * that carries the same channel, processor and dialog request. An unchecked confirm or a cancel
 * sends nothing.
 */
package com.melritec.mdtrade.fragment

import app.model.ApiService
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import kotlin.jvm.internal.Ref

class StrategyAgreementListener(
    private val channel: Ref.ObjectRef<CapitalAccountChannel>,
    private val processor: AbstractPayProcessor,
    private val dialogRequest: PayProcessorChain.DialogRequest
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        if (isChecked) {// 确认 agreement
            ApiService.api.submitQuestionnaire(
                "strategy",
                hashMapOf("agree" to "true")
            ).subscribe(
                StrategyGrantCallback(channel, processor, dialogRequest)
            )
        }
    }

    override fun onCancel() {

    }
}
