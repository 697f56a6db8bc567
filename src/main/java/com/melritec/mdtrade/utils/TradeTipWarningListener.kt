/*
 * Handles a trade tip warning view. Confirm passes the inverted checkbox state to setPro, re-runs
 * the processor and then tracks a popup event. Checking the box and cancelling each track their
 * own event label under the same popup name.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.track.EventTracker

class TradeTipWarningListener(private val service: AccountService,
                              private val processor: AbstractPayProcessor,
                              private val request: PayProcessorChain.DialogRequest)
    : BaseSettingWarningView.SettingWarningCallback {

    override fun onConfirm(isChecked: Boolean) {
        // A checked box passes false and an unchecked one passes true.
        service.setPro(!isChecked)
        processor.process(request, processor)
        EventTracker.trackPopup("下单提示弹窗",
            "OTC延迟行情", "打开", "")
    }

    /**
     * Only checking the box is tracked. Unchecking it records nothing, so a confirm can follow a
     * tracked check that was later undone.
     */
    override fun onCheckStateChanged(isChecked: Boolean) {
        if (isChecked) {
            EventTracker.trackPopup("下单提示弹窗",
                "OTC延迟行情", "永久关闭", "")
        }
    }

    /**
     * Cancel tracks its event but does not resume the processor.
     */
    override fun onCancel() {
        EventTracker.trackPopup("下单提示弹窗",
            "OTC延迟行情", "关闭", "")
    }
}
