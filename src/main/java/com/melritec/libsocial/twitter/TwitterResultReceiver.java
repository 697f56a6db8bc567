/*
 * Maps the TweetComposer upload broadcasts to share callbacks on the current platform, but only
 * when PlatformManager's current platform is a TwitterPlatform. Upload success calls
 * onShareSuccess, upload failure calls onShareFail, and compose cancel calls onShareCancel, each
 * followed by a log line. Other actions are ignored.
 */
package com.melritec.libsocial.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.manager.PlatformManager;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.util.AppInstallUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TwitterResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs first, for every broadcast, including the ones ignored below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        AppInstallUtils.log("TwitterPlatform", "Result onReceive");
        PlatformHandler platform = PlatformManager.getPlatform();
        // instanceof is false for null too, so the broadcast is dropped when there is no current
        // platform or it is another platform.
        if (!(platform instanceof TwitterPlatform)) {
            return;
        }
        TwitterPlatform twitterPlatform = (TwitterPlatform) platform;
        if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
            twitterPlatform.onShareSuccess();
            AppInstallUtils.log("TwitterPlatform", "Result success");
        } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(intent.getAction())) {
            twitterPlatform.onShareFail(SocialError.make("failure"));
            AppInstallUtils.log("TwitterPlatform", "Result failure");
        } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(intent.getAction())) {
            twitterPlatform.onShareCancel();
            AppInstallUtils.log("TwitterPlatform", "Result cancel");
        }
    }
}
