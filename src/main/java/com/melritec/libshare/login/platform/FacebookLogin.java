/*
 * Starts a login through LoginManager by passing 204 and turns the returned AuthResult into
 * LoginListener calls. State 2 reports success, 3 reports an error and 4 reports a cancel. Any
 * other state calls nothing, so the listener may never hear back. isAppInstalled asks
 * SocialPlatformManager about this platform's id.
 */
package com.melritec.libshare.login.platform;

import android.app.Activity;

import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.PlatformIds;
import com.melritec.libsocial.core.manager.LoginManager;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.model.AuthResult;

import facebook.FacebookToken;

public class FacebookLogin extends BasePlatformLogin {

    public FacebookLogin(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isAppInstalled() {
        return  SocialPlatformManager.isPlatformInstalled(activity, getPlatform());
    }

    @Override
    public int getPlatform() {
        return PlatformIds.PLATFORM_FACEBOOK;
    }

    @Override
    public void login(LoginListener listener) {
        LoginManager.login(204, (activity, result) -> handleResult(listener, activity, result));
    }

    private void handleResult(LoginListener listener, Activity activity, AuthResult result) {
        switch (result.state) {
            case 2:
                // 授权成功
                String token = "";
                String refreshToken = "";
                // When result.token is not a FacebookToken, both token and refreshToken stay empty
                // strings.
                if (result.token instanceof FacebookToken) {
                    token = ((FacebookToken) result.token).getToken();
                    refreshToken = ((FacebookToken) result.token).getRefreshToken();
                }
                // Arguments fill the parameters by position. The token goes into userId, the user
                // name into accessToken, the user id into refreshToken and the refresh token into
                // code, so listeners must read them in that order.
                listener.onSuccessWithDetails(getPlatform(), token, result.user.getUserName(), result.user.getUserId(), refreshToken);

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
