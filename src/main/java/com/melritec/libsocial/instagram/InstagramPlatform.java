/*
 * Shares content to Instagram through ACTION_SEND intents that are pinned to the Instagram package
 * and wrapped in a chooser. The nested factory builds the platform from the SDK config's app ID
 * and secret. doShare picks the image path or the text path by share type, and login does nothing.
 * Activity results with code 64206 go to a FacebookHandler when one is set, and the Facebook
 * action activity is the host screen. recycle and the result routing both check facebookHandler
 * for null before using it.
 */
package com.melritec.libsocial.instagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.core.util.AppInstallUtils;
import com.melritec.libsocial.facebook.FacebookActionActivity;
import com.melritec.libsocial.facebook.FacebookHandler;

import java.io.File;

import listener.LoginListener;

/**
 * Instagram平台分享
 */
public class InstagramPlatform extends SocialPlatform {

    private FacebookHandler facebookHandler;

    public InstagramPlatform(Context context, String appId, String appSecret, int requestCode) {
        super(context, appId, appSecret, requestCode);
        SocialSdk.getInstance().init();
    }

    @Override
    public boolean isInstalled(Context context) {
        // Checks for the same package name that every share intent is pinned to.
        return AppInstallUtils.isAppInstalled(context, "com.instagram.android");
    }

    @Override
    protected void doShare(Activity activity, int requestCode, ShareObj mShareObj) {
        // Types 65 and 68 both take the text path and type 66 takes the image path; any other type
        // shares nothing.
        switch (mShareObj.getType()) {
            case 66:
                shareImage(activity, mShareObj);
                break;
            case 65:
                shareText(activity, mShareObj);
                break;
            case 68:
                shareText(activity, mShareObj);
                break;
        }
    }

    @Override
    public void login(Activity activity, int requestCode, LoginRequest loginRequest, LoginListener loginListener) {
    }

    @Override
    public void recycle() {
        if (facebookHandler != null) {
            facebookHandler.release();
        }
    }

    @Override
    public Class getUIKitClass() {
        // The Facebook action activity serves as the host screen for Instagram actions.
        return FacebookActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
        AppInstallUtils.log("FacebookActionActivity", "requestCode=" + requestCode
                + "resultCode=" + resultCode);
        switch (requestCode) {
            // Only 64206 goes to the Facebook handler; the base handling follows for every code.
            case 64206:
                if (facebookHandler != null) {
                    facebookHandler.handleActivityResult(activity, requestCode, resultCode, data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    private void shareImage(Activity activity, ShareObj mShareObj) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        // The share text travels with the image as EXTRA_TEXT.
        i.putExtra(Intent.EXTRA_TEXT, mShareObj.getText());
        // Ensure that the file you want to share exists
        File file = new File(mShareObj.getImagePath());
        // A missing file ends the share with no feedback, before any activity is started.
        if (!file.exists()) {
            return;
        }
        // The path becomes a URI built by AppInstallUtils from this app's package name, and read
        // permission is granted below so Instagram can open the file.
        Uri imageUri = Uri.parse(AppInstallUtils.getFileUri(mShareObj.getImagePath(), activity.getPackageName()));
        i.putExtra(Intent.EXTRA_STREAM, imageUri);
        i.setPackage("com.instagram.android");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage limits the chooser to Instagram targets.
        activity.startActivity(Intent.createChooser(i, "Share to"));
    }

    private void shareText(Activity activity, ShareObj mShareObj) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/*");
        // Text and link are joined with no separator, so "Hi" and "/a" become "Hi/a", and a null
        // part appears as the word null.
        i.putExtra(Intent.EXTRA_TEXT, mShareObj.getText() + mShareObj.getLinkUrl());
        i.setPackage("com.instagram.android");
        activity.startActivity(Intent.createChooser(i, "Share to"));
    }


    /**
     * Registers Instagram under platform id 112, claiming share code 316 and login code 207.
     */
    public static class InstagramPlatformFactory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 112;
        }

        @Override
        public boolean isShareTarget(int code) {
            return code == 316;
        }

        @Override
        public boolean isLoginTarget(int code) {
            return code == 207;
        }

        @Override
        public PlatformHandler create(Context context, int requestCode) {
            // The config is read from SocialSdk on each create; a blank app ID returns null
            // instead of a platform.
            SocialConfig2 mSocialConfig2 = SocialSdk.getInstance().init();
            if (!AppInstallUtils.isBlank(mSocialConfig2.getAppId())) {
                return new InstagramPlatform(context,
                        mSocialConfig2.getAppId(),
                        mSocialConfig2.getAppSecret(),
                        requestCode);
            } else {
                return null;
            }
        }
    }
}
