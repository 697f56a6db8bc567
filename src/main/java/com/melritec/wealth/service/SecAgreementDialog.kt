/*
 * Dialog that closes when a web page reports an agreement signing, marking the bean signed if the
 * event matches it. It listens on the event bus between onCreate and onDestroy, and each dismissal
 * turns off the account channel prompt.
 */
package com.melritec.wealth.service

import android.content.DialogInterface
import android.os.Bundle
import app.event2.H5NotifyEvent
import app.events.EventBusHelper
import com.melritec.common.uiLib.dialog.CommonDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecAgreementDialog : CommonDialog() {
    var bean: AgreementDialogBean? = null

    /** The channel agreement this dialog shows (WealthContainerFragment's prompt). */
    var agreementData: SecAgreementData? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreementSign(event: H5NotifyEvent) {
        if ("signAgreement" == event.key) {
            // An empty payload returns without dismissing, as does a missing bean below.
            if (event.value == null || event.value?.length() == 0)
                return
            val json = event.value ?: return
            val b = bean ?: return
            // Only an event with the same key and version and status 1 marks the bean signed; any
            // other signAgreement payload still dismisses the dialog.
            if (b.key == json.optString("key") && b.version == json.optString("version") && json.optInt(
                    "status"
                ) == 1
            ) {
                b.signed = true
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not the agreement was signed.
        AccountChannelCache.setPromptEnabled(false)
    }

}
