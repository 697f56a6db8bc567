// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core / tweet-composer), which no registry serves; sign-in answers as a device without Twitter.
package com.twitter.sdk.android.core;

/** Result of a Twitter call. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
