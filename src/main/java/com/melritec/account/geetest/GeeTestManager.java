/*
 * Drives the one-click phone login through one static PhoneNumberAuthHelper. init() creates the
 * helper and routes SDK error logs to the tracker. checkEnv() fetches a key and records whether
 * the environment check passed, and startOneLogin() stores the caller's callback, fetches a key
 * and launches the login page through launchLoginAuth. Token events and UI clicks from the SDK
 * become GeeTestCallback calls, with a no-op callback used when none is stored. An activity
 * lifecycle hook reports when the login page is shown and destroyed, and release() clears the
 * callback and detaches the listeners and view configs from the helper.
 */
package com.melritec.account.geetest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.account.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsLoggerHandler;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import appcontext.AppContextHolder;

/**
 * Employ one-click login for mobile verification.
 */
public class GeeTestManager {
    public static final String TAG = "GeeTestOneLogin";

    /**
     * Timeout handed to getLoginToken in launchLoginAuth.
     */
    public static final int TIMEOUT_MS = 3000;

    /**
     * Set by startOneLogin and cleared by release; callers read it through getListenerOrNoop, so
     * they never receive null.
     */
    private static GeeTestCallback listener;
    private static PhoneNumberAuthHelper authHelper;
    /**
     * Holds the last hook registered by registerLifecycleCallbacks; release() unregisters that
     * one.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Starts false and becomes true only when a checkEnv round sees code 600024; any other code, a
     * token failure or a key error sets it false.
     */
    private static boolean envAvailable;

    static PhoneNumberAuthHelper getHelper() {
        return authHelper;
    }

    static void setEnvAvailable(boolean envAvailable) {
        GeeTestManager.envAvailable = envAvailable;
    }

    /**
     * Never returns null: a no-op callback replaces a missing listener.
     */
    static GeeTestCallback getListener() {
        return getListenerOrNoop();
    }

    /**
     * Only registers a new lifecycle hook for the login page; no new token request is made here.
     */
    static void retryLoginPage() {
        registerLifecycleCallbacks();
    }

    static void handleTokenError(TokenRet tokenRet) {
        handleLoginError(tokenRet);
    }

    static void startLoginAuth(String key, Context context, AuthUIConfig authUIConfig) {
        launchLoginAuth(key, context, authUIConfig);
    }

    /**
     * No-op before init. Otherwise it fetches a key, sets the key on the helper along with a
     * listener that records the check result, and then calls checkEnvAvailable(2). The work is
     * asynchronous, so isEnvAvailable reflects it only after those callbacks have run.
     */
    public static void checkEnv() {
        if (authHelper == null) {
            return;
        }
        CaptchaManager.CaptchaKeyCallback captchaKeyCallback = new CaptchaManager.CaptchaKeyCallback() {
            @Override
            public void onKey(String key) {
                authHelper.setAuthSDKInfo(key);
                authHelper.setAuthListener(new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String tokenResultJson) {
                        TokenRet tokenRet = JsonUtils.jsonToObject(tokenResultJson, TokenRet.class);
                        if (tokenRet != null && "600024".equals(tokenRet.getCode())) {
                            setEnvAvailable(true);
                        } else {
                            setEnvAvailable(false);
                        }
                    }

                    @Override
                    public void onTokenFailed(String err) {
                        setEnvAvailable(false);
                    }
                });
                authHelper.checkEnvAvailable(2);
            }

