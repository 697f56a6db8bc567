/*
 * Base for platform logins that keeps the Activity for subclasses. By default login does nothing
 * and isSupported answers true; getPlatform and isAppInstalled are left to each platform.
 */
package com.melritec.libshare.login;

import android.app.Activity;
import android.content.Context;

public abstract class  BasePlatformLogin implements PlatformLogin{

    protected Activity activity;
    @Override
    public void login(LoginListener listener) {

    }

    protected BasePlatformLogin(Activity activity){
        this.activity = activity;
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }
}
