/*
 * Runs one Google sign-in for an activity and reports the outcome to a LoginListener as an
 * AuthResult tagged with the constructor's request code. start stores the listener, client ID and
 * flow choice. It then launches either the legacy GoogleSignIn flow through startActivityForResult
 * or the Identity API flow through startIntentSenderForResult, both under
 * GoogleActionActivity.REQUEST_SIGN_IN. handleActivityResult must follow start with the returned
 * Intent, because it uses the stored flow flag to pick the matching parser. Both parsers turn a
 * token into an AuthCredential on success and turn an ApiException message into a failure with
 * code -1. revokeAccess and signOut act only after the legacy flow has created a sign-in client.
 */
package com.melritec.libsocial.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libshare.R;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.AuthResult;

import listener.LoginListener;
import credential.AuthCredential;
import appcontext.AppContextHolder;

/**
 * <p>
 * Google OAuth 授权登录
 */
public class GoogleWebLoginHelper {

    private final Activity activity;
    /**
     * Tags every AuthResult; the sign-in screen itself is always launched with REQUEST_SIGN_IN,
     * not with this code.
     */
    private final int requestCode;
    private final GoogleSignInOptions signInOptions;
    /**
     * Set only by startLegacySignIn; under the Identity flow it stays null, so signOut and
     * revokeAccess return at once.
     */
    private GoogleSignInClient signInClient;
    /**
     * listener, clientId and useLegacyFlow are filled by start; a result handled before start sees
     * a null listener and a false flag, so it takes the Identity parser and reports nothing.
     */
    private LoginListener listener;
    private String clientId;
    private boolean useLegacyFlow;

