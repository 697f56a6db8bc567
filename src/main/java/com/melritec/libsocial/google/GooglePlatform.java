/*
 * Connects Google sign-in to the social SDK. The nested factory builds a platform only when a
 * client ID is set. The constructor builds sign-in options that ask for an ID token for that
 * client ID, plus the email. login hands those options to a new GoogleWebLoginHelper running the
 * legacy GoogleSignIn flow, and the result comes back through onActivityResult, which passes
 * REQUEST_SIGN_IN to the helper before the base handling runs. The helper from the latest login is
 * the state that recycle and signOut act on; before any login they do nothing.
 */
package com.melritec.libsocial.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.core.util.AppInstallUtils;

import listener.LoginListener;

/**
 * Google平台授权登录
 */
public class GooglePlatform extends SocialPlatform {
    private GoogleWebLoginHelper webLoginHelper;
    private final GoogleSignInOptions signInOptions;

    /**
     * The client ID is passed to the base class as its app ID, and login later reads it back as
     * appId to start the helper.
     */
    public GooglePlatform(Context context, String clientId, int requestCode) {
        super(context, clientId, "", requestCode);
        SocialSdk.getInstance().init();
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();
    }

    @Override
    public boolean isInstalled(Context context) {
        // Returns true for every context, so Google is reported as available whatever apps are
        // installed.
        return true;
    }

    @Override
    protected void doShare(Activity activity, int requestCode, ShareObj shareObj) {

    }

    @Override
    public void login(Activity activity, int requestCode, LoginRequest loginRequest, LoginListener loginListener) {
        // Each login replaces the previous helper, so recycle and signOut only reach the most
        // recent login.
        webLoginHelper = new GoogleWebLoginHelper(activity, requestCode, signInOptions);
        // true selects the legacy GoogleSignIn flow, whose result arrives through
        // startActivityForResult under REQUEST_SIGN_IN.
        webLoginHelper.start(appId, loginListener,true);
    }

    @Override
    public void recycle() {
        if (webLoginHelper != null) {
            webLoginHelper.release();
        }
    }

    @Override
    public void signOut() {
        if (webLoginHelper != null) {
            webLoginHelper.signOut();
        }
    }

    @Override
    public Class getUIKitClass() {
        return GoogleActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
        AppInstallUtils.log("GoogleActionActivity", "requestCode=" + requestCode
                + "resultCode=" + resultCode);
        // Only REQUEST_SIGN_IN is routed to the helper, which judges success from the Intent
        // alone; resultCode is only logged.
        switch (requestCode) {
            case GoogleActionActivity.REQUEST_SIGN_IN:
                if (webLoginHelper != null) {
                    webLoginHelper.handleActivityResult(data);
                }
                break;
        }
        // The base handling runs after the helper for every request code.
        super.onActivityResult(activity, requestCode, resultCode, data);
    }


    /**
     * Registers Google under platform id 113, claiming share code 318 and login code 208.
     */
    public static class GooglePlatformFactory implements PlatformFactory {
        String appId;

        public GooglePlatformFactory(String appId) {
            this.appId = appId;
        }

        @Override
        public int getPlatformId() {
            return 113;
        }

        @Override
        public boolean isShareTarget(int code) {
            return code == 318;
        }

        @Override
        public boolean isLoginTarget(int code) {
            return code == 208;
        }

        @Override
        public PlatformHandler create(Context context, int requestCode) {
            // A blank app ID yields null instead of a platform.
            if (!AppInstallUtils.isBlank(appId)) {
                return new GooglePlatform(context, appId, requestCode);
            } else {
                return null;
            }
        }
    }
}
