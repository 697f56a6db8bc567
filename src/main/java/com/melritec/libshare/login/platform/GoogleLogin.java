/*
 * Starts a login through LoginManager by passing 208 and maps AuthResult states 2, 3 and 4 to
 * success, error and cancel. Any other state produces no callback. isPlayServicesAvailable is a
 * static helper that asks GoogleApiAvailability whether Play services report SUCCESS. Nothing in
 * this class calls it, and isSupported is still the inherited true.
 */
package com.melritec.libshare.login.platform;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.PlatformIds;
import com.melritec.libsocial.core.manager.LoginManager;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.model.AuthResult;

public class GoogleLogin extends BasePlatformLogin {
    public GoogleLogin(Activity activity) {
        super(activity);
    }

    @Override
    public void login(LoginListener listener) {
        LoginManager.login(208, (activity, result) -> {
            handleResult(listener, activity, result);
        });
    }

    @Override
    public boolean isAppInstalled() {
        return  SocialPlatformManager.isPlatformInstalled(activity, getPlatform());
    }

    @Override
    public int getPlatform() {
        return PlatformIds.PLATFORM_GOOGLE;
    }

    /**
     * Any status other than ConnectionResult.SUCCESS, such as missing or outdated services, yields
     * false.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int upsuccess = api.isGooglePlayServicesAvailable(context);
        return upsuccess == ConnectionResult.SUCCESS;
    }

    private void handleResult(LoginListener listener, Activity activity, AuthResult result) {
        switch (result.state) {
            case 2:
                // 授权成功
                if (result.user != null) {
                    // By position, userId is empty, accessToken receives the user id, refreshToken
                    // receives the user's token and code receives the auth code.
                    listener.onSuccessWithDetails(getPlatform(), "", result.user.getUserId(), result.user.getToken(),
                            result.user.getAuthCode());
                }
                break;
            case 3:
                // 授权发生错误
                String error = "";
                // When no error object comes back, a fixed fallback message replaces the empty
                // default.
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
