/*
 * Connects Twitter to the social framework for login and sharing. Construction initializes the
 * Twitter SDK with the consumer key and secret and the framework's debug flag. Login is handed to
 * a TwitterAuthorizer kept in a field, and its activity result is routed back through
 * onActivityResult by request code. Sharing builds an ACTION_SEND intent aimed at the Twitter app,
 * falls back to a TweetComposer intent when nothing resolves it, and starts it with request code
 * 10002. onActivityResult maps that code's result to success, cancel or fail. The nested factory
 * builds an instance only when both keys are present.
 */
package com.melritec.libsocial.twitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.core.util.AppInstallUtils;
import com.melritec.libsocial.twitter.uikit.TwitterActionActivity;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.URL;

import listener.LoginListener;

public class TwitterPlatform extends SocialPlatform {
    /**
     * Set on each login and kept so onActivityResult can forward the SDK's result to the attempt
     * in progress.
     */
    private TwitterAuthorizer authorizer;
    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String TEXT_MIME = "text/plain";
    private static final String IMAGE_MIME = "image/jpeg";

    public TwitterPlatform(Context context, String appId, String appSecret, int shareMedia) {
        super(context, appId, appSecret, shareMedia);
        //初始化推特 SDK
        SocialConfig2 config = SocialSdk.getInstance().getConfig();
        TwitterAuthConfig authConfig = new TwitterAuthConfig(appId, appSecret);
        // Twitter.initialize is a static, process-wide setup; building another TwitterPlatform
        // runs it again with that instance's key and secret.
        Twitter.initialize(new TwitterConfig.Builder(context)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(config.isDebug())
                .build());
    }


    @Override
    public void login(Activity activity, int requestCode, LoginRequest request, LoginListener listener) {
        //授权
        authorizer = new TwitterAuthorizer(activity, requestCode);
        authorizer.authorize(appId, listener);
    }

    @Override
    public Class getUIKitClass() {
        return TwitterActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        AppInstallUtils.log("TwitterActionActivity", "requestCode=" + requestCode
                + "resultCode=" + resultCode);

        // The SDK's auth request code belongs to login, and 10002 is the code startIntent uses for
        // shares; any other code is treated as a failed share. For example, code 10002 with
        // RESULT_CANCELED calls onShareCancel.
        if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            // Without a prior login there is no authorizer and the result is dropped.
            if (authorizer != null) {
                authorizer.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 10002) {
            //分享结果
            if (resultCode == Activity.RESULT_OK) {
                onShareSuccess();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onShareCancel();
            } else {
                onShareFail(SocialError.make("其他错误"));
            }
        } else {
            onShareFail(SocialError.make("没有找到对应的requestCode"));
        }
    }

    @Override
    public boolean isInstalled(Context context) {
        // Returns true for every context without looking for the Twitter app; the share builders
        // fall back to TweetComposer when no activity resolves their intent.
        return true;
    }

    private Intent buildTextIntent(final Activity activity, String text) {
        Intent intent = buildShareIntent(text, null, null);
        // resolveActivity returns null when no installed activity handles the intent, which is
        // pinned to the Twitter package; then the SDK composer intent is used instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            return intent;
        }
        return new TweetComposer.Builder(activity)
                .text(text)
                .createIntent();
    }

    Intent buildShareIntent(String text, URL image, Uri imageUri) {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        final StringBuilder builder = new StringBuilder();

        // Null or empty text is skipped, so the body can be only the image URL.
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        }

        if (image != null) {
            // A space is added only when text came first: "hi" plus a URL u gives "hi u", while no
            // text gives just u.
            if (builder.length() > 0) {
                builder.append(' ');
            }

            builder.append(image.toString());
        }

        intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
        intent.setType(TEXT_MIME);

        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // With a stream attached, the type becomes image/jpeg, replacing the text type set
            // just above.
            intent.setType(IMAGE_MIME);
        }

        // Pinned to the Twitter package, so only that app can resolve the intent.
        intent.setPackage(TWITTER_PACKAGE);

        return intent;
    }

    private Intent buildImageIntent(final Activity activity, String imageUri) {
        // A missing file yields null, and startIntent then starts nothing.
        if (!new File(imageUri).exists()) {
            return null;
        }
        // The path is turned into a uri string through AppInstallUtils, using the app's package
        // name, before it is attached.
        String uri = AppInstallUtils.getFileUri(imageUri, activity.getPackageName());
        final Intent intent = buildShareIntent(null, null, Uri.parse(uri));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            return intent;
        }

        // Use TweetComposer as fallback
        return new TweetComposer.Builder(activity).image(Uri.parse(uri)).createIntent();
    }

    private void startIntent(final Activity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        // 10002 must match the share branch of onActivityResult; the requestCode passed to doShare
        // is not used.
        activity.startActivityForResult(intent, 10002);
    }

    @Override
    protected void doShare(final Activity activity, int requestCode, ShareObj shareObj) {
        // 66 为图片分享，65 与 68 按文本分享
        switch (shareObj.getType()) {
            case 66:
                final String imagePath = shareObj.getImagePath();
                startIntent(activity, buildImageIntent(activity, imagePath));
                break;
            case 65:
            case 68:
                startIntent(activity, buildTextIntent(activity, shareObj.getText()));
                break;
            // Any other share type starts no intent.
            default:
                break;
        }
    }


    public static class TwitterFactory implements PlatformFactory {

        /**
         * Consumer key and secret, passed to TwitterPlatform as its appId and appSecret.
         */
        String consumerKey, consumerSecret;

        public TwitterFactory(String consumerKey, String consumerSecret) {
            this.consumerKey = consumerKey;
            this.consumerSecret = consumerSecret;
        }

        /**
         * 108 identifies this platform; 311 is the only share target and 205 the only login target
         * it accepts.
         */
        @Override
        public int getPlatformId() {
            // Twitter 平台标识
            return 108;
        }

        @Override
        public boolean isShareTarget(int socialTarget) {
            return 311 == socialTarget;
        }

        @Override
        public boolean isLoginTarget(int socialTarget) {
            return 205 == socialTarget;
        }

        @Override
        public PlatformHandler create(Context context, int socialTarget) {
            // Unless both keys are non-empty, no platform is built and null is returned.
            if (!AppInstallUtils.isAnyEmpty(consumerKey, consumerSecret)) {
                return new TwitterPlatform(context, consumerKey, consumerSecret, socialTarget);
            }
            return null;
        }
    }
}
