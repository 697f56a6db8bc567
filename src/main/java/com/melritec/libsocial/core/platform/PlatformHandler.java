/*
 * Defines what a platform does in one login or share. BaseActionActivity calls handleIntent and
 * then login when it is created, and it forwards new intents, activity results and responses to
 * the handler. PlatformManager.release calls recycle before it drops the handler.
 */
package com.melritec.libsocial.core.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.uikit.BaseActionActivity;

import listener.LoginListener;

/**
 * One social platform at work: logs in, shares, and takes the results its action page
 * (BaseActionActivity) receives.
 */
public interface PlatformHandler {
    boolean isInstalled(Context context);

    void login(Activity activity, int target, LoginRequest request, LoginListener listener);

    void share(Activity activity, int target, ShareObj shareObj);

    Class getUIKitClass();

    void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data);

    void handleIntent(Activity activity);

    void handleResponse(Object response);

    /**
     * Called from PlatformManager.release, both when the work is done and when a new login
     * replaces it.
     */
    void recycle();
}
