/*
 * Handles the server reply to the subscribe message sent by handleWechatScene. On success it
 * tracks "auth_confirm" for the scene and brings the WeChat launcher activity to the front when
 * the app is installed; request failures are ignored.
 */
package com.melritec.common.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.melritec.common.R;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.deviceid.DeviceIdUtils;
import appcontext.AppContextHolder;
import callback.RequestCallback2;

/**
 * 尝试调用wechat.
 */

class WeChatLaunchCallback implements RequestCallback2<Object> {
    /**
     * Used only as the tracking label.
     */
    final String sceneId;

    WeChatLaunchCallback(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void onReqFailed(int errno, String errstr) {
    }

    @Override
    public void onReqSuccess(Object bean) {
        EventTracker.trackWeixinAction("auth_confirm", sceneId);
        try {
            Activity mContext = AppContextHolder.getTopActivity();
            if (mContext == null) {
                ToastUtils.showDToastRes(R.string.share_please_install_wx);
                return;
            }
            // When WeChat is not installed nothing happens and no toast is shown.
            if (DeviceIdUtils.isWeChatInstalled(mContext)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showDToastRes(R.string.share_please_install_wx);
        }
    }
}
