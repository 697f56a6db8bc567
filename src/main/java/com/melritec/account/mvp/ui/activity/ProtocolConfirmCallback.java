/*
 * Handles the privacy dialog shown before a third-party login. Agreeing ticks the checkbox if it
 * exists, sets LoginUtil.protocolAgreed and starts login for the stored channel tag. Disagreeing
 * only unticks the box and starts nothing.
 */
package com.melritec.account.mvp.ui.activity;

import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;

class ProtocolConfirmCallback implements PrivacyPolicyHelper.PrivacyPolicyListener {
    final WelcomeActivity activity;
    final String channel;

    ProtocolConfirmCallback(WelcomeActivity activity, String tag) {
        this.activity = activity;
        this.channel = tag;
    }

    @Override
    public void onDisagree() {
        if (activity.protocolCheckBox != null) {
            activity.protocolCheckBox.setChecked(false);
        }
    }

    @Override
    public void onAgree() {
        if (activity.protocolCheckBox != null) {
            activity.protocolCheckBox.setChecked(true);
        }
        LoginUtil.protocolAgreed = true;
        activity.startThirdLogin(channel);
    }
}
