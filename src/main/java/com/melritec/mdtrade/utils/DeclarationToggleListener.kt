/*
 * Saves the checkbox choice per request code in TradePreferences, then passes request back to
 * processor. Both confirm and cancel resume processing, so dismissing this warning does not stop
 * the request.
 */
package com.melritec.mdtrade.utils

import app.trade.settings.TradePreferences
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain

class DeclarationToggleListener(
    private val request: PayProcessorChain.DialogRequest,
    private val processor: AbstractPayProcessor
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        // Stored inverted: checking the box saves false for request.code.
        TradePreferences.setRightsNotificationTip(request.code, !isChecked)
        processor.process(request, processor)
    }

    override fun onCheckStateChanged(isChecked: Boolean) {
    }

    override fun onCancel() {
        processor.process(request, processor)
    }
}
