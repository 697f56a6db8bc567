/*
 * Runs one chosen platform login. setPlatform2 must be called before login, or login throws. The
 * platform must report support and an installed app before its login is started.
 */
package com.melritec.libshare.login;

import android.app.Activity;
import android.widget.Toast;

/**
 * 三方登录辅助类
 */
public class LoginHelper {

    private final Activity activity;
    private  BasePlatformLogin platform;

    public LoginHelper(Activity activity) {
        this.activity = activity;
    }

    public void  login(LoginListener listener ){
        if(platform == null){
            throw new RuntimeException("Please call setPlatform() first.");
        }
        // When the platform reports no support, nothing happens and the listener is never called.
        if(this.platform.isSupported(activity)){
            if( this.platform.isAppInstalled() ){
                this.platform.login(listener);
            } else{
                // Only a toast is shown here; the listener receives neither onError nor onCancel.
                Toast.makeText(activity, "未安装应用", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Returns this so the call can be chained straight into login.
     */
    public LoginHelper setPlatform2(BasePlatformLogin platform) {
        this.platform = platform;
        return this;
    }
}
