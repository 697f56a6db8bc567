/*
 * Toggles and reads an SSL setting, but only test or unknown channels can change it. All other
 * channels always report it enabled.
 */
package com.melritec.common.certificate

import app.account.AccountStorage
import com.melritec.common.utils.ChannelConfig

object CertificateManager2 {

    fun setEnabled(enable: Boolean) {
        if (ChannelConfig.isTestOrUnknownChannel()) {
            AccountStorage.setEggSettingEnableSsl(enable)
            // Tells CertificateManager to act again after the stored flag changes.
            CertificateManager.getInstance().notifyCertificateReady()
        }
    }

    fun isEnabled(): Boolean {
        return if (ChannelConfig.isTestOrUnknownChannel()) {
            AccountStorage.isEggSettingEnableSsl()
        } else {
            true
        }
    }
}
