/*
 * Syncs the one-login page's protocol checkbox with the answer to the privacy dialog raised in
 * OneLoginCallback.onOtherLoginClicked. Only agreement sets LoginUtil.protocolAgreed; disagreement
 * just unticks the box.
 */
package com.melritec.account.mvp.ui.activity;

import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;

class ProtocolCheckCallback implements PrivacyPolicyHelper.PrivacyPolicyListener {
    final OneLoginCallback callback;

    ProtocolCheckCallback(OneLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDisagree() {
        if (callback.activity.protocolCheckBox != null) {
            callback.activity.protocolCheckBox.setChecked(false);
        }
    }

    @Override
    public void onAgree() {
        if (callback.activity.protocolCheckBox != null) {
            callback.activity.protocolCheckBox.setChecked(true);
        }
        LoginUtil.protocolAgreed = true;
    }
}
