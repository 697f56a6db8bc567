/*
 * Starts a login through LoginManager by passing 205 and maps AuthResult states 2, 3 and 4 to
 * success, error and cancel. Other states call nothing. isAppInstalled always answers true, so
 * LoginHelper goes straight to login without an installation check.
 */
package com.melritec.libshare.login.platform;

import android.app.Activity;

import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.PlatformIds;
import com.melritec.libsocial.core.manager.LoginManager;
import com.melritec.libsocial.core.model.AuthResult;

import twitter.TwitterToken;

public class TwitterLogin extends BasePlatformLogin {


    public TwitterLogin(Activity activity) {
        super(activity);
    }

    @Override
    public void login(LoginListener listener) {
        LoginManager.login(205, (activity, result) -> handleResult(listener, activity, result));
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public int getPlatform() {
        return PlatformIds.PLATFORM_TWITTER;
    }

    private void handleResult(LoginListener listener, Activity activity, AuthResult result) {
        switch (result.state) {
            case 2:
                // 授权成功
                String token = "";
                // When result.token is not a TwitterToken, the token stays the empty string.
                if (result.token instanceof TwitterToken) {
                    token = ((TwitterToken) result.token).getToken();
                }
                // onSuccess fills its parameters by position. The token goes into userId, the user
                // name into refreshToken and the user id into code.
                listener.onSuccess(getPlatform(), token, result.user.getUserName(), result.user.getUserId());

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
