// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core / tweet-composer), which no registry serves; sign-in answers as a device without Twitter.
package com.twitter.sdk.android.core;

/** Logs at or above this android.util.Log level. */
public class DefaultLogger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
