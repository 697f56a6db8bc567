/*
 * Shares through the Android system chooser. Text and web-page objects become an ACTION_SEND
 * plain-text intent, image objects are downloaded first and then sent as an image stream, and any
 * other type fails at once. Each chooser starts for result with MoreActionActivity.REQUEST_CODE,
 * and onActivityResult turns the result code into a success, cancel or failure callback. The
 * factory passes no app id or key, and isInstalled always reports true.
 */
package com.melritec.libsocial.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import bolts.Task;

import com.melritec.libsocial.core.common.ImageCallback;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.core.util.AppInstallUtils;
import com.melritec.libsocial.core.util.ImageDownloader;
import com.melritec.libsocial.more.uikit.MoreActionActivity;

import java.io.File;

/**
 * 调用手机更多分享回调的平台
 *
 */
public class MoreSharePlatform extends SocialPlatform {
    public static class MorePlatformFactory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 107;
        }

        @Override
        public boolean isShareTarget(int platformType) {
            return platformType == 310;
        }

        @Override
        public PlatformHandler create(Context context, int platformType) {
            // App id and key are null, and the given platform type is passed through unchanged.
            return new MoreSharePlatform(context, null,
                    null,
                    platformType);
        }

        @Override
        public boolean isLoginTarget(int platformType) {
            return false;
        }
    }

    /**
     * Public and mutable, it is read as the chooser title each time a share starts, so setting it
     * before doShare changes the dialog title.
     */
    public String shareTitle = "分享";

    public MoreSharePlatform(Context context, String appId, String appKey, int platformType) {
        super(context, appId, appKey, platformType);
    }

    @Override
    public Class getUIKitClass() {
        return MoreActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // requestCode is only logged and never checked, so any result that reaches here counts as
        // this share's outcome.
        AppInstallUtils.log("MoreActionActivity", "requestCode=" + requestCode + "resultCode=" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            onShareSuccess();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            onShareCancel();
        } else {

            // Any other code, such as a custom result of 1, is reported as a failure; RESULT_OK is
            // -1 and RESULT_CANCELED is 0.
            onShareFail(SocialError.make("其他错误"));
        }
    }

    @Override
    public boolean isInstalled(Context context) {
        return true;
    }


    private void shareImage(Activity activity, ShareObj shareObj) {
        // The download is asynchronous, and continueWith on Task.UI_THREAD_EXECUTOR runs the
        // callback on the main thread, where the chooser activity is then started.
        ImageDownloader.download(shareObj.getImagePath(), 262144).
                continueWith(new ImageCallback(TAG, "shareImage") {
                    @Override
                    public void onSuccess(byte[] imageBytes) {
                        // The chooser is built from the original image path; the bytes are only
                        // forwarded.
                        sendImageCallback(MoreSharePlatform.this, activity, shareObj.getImagePath(), imageBytes);
                    }

                    @Override
                    public void onError(SocialError error) {
                        MoreSharePlatform.this.onShareFail(error);
                    }
                }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    protected void doShare(Activity activity, int type, ShareObj shareObj) {
        switch (shareObj.getType()) {
            case 65:
                // Title and text are joined with no separator, so "Hi" and "there" give "Hithere",
                // and a null title gives "nullthere".
                startTextShare(activity, shareObj.getTitle() + shareObj.getText());
                break;
            case 68:
            {
                String otherTitle = shareObj.getDescription();
                String title = shareObj.getTitle();
                // An empty or null title falls back to the text, and the description follows after
                // one space, so title "A" and description "B" give "A B", while a null description
                // gives "A null".
                if (TextUtils.isEmpty(title)) {
                    title = shareObj.getText();
                }
                startTextShare(activity, String.format("%s %s", title, otherTitle));
                break;
            }
            case 66:
                shareImage(activity, shareObj);
                break;
            default:
                // Unsupported types fail right away with code 117, and no chooser is shown.
                onShareFail(SocialError.make(117, "系统更多不支持该类型的分享"));
        }
    }

    private void startTextShare(Activity activity, String content) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        // Wrapping the intent in createChooser makes the system show the app picker every time.
        activity.startActivityForResult(Intent.createChooser(shareIntent, shareTitle),
                MoreActionActivity.REQUEST_CODE);
    }

    private void startImageShare(Activity activity, String path, byte[] bytes) {
        Intent fileIntent = new Intent();
        fileIntent.setAction(Intent.ACTION_SEND);
        Uri uri = Uri.fromFile(new File(path));
        if (activity.getApplicationInfo().targetSdkVersion >= 24) {
            try {
                String url = AppInstallUtils.getFileUri(path, activity.getPackageName());
                uri = Uri.parse(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fileIntent.putExtra(Intent.EXTRA_STREAM, uri);
        fileIntent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(fileIntent, shareTitle), MoreActionActivity.REQUEST_CODE);
    }

    /**
     * The download callback in shareImage calls this on the UI thread.
     */
    static void sendImageCallback(MoreSharePlatform moreSharePlatform, Activity activity,  String path, byte[] imageBytes) {
        moreSharePlatform.startImageShare(activity, path, imageBytes);
    }
}
