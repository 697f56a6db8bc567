// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core / tweet-composer), which no registry serves; sign-in answers as a device without Twitter.
package com.twitter.sdk.android.core;

/** A successful answer. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
