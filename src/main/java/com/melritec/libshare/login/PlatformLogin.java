/*
 * Contract for one platform login. LoginHelper checks isSupported, then isAppInstalled, before it
 * calls login.
 */
package com.melritec.libshare.login;

import android.content.Context;

/**
 * 第三方登录
 */
public interface PlatformLogin {
    void login(LoginListener listener);

    boolean isAppInstalled();

    int getPlatform();

    boolean isSupported(Context context);
}
