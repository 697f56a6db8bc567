/*
 * Runs a Twitter login through the SDK's TwitterAuthClient and turns the outcome into an
 * AuthResult for a LoginListener. authorize must be called first: it stores the listener, resets
 * the failure flag and starts the client. The client's success callback reports success, or
 * reports failure when no session came back. The failure callback only sets a flag;
 * onActivityResult, which the host activity must forward, then reports that as cancel or fail. The
 * client, listener and flag are shared by these two calls and are replaced on each authorize.
 */
package com.melritec.libsocial.twitter;

import android.app.Activity;
import android.content.Intent;

import com.melritec.core.uitls.LogUtils2;
import com.melritec.libshare.R;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.AuthResult;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import appcontext.AppContextHolder;
import listener.LoginListener;
import oauth.OAuthToken;
import twitter.TwitterToken;
import oauth.UserInfo;

public class TwitterAuthorizer {
    private final Activity activity;
    /**
     * The caller's code, put on every AuthResult in place of the code the activity result comes
     * back with.
     */
    private final int requestCode;
    private TwitterAuthClient authClient;
    private LoginListener listener;
    /**
     * Set by the failure callback and read in onActivityResult to decide whether a cancel or fail
     * must be reported there.
     */
    private boolean authFailed;


    TwitterAuthorizer(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void authorize(final String appId, final LoginListener listener) {
        authFailed = false;
        this.listener = listener;
        authClient = new TwitterAuthClient();
        // A fresh client is made for each attempt, and cancelAuthorize runs before authorize so
        // any authorization still in progress is abandoned first.
        authClient.cancelAuthorize();
        authClient.authorize(activity, new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException e) {
                //认证失败
                authFailed = true;
                // The listener is not called here; the flag defers reporting to onActivityResult,
                // which can tell a cancel from an error by the result code.
                e.printStackTrace();
                LogUtils2.logWithTag("Twitterfail", e.getMessage());
            }

            @Override
            public void success(Result<TwitterSession> result) {
                //认证成功
                if (result != null && result.data != null) {
                    TwitterAuthToken authToken = result.data.getAuthToken();
                    String token = authToken.token;
                    String tokenSecret = authToken.secret;
                    String userName = result.data.getUserName();
                    // getUserId() is a number; concatenating it with an empty string turns, say,
                    // 12345 into "12345".
                    String userId = result.data.getUserId() + "";
                    LogUtils2.logMessage("Twitter登录成功");
                    UserInfo userInfo = new UserInfo(userId, userName, appId);
                    // Token and secret are wrapped together as the OAuthToken of the success
                    // result.
                    OAuthToken authToken1 = new TwitterToken(token, tokenSecret);
                    if (listener != null) {
                        listener.onLoginResult(activity, AuthResult.success(requestCode, userInfo, authToken1));
                    }
                    LogUtils2.logWithTag("TwitteruserName", userName);
                    LogUtils2.logWithTag("TwitteruserId", userId);
                    LogUtils2.logWithTag("TwitterAppId", appId);
                } else {
                    if (listener != null) {
                        // A success callback without a session is reported as a failure with code
                        // -1 and a localized message.
                        String string = AppContextHolder.getContext().getString(R.string.twitter_auth_result_is_null);
                        listener.onLoginResult(activity, AuthResult.fail(requestCode, SocialError.make(-1, string)));
                    }
                }
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (authClient != null) {
            // Forwarded first so the client can run its callbacks for this result before
            // authFailed is read below.
            authClient.onActivityResult(requestCode, resultCode, data);
            if (authFailed) {
                // RESULT_CANCELED (0) is reported as cancel; any other code after a failure, such
                // as RESULT_OK (-1), is reported as fail with error code -1.
                if (resultCode == Activity.RESULT_CANCELED) {
                    LogUtils2.logMessage("Twitter取消登录");
                    if (listener != null) {
                        // Uses this.requestCode, not the parameter, so the listener sees the
                        // caller's code rather than the SDK's.
                        listener.onLoginResult(activity, AuthResult.cancel(this.requestCode));
                    }
                } else {
                    if (listener != null) {
                        final String string = AppContextHolder.getContext().getString(R.string.twitter_auth_fail);
                        listener.onLoginResult(activity, AuthResult.fail(this.requestCode, SocialError.make(-1, string)));
                    }
                }
            }
        }
    }


}
