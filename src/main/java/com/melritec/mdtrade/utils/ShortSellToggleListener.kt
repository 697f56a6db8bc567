/*
 * Confirming the short-sell risk warning with the box checked submits the US short-risk agreement.
 * When the server accepts it, the channel is flagged as granted and request is passed back to
 * processor. Confirming with the box unchecked sends nothing and does not resume processing.
 */
package com.melritec.mdtrade.utils

import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain

class ShortSellToggleListener(
    private val channel: CapitalAccountChannel,
    private val processor: AbstractPayProcessor,
    private val request: PayProcessorChain.DialogRequest
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        if (isChecked) ApiService.api.submitQuestionnaire("short_risk_declare.US", hashMapOf("agree" to "true"))
            .subscribe(object : RequestCallback2<Any?> {
                override fun onReqSuccess(data: Any?) {
                    // Mutates the shared channel in place before processing, so the re-run sees
                    // us_short_sell_granted as true.
                    channel.us_short_sell_granted = true
                    processor.process(request, processor)
                }

                override fun onReqFailed(errorCode: Int, reason: String?) {

                }
            })
    }

    override fun onCancel() {
    }

}
