/*
 * Handles the server's reply after a preset avatar is committed. On success it stores the avatar's
 * value as the account's avatar URL and resets the account service's member, and on failure it
 * tells the activity with a null avatar.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;

import callback.RequestCallback2;

import com.melritec.account.AccountManager;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;

class AvatarCommitCallback implements RequestCallback2<Object> {
    final BaseAvatarSelectActivity activity;
    final ChangQiaoAvatar avatar;

    AvatarCommitCallback(BaseAvatarSelectActivity activity, ChangQiaoAvatar avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void onReqFailed(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTopToastText(message);
        }
        activity.dismissProgress();
        // commitAvatar has already called onAvatarCommitted(avatar) before the request, so on
        // failure the subclass gets this null call afterwards.
        activity.onAvatarCommitted(null);
    }

    @Override
    public void onReqSuccess(Object bakData) {
        activity.onAvatarUpdated();
        activity.dismissProgress();
        // avatar.value is the same string that was sent to updateAvatar.
        AccountManager.setAvatarUrl(avatar.value);
        // Resets the member on the account service to null after the avatar changes.
        RouterTable.INSTANCE.openAccountService()
                .build()
                .navigation()
                .setMember(null);
        // On success the subclass gets a second onAvatarCommitted call with the same avatar.
        activity.onAvatarCommitted(avatar);
    }
}