    /**
     * 创建Google授权登录辅助类对象
     */
    public GoogleWebLoginHelper(Activity activity, int requestCode, GoogleSignInOptions signInOptions) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.signInOptions = signInOptions;
    }


    private void handleLegacyResult(Intent data) {
        // getResult below throws ApiException when the sign-in task failed, which leads to the
        // failure branch.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        LogUtils2.info("GoogleWebLoginHelper", "ClientId:" + clientId);
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            // An expired account is reported as a failure with the localized expiry message, and
            // its token is not used; the name and email are only logged.
            if(account.isExpired()){
                if(listener != null){
                    String username = account.getDisplayName();
                    String email = account.getEmail();
                    LogUtils2.info("GoogleWebLoginHelper", "username：" + username + "|email：" + email);
                    AuthResult authResult = AuthResult.fail(requestCode, SocialError.make(-1, AppContextHolder.get().getString(R.string.google_login_expire)));
                    listener.onLoginResult(activity, authResult);
                }
                return;
            }
            // Get account information
            String idToken = account.getIdToken();
            // The credential carries the client ID, the ID token and the Google account ID as the
            // user identifier.
            String id = account.getId();
            if (listener != null) {
                String username = account.getDisplayName();
                String email = account.getEmail();
                LogUtils2.info("GoogleWebLoginHelper", "id：" + id + "|username：" + username + "|email：" + email);
                AuthCredential authCredential = new AuthCredential(clientId, idToken, id);
                AuthResult authResult = AuthResult.success(requestCode, authCredential);
                listener.onLoginResult(activity, authResult);
            }
        } catch (ApiException e) {
            e.printStackTrace();
            LogUtils2.info("GoogleWebLoginHelper", "ApiException:" + e.getMessage());
            if (listener != null) {
                // Every API failure uses code -1 with the exception message as its text.
                AuthResult authResult = AuthResult.fail(requestCode, SocialError.make(-1, e.getMessage()));
                listener.onLoginResult(activity, authResult);
            }
        }
    }

    public void release() {

    }

    /**
     * 开始Google登录授权
     */
    public void start(String clientId, LoginListener loginListener, boolean useLegacyFlow) {
        // State is stored before launching so the later result handler finds the listener, client
        // ID and flow flag.
        this.listener = loginListener;
        this.clientId = clientId;
        this.useLegacyFlow = useLegacyFlow;

        if (useLegacyFlow) {
            startLegacySignIn();
        } else {
            startIdentitySignIn();
        }
    }

    /**
     * 处理登录授权的返回结果
     */
    public void handleActivityResult(Intent data) {
        // Dispatches on the flag saved by start, because the two flows return different Intent
        // payloads that need their own parsers.
        if(useLegacyFlow) {
            handleLegacyResult(data);
            return;
        }
        handleSignInResult(data);
    }

    /**
     * revoke 去除Google App权限
     */
    public void revokeAccess() {
        // There is nothing to revoke unless the legacy flow has created a client.
        if (signInClient == null) {
            return;
        }
        signInClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        });
    }


    /**
     * signout 退出当前登录的Google
     */
    public void signOut() {
        if (signInClient == null) {
            return;
        }
        // The returned task is not observed, so callers get no signal when sign-out completes.
        signInClient.signOut();
    }

    //region Identity API 登录方式
    private static final String TAG = "GoogleWebLoginHelper";

    /**
     * 开始 Identity API 登录
     */
    public void startIdentitySignIn() {
        // Requests a sign-in intent whose ID token is issued for the stored client ID, so start
        // must set clientId first.
        GetSignInIntentRequest signInRequest = GetSignInIntentRequest.builder()
                .setServerClientId(clientId)
                .build();
        Identity.getSignInClient(activity)
                .getSignInIntent(signInRequest)
                .addOnSuccessListener(pendingIntent -> launchSignInIntent(pendingIntent))
                .addOnFailureListener(e -> LogUtils2.error(TAG, "Google Sign-in failed", e));
    }

    /**
     * Launch an {@link Intent} to get a Credential.
     *
     * @param pendingIntent PendingIntent from getSignInIntent
     */
    private void launchSignInIntent(PendingIntent pendingIntent) {
        try {
            // Launches under REQUEST_SIGN_IN so GooglePlatform routes the result back here; the
            // null fill-in intent and the zero flags send the intent unchanged.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), GoogleActionActivity.REQUEST_SIGN_IN,
                    null, 0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            LogUtils2.error(TAG, "Google Sign-in failed ", e);
        }
    }

    /**
     * Extract a Credential from the data kept in the {@link Intent}
     *
     * @param data Intent that was created when the user completed the sign-in flow
     */
    private void handleSignInResult(Intent data) {
        try {
            // Throws ApiException when the Intent holds no usable credential, which leads to the
            // failure branch.
            SignInCredential credential = Identity.getSignInClient(activity)
                    .getSignInCredentialFromIntent(data);
            String idToken = credential.getGoogleIdToken();
            // The account identifier becomes the credential's user id.
            String username = credential.getId();
            String password = credential.getPassword();

            // These checks only choose the log line; success is reported either way, so the
            // credential may hold a null ID token.
            if (idToken != null) {
                LogUtils2.info(TAG, "username：" + username);
            } else if (password != null) {
                LogUtils2.info(TAG, "Got password.");
            }

            if (listener != null) {
                AuthCredential authCredential = new AuthCredential(clientId, idToken, username);
                AuthResult authResult = AuthResult.success(requestCode, authCredential);
                listener.onLoginResult(activity, authResult);
            }

        } catch (ApiException e) {
            if (listener != null) {
                AuthResult authResult = AuthResult.fail(requestCode, SocialError.make(-1, e.getMessage()));
                listener.onLoginResult(activity, authResult);
            }
            LogUtils2.info(TAG, "ApiException:" + e.getMessage());
        }
    }
    //endregion

    //region GoogleSignIn 登录方式
    private void startLegacySignIn() {
        // The client is kept so that signOut and revokeAccess can reach it later.
        this.signInClient = GoogleSignIn.getClient(activity, signInOptions);

        GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(activity);
        // With no cached account the sign-in screen opens at once; otherwise the cached account is
        // signed out first, so sign-in starts with no account signed in.
        if (googleAccount == null) {
            Intent intent = signInClient.getSignInIntent();
            activity.startActivityForResult(intent, GoogleActionActivity.REQUEST_SIGN_IN);
        } else {
            signInClient.signOut().addOnCompleteListener(task -> onLegacySignOutComplete(task));
        }
    }

    /**
     * The task outcome is not checked, so the sign-in screen opens whether sign-out succeeded or
     * failed.
     */
    private void onLegacySignOutComplete(Task<Void> task) {
        Intent intent = signInClient.getSignInIntent();
        activity.startActivityForResult(intent, GoogleActionActivity.REQUEST_SIGN_IN);
    }


    //endregion
}
