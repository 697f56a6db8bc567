/*
 * Receives the events of the one-click login page opened by GeeTestManager.startOneLogin and
 * routes each one into the WelcomeActivity it holds. When the page appears, it stores that page as
 * the activity's hostActivity. Later calls such as restoreProtocolCheckBox, resolveActivity and
 * the root notice read that field, so onLoginPageShown has to run first. A token from onSuccess
 * goes to loginWithOneLogin, and any failure falls back to phone login.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;

import com.melritec.account.R;
import com.melritec.account.geetest.GeeTestCallback;
import com.melritec.account.utils.DeviceReporter;
import com.melritec.account.utils.LoginUtil;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.security.SecurityDeviceUtil;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.systemui.SystemUiUtils;

import skin.support.content.res.SkinCompatResources;

class OneLoginCallback implements GeeTestCallback {
    final WelcomeActivity activity;

    OneLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginPageShown(Activity context) {
        // This must come first, because restoreProtocolCheckBox below reads its private field
        // through hostActivity.
        activity.hostActivity = context;
        SystemUiUtils.setNavigationBarColor(context, SkinCompatResources.getColor(context, R.color.common_color_new_brand));
        activity.releaseGeeTest();
        activity.notifyFromLaunch();
        activity.restoreProtocolCheckBox();
        DeviceReporter.reportOnActivity(activity);

    }

    @Override
    public void onFailure(String code, String msg) {
        activity.jumpToPhoneLogin();
    }

    @Override
    public void onPrivacyClicked() {
        // Each click flips the flag and copies it into the shared LoginUtil.protocolAgreed.
        activity.protocolChecked = !activity.protocolChecked;
        LoginUtil.protocolAgreed = activity.protocolChecked;
    }

    @Override
    public void onOtherLoginClicked() {
        if (SecurityDeviceUtil.INSTANCE.isRooted()) {
            SecurityDeviceUtil.INSTANCE.showNotice(activity.hostActivity);
            return;
        }

        // The privacy dialog appears only when the terms are unticked and the checkbox was found.
        // The tracker event below is reported in either case.
        if (!activity.protocolChecked && activity.protocolCheckBox != null) {
            PrivacyPolicyHelper.showPrivacyDialog(activity.resolveActivity(),
                    new ProtocolCheckCallback(this));
        }

        LbTrackerManager.reportBehaviorDefault(activity.getPageId(), 3);
    }

    @Override
    public void onSuccess(String result) {
        activity.loginWithOneLogin(result);
    }

    @Override
    public void onUserCancel() {
        LoginUtil.trackLoginEvent("用户取消", "一键登录");
        // Finishes the welcome page 200 ms later rather than inline.
        TaskExecutor.postDelayed(this::finishHostActivity, 200);
    }

    private void finishHostActivity() {
        activity.finish();
    }
}
