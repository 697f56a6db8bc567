package com.melritec.libsocial.core.manager;

import android.app.Activity;
import android.content.Context;

import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;

import listener.LoginListener;

/**
 * Makes platforms from the configured factories and keeps the one at work (one login or share
 * at a time) with its action page, until the result is in.
 */
public class PlatformManager {
    public static final String KEY_ACTION = "social_action";
    public static final String KEY_TARGET = "social_target";
    public static final int ACTION_LOGIN = 1;

    private static PlatformHandler platform;
    private static LoginListener loginListener;
    private static Activity actionActivity;

    /** A new platform serving this login target, or null when none is configured. */
    static PlatformHandler create(Context context, int target) {
        for (PlatformFactory factory : SocialSdk.getInstance().getConfig().getPlatforms()) {
            if (factory.isLoginTarget(target)) {
                return factory.create(context, target);
            }
        }
        return null;
    }

    static void start(PlatformHandler handler, LoginListener listener) {
        release();
        platform = handler;
        loginListener = listener;
    }

    public static PlatformHandler getPlatform() {
        return platform;
    }

    public static LoginListener getLoginListener() {
        return loginListener;
    }

    public static void setActionActivity(Activity activity) {
        actionActivity = activity;
    }

    /** Ends the login or share at work: recycles its platform and closes its action page. */
    public static void release() {
        if (platform != null) {
            platform.recycle();
            platform = null;
        }
        loginListener = null;
        if (actionActivity != null) {
            Activity activity = actionActivity;
            actionActivity = null;
            activity.finish();
        }
    }
}
