package com.melritec.libsocial.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.AuthResult;
import com.melritec.libsocial.core.platform.PlatformHandler;

import appcontext.AppContextHolder;
import listener.LoginListener;

/**
 * Starts a social login: makes the platform serving the login target (201 WeChat, 204 Facebook,
 * 205 Twitter, 208 Google ...) and opens its action page, which runs the login and hands the
 * result to the listener once; the page closes after it. A target no platform serves fails at
 * once.
 */
public class LoginManager {

    public static void login(int target, LoginListener listener) {
        Context context = AppContextHolder.getContext();
        PlatformHandler platform = PlatformManager.create(context, target);
        if (platform == null) {
            listener.onLoginResult(null, AuthResult.fail(target, SocialError.make("no platform for login target " + target)));
            return;
        }
        PlatformManager.start(platform, (Activity activity, AuthResult result) -> {
            listener.onLoginResult(activity, result);
            PlatformManager.release();
        });
        Intent intent = new Intent(context, platform.getUIKitClass());
        intent.putExtra(PlatformManager.KEY_ACTION, PlatformManager.ACTION_LOGIN);
        intent.putExtra(PlatformManager.KEY_TARGET, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
