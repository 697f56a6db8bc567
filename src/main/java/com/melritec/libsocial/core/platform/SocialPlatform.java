package com.melritec.libsocial.core.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.manager.PlatformManager;
import com.melritec.libsocial.core.model.AuthResult;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.core.util.AppInstallUtils;

import listener.LoginListener;

/**
 * Base of the social platforms: holds the app id and key the platform was made with and the
 * target it serves; a platform overrides what it supports. A login it does not support fails,
 * a share ends (success, cancel or failure) by closing its action page.
 */
public abstract class SocialPlatform implements PlatformHandler {
    protected static final String TAG = "SocialPlatform";
    protected final Context context;
    protected final String appId;
    protected final String appKey;
    protected final int target;

    protected SocialPlatform(Context context, String appId, String appKey, int target) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.target = target;
    }

    @Override
    public boolean isInstalled(Context context) {
        return false;
    }

    @Override
    public void login(Activity activity, int target, LoginRequest request, LoginListener listener) {
        listener.onLoginResult(activity, AuthResult.fail(target, SocialError.make("login is not supported")));
    }

    @Override
    public void share(Activity activity, int target, ShareObj shareObj) {
        doShare(activity, target, shareObj);
    }

    protected void doShare(Activity activity, int target, ShareObj shareObj) {
    }

    @Override
    public Class getUIKitClass() {
        return BaseActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handleIntent(Activity activity) {
    }

    @Override
    public void handleResponse(Object response) {
    }

    @Override
    public void recycle() {
    }

    /** Signs the user out of the platform, where it keeps a session. */
    public void signOut() {
    }

    public void onShareSuccess() {
        AppInstallUtils.log(TAG, "share success, target=" + target);
        PlatformManager.release();
    }

    public void onShareCancel() {
        AppInstallUtils.log(TAG, "share cancelled, target=" + target);
        PlatformManager.release();
    }

    public void onShareFail(SocialError error) {
        AppInstallUtils.log(TAG, "share failed, target=" + target + ", " + error);
        PlatformManager.release();
    }
}