            @Override
            public void onSuccess(String scene) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                setEnvAvailable(false);
            }
        };
        CaptchaManager.getInstance().fetchOnePassKey(captchaKeyCallback);
    }


    /**
     * Holds the class lock shared with getListenerOrNoop. Empty token handlers replace the
     * helper's listener so later SDK events go nowhere. The UI config and all registered view and
     * XML configs are then removed, and a Throwable from those SDK calls is swallowed.
     */
    public static synchronized void release() {
        if (listener != null) {
            listener = null;
        }
        if (lifecycleCallbacks != null && lifecycleCallbacks != null) {
            AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        if (authHelper != null) {
            try {
                authHelper.setAuthListener(new TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String s) {
                    }

                    @Override
                    public void onTokenFailed(String s) {
                    }
                });
                authHelper.setAuthUIConfig(null);
                authHelper.removeAuthRegisterViewConfig();
                authHelper.removeAuthRegisterXmlConfig();
                authHelper.removePrivacyAuthRegisterViewConfig();
                authHelper.removePrivacyRegisterXmlConfig();
            } catch (Throwable throwable) {
                // 忽略
            }
        }
    }

    public static void quitLogin() {
        if (authHelper == null) {
            return;
        }
        authHelper.quitLoginPage();
    }

    /**
     * Null until init runs; GeeCheckDialog and GeetestHelper dereference the result without
     * checking.
     */
    public static PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    /**
     * When no listener is stored, a new no-op callback is built on each call, so events before
     * startOneLogin or after release are dropped.
     */
    private static synchronized GeeTestCallback getListenerOrNoop() {
        return listener != null ? listener : new GeeTestCallback() {
                    @Override
                    public void onSuccess(String token) {
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                    }
                };
    }

    /**
     * Must run before the other methods here do anything. Debug, verbose, info, warning and
     * monitor output is discarded; each error line is logged and reported to the tracker.
     */
    public static void init(Application application, boolean sdkLoggerEnable) {
        authHelper = PhoneNumberAuthHelper.getInstance(application, null);
        authHelper.getReporter().setLoggerEnable(sdkLoggerEnable);
        authHelper.getReporter().setLoggerHandler(new PnsLoggerHandler() {
            @Override
            public void debug(String s) {

            }

            @Override
            public void verbose(String s) {

            }

            @Override
            public void info(String s) {

            }

            @Override
            public void warning(String s) {

            }

            @Override
            public void error(String s) {
                LogUtils2.error(TAG, "error:" + s);
                LbTrackerManager.reportInAppError("4",
                        "600030",
                        "error:" + s);

            }

            @Override
            public void monitor(String s) {

            }
        });
    }

    public static boolean isLoginAuthActivity(Activity activity) {
        return activity instanceof LoginAuthActivity;
    }

    /**
     * False whenever the helper is null, whatever envAvailable holds.
     */
    public static boolean isEnvAvailable() {
        if (authHelper == null) {
            return false;
        }
        return envAvailable;
    }

    /**
     * Waits for the SDK's login activity to resume and tells the listener the page is shown, once
     * per registration. It unregisters itself when that activity is destroyed.
     */
    private static void registerLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            private boolean shown;

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Other activities and repeat resumes of the login activity are ignored, because
                // shown lives in this one hook instance.
                if (!isLoginAuthActivity(activity) || shown) {
                    return;
                }
                shown = true;
                getListener().onLoginPageShown(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (!isLoginAuthActivity(activity)) {
                    return;
                }
                getListener().onLoginPageDestroyed(activity);
                // Unregisters through this rather than through the static field, so an older hook
                // still removes itself after a later registration has overwritten
                // lifecycleCallbacks.
                AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        };

        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * A null tokenRet yields an empty code and message and takes the general path. Code 105313
     * returns after the toast, so the page stays open and nothing is tracked. Every other case
     * calls onFailure, closes the login page and reports to the tracker.
     */
    private static void handleLoginError(TokenRet tokenRet) {
        String errorCode = "";
        String errorMessage = "";
        if (tokenRet != null) {
            errorCode = tokenRet.getCode();
            errorMessage = tokenRet.getMsg();
            // For this code only a toast is shown; the listener is not notified
            if ("105313".equals(errorCode)) {
                ToastUtils.showTopToastRes(R.string.account_auth_fail);
                return;
            }
        }


        getListenerOrNoop().onFailure(errorCode, errorMessage);
        quitLogin();
        LbTrackerManager.reportInAppError("4", errorCode, errorMessage);
    }

    /**
     * Requires init. callback is stored before the key fetch so that key errors and later token
     * events reach it; a second call replaces it. With a key, the page is launched with the
     * captured context and uiConfig. On a key error, the failure goes to the callback and the
     * tracker and no page is launched.
     */
    public static void startOneLogin(Context context, AuthUIConfig uiConfig, final GeeTestCallback callback) {
        listener = callback;
        CaptchaManager.getInstance().fetchOnePassKey(new CaptchaManager.CaptchaKeyCallback() {
            @Override
            public void onKey(String key) {
                LogUtils2.debug(TAG, "key received");
                startLoginAuth(key, context, uiConfig);
            }

            @Override
            public void onSuccess(String scene) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                getListener().onFailure(errorCode, errorMessage);
                LbTrackerManager.reportInAppError("4", errorCode, errorMessage);
            }
        });
    }

    /**
     * The listener, SDK info, UI config and click handler are all set before getLoginToken is
     * called.
     */
    private static void launchLoginAuth(String key, Context context, AuthUIConfig authUIConfig) {
        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String tokenResultJson) {
                TaskExecutor.runOnMainThread(() -> {
                    LogUtils2.info(TAG, "onTokenSuccess:");
                    TokenRet tokenRet = JsonUtils.jsonToObject(tokenResultJson, TokenRet.class);

                    // Code 600001 registers the page lifecycle hook, and 600000 passes the token
                    // to onSuccess. Any other code, or a null parse result, goes to
                    // handleLoginError.
                    if (tokenRet != null && "600001".equals(tokenRet.getCode())) {
                        retryLoginPage();
                    } else if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                        getListener().onSuccess(tokenRet.getToken());
                    } else {
                        handleTokenError(tokenRet);
                    }
                });
            }

            @Override
            public void onTokenFailed(String err) {
                TaskExecutor.runOnMainThread(() -> {
                    TokenRet error = JsonUtils.jsonToObject(err, TokenRet.class);
                    // Code 700000 becomes onUserCancel plus a tracker report; other failures take
                    // handleLoginError, which also closes the page.
                    if (error != null && "700000".equals(error.getCode())) {
                        getListener().onUserCancel();
                        LbTrackerManager.reportInAppError("4", "700000", "user cancel");
                    } else {
                        handleTokenError(error);
                    }
                });
            }
        });

        authHelper.setAuthSDKInfo(key);
        authHelper.setAuthUIConfig(authUIConfig);
        // Click codes 700002 and 700003 map to listener events. 700004 opens the url field of the
        // click JSON in the in-app webview when it is non-empty. Any other code is logged and
        // reported with the raw JSON.
        authHelper.setUIClickListener((code, context1, jsonObj) -> {
            if ("700002".equals(code)) {
                getListenerOrNoop().onOtherLoginClicked();
                return;
            }

            if ("700003".equals(code)) {
                getListenerOrNoop().onPrivacyClicked();
                return;
            }

            if ("700004".equals(code)) {
                String clauseUrl = JsonUtils.stringToJsonObject(jsonObj).optString("url");
                if (!TextUtils.isEmpty(clauseUrl)) {
                    RouterTable.INSTANCE.openWebview(clauseUrl).navigate();
                }

                return;
            }

            LogUtils2.debug(TAG, jsonObj);
            LbTrackerManager.reportInAppError("4", code, "" + jsonObj);
        });

        authHelper.getLoginToken(context, TIMEOUT_MS);
    }


    /**
     * No-op before init.
     */
    public static void hideLoading() {
        if (authHelper == null) {
            return;
        }
        authHelper.hideLoginLoading();
    }
}
