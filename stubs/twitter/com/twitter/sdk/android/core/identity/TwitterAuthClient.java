// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core / tweet-composer), which no registry serves; sign-in answers as a device without Twitter.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Twitter sign-in: not available here, so every attempt fails. */
public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (callback != null) callback.failure(new TwitterException("Twitter sign-in is not available on this device"));
    }

    public void cancelAuthorize() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
