// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core / tweet-composer), which no registry serves; sign-in answers as a device without Twitter.
package com.twitter.sdk.android.core;

/** Twitter Kit set-up; nothing to start on this device. */
public class Twitter {
    public static void initialize(TwitterConfig config) {
    }
}
