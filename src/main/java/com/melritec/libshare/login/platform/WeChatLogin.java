/*
 * Starts a login through LoginManager by passing 201 and maps AuthResult states 2, 3 and 4 to
 * success, error and cancel. Other states call nothing. Success here means receiving an
 * authorization code, not a finished login, and the caller gets that code to exchange.
 * isAppInstalled asks SocialPlatformManager about this platform's id.
 */
package com.melritec.libshare.login.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.PlatformIds;
import com.melritec.libsocial.core.manager.LoginManager;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.model.AuthResult;

public class WeChatLogin extends BasePlatformLogin {

    public WeChatLogin(Activity activity) {
        super(activity);
    }

    @Override
    public void login(LoginListener listener) {
        LoginManager.login(201, (activity, result) -> handleResult(listener, activity,
                result));
    }

    @Override
    public boolean isAppInstalled() {
        return  SocialPlatformManager.isPlatformInstalled(activity, getPlatform());
    }

    @Override
    public int getPlatform() {
        return PlatformIds.PLATFORM_WECHAT;
    }

    private void handleResult(LoginListener listener, Activity activity, AuthResult result) {
        switch (result.state) {
            case 2:
                // 授权成功
                if (TextUtils.isEmpty(result.wxAuthCode)){
                    listener.onError(getPlatform(), "wxAuthCode 返回为空");
                } else {
                    // The auth code travels in the accessToken argument, and the refresh token is
                    // null rather than empty.
                    listener.onSuccessWithToken(getPlatform(), result.wxAuthCode, null);
                }

                break;
            case 3:
                // 授权发生错误
                String error = null;
                // When no error object comes back, a fixed fallback message is sent instead of
                // null.
                if (null != result.error) {
                    error = result.error.getMsg();
                } else {
                    error = "返回的数据为空";
                }
                listener.onError(getPlatform(), error);
                break;
            case 4:
                // 授权被取消
                listener.onCancel(getPlatform());
                break;
        }
    }
}
