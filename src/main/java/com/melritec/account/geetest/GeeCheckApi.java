/*
 * Per-screen front end for captcha checks. init2 creates the GeeCheckDialog and chooses the
 * activity. verify, verifyWithDeepKnow and verifyOnePass then ask CaptchaManager for a config: a
 * captcha id leads to showing the dialog, while a config with its switch on ends at once with
 * onSuccess. Dialog results become CaptchaCallback calls, and errors clear the CaptchaManager
 * cache, get reported and may be toasted. The one-pass path, after the dialog succeeds, checks the
 * region and may fetch a one-pass key and run verifyWithCallback before reporting success. init2
 * must run before any dialog is shown, and bindLifecycle ties release to ON_DESTROY.
 */
package com.melritec.account.geetest;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.R;
import com.melritec.common.global.constant.GeeCheckType;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.LogUtils2;

import org.jetbrains.annotations.NotNull;

import captcha.CaptchaCallback;
import appcontext.AppContextHolder;

public class GeeCheckApi implements LifecycleObserver {

    private final String tag = "GeeCheckApi";
    /**
     * Null until init2 runs. checkInitialized, dismiss and release all test it.
     */
    private GeeCheckDialog verifyView;
    /**
     * Resolved once, when this object is built. The one-pass path reads the token type from it.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private Activity activity;

    private void checkInitialized() {
        if (verifyView == null) {
            throw new IllegalArgumentException("please call init() first");
        }
    }

    /**
     * Counts toasts from the generic branch of showErrorToast for the life of this object and is
     * never reset. From the sixth such error on, the toast switches to the verify-failed text.
     */
    private int errorCount = 0;

    private void startVerify(String scene, String captchaId, CaptchaCallback callback) {
        checkInitialized();
        if (callback != null) {
            // The captcha id reaches the caller before the dialog appears; startOnePassVerify does
            // not make this call.
            callback.onKey(captchaId);
        }
        verifyView.show(activity, scene, captchaId, 1, new GeeCheckCallback() {
            @Override
            public void onSuccess(String uid) {
                if (callback == null) {
                    return;
                }
                callback.onSuccess(uid);
            }

            @Override
            public void onError(String code, String msg, boolean shouldHandleError) {
                // Clearing both cached values makes the next verification fetch the config again.
                CaptchaManager.getInstance().clearCaptchaCache();
                if (callback != null) {
                    callback.onError(code, msg, false);
                }
                trackError(code, msg);
                if (shouldHandleError) {
                    showErrorToast(code, msg);
                }
            }

            @Override
            public void onCancel() {
                // A cancel is reported as an error with empty code and message and true as the
                // third argument, while failures pass false, so callers can tell the two apart by
                // that flag.
                if (callback != null) {
                    callback.onError("", "", true);
                }
            }
        });
    }

    private void startOnePassVerify(
            String scene, String captchaId, String extra, CaptchaCallback callback
    ) {
        checkInitialized();
        verifyView.show(activity, scene, captchaId, 1, new GeeCheckCallback() {
            @Override
            public void onSuccess(String uid) {
                // The region check is asynchronous, and its answer decides whether the one-pass
                // step runs.
                NetworkStateManager.getInstance().checkMainland(isMainland -> verifyWithGeetestIfNeeded(
                        extra,
                        callback,
                        uid, isMainland
                ));
            }

            private void verifyWithGeetestIfNeeded(
                    String extra, CaptchaCallback callback,
                    String uid, boolean isMainland
            ) {
                // The one-pass step is skipped when the vendor feature is unsupported, or when the
                // user is outside the mainland and the token type is not "86". Example: outside
                // the mainland with token type "86", the one-pass step still runs.
                if (!RemoteFeatureConfig.INSTANCE.isVendorFunctionSupportGeeCheck()
                        || (!isMainland && !"86".equals(accountService.getTokenType())
                )) {
                    if (callback != null) {
                        callback.onSuccess(uid);
                    }
                    accountService.getTokenType();
                    return;
                }
                accountService.getTokenType();
                CaptchaManager.getInstance().fetchOnePassKey(new CaptchaManager.CaptchaKeyCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuccess(uid);
                        }
                    }

                    // A failure to get the one-pass key still reports success with the dialog uid.
                    // The one-pass step only changes the outcome when a key arrives and
                    // verifyWithCallback then fails.
                    @Override
                    public void onError(String code, String msg) {
                        if (callback != null) {
                            callback.onSuccess(uid);
                        }
                    }

                    @Override
                    public void onKey(String key) {
                        LogUtils2.debug(tag, "onePassKey=" + key);
                        verifyView.verifyWithCallback(
                                key, extra, new VerifyResultCallback() {
                                    @Override
                                    public void onSuccess(String result, String message) {
                                        if (callback != null) {
                                            callback.onSuccess(uid);
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        if (callback != null) {
                                            // The only place that reports onVerifyError, carrying
                                            // the dialog uid together with the one-pass error
                                            // code.
                                            callback.onVerifyError(uid, code, msg);
                                        }
                                    }
                                }
                        );
                    }
                });
            }

            @Override
            public void onError(String code, String msg, boolean shouldHandleError) {
                LogUtils2.debug(tag, "deepKnow onErrorerrorCode=" + code + "errorMsg=" + msg);

                CaptchaManager.getInstance().clearCaptchaCache();
                if (callback != null) {
                    callback.onError(code, msg, false);
                }
                trackError(code, msg);
                if (shouldHandleError) {
                    showErrorToast(code, msg);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onError("", "", true);
                }
            }
        });
    }

    /**
     * 判断是否是手机时间错误的接口错误
     */
    public static boolean isWrongTimeError(String msg) {
        // msg is parsed as JSON with fastjson and counts as a wrong-time error only when its
        // "code" equals the string "-14460". A message that is not a JSON object fails parsing and
        // gives false.
        try {
            JSONObject jsonObject = JSON.parseObject(msg);
            return jsonObject != null && jsonObject.containsKey("code") && TextUtils.equals(jsonObject.getString("code"), "-14460");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 提示手机时间错误
     */
    public static void showWrongTimeToast() {
        ToastUtils.showTopToastText(AppContextHolder.getContext().getString(R.string.common_gee_wrong_time));
    }


    /**
     * 根据错误码弹出错误提示
     */
    private void showErrorToast(String code, String msg) {
        // Checked in order: "403" shows the wrong-time toast, "-1" the network error, and "40006"
        // the server message (with an empty message it falls to the generic branch). "403204"
        // reports local and server time data, re-detects the region and asks the user to check the
        // system time.
        if ("403".equals(code)) {
            showWrongTimeToast();
        } else if ("-1".equals(code)) {
            ToastUtils.showTopToastRes(R.string.common_network_error);
        } else if (String.valueOf(40006).equals(code) && !TextUtils.isEmpty(msg)) {
            ToastUtils.showTopToastText(msg);
        } else if ("403204".equals(code)) {
            LbTrackerManager.reportInAppError("2", code, "GeeCheckApiLog localNowTimeMillis:" + HttpManager.getInstance().now() + " diffLocalServiceTime:" + HttpManager.getInstance().getTimeOffset() + " serviceNowTimeMillis:" + HttpManager.getInstance().getElapsedSinceSync());
            NetworkStateManager.getInstance().detectRegion();
            ToastUtils.showTopToastText(AppContextHolder.getContext().getString(R.string.common_gee_test_check_system_time));
        } else {
            //接口返回的时间错误不出错误提示
            JSONObject jsonObject = null;
            try {
                // A null parse result makes containsKey throw, and the catch below absorbs that,
                // so plain-text messages still reach the generic toast.
                jsonObject = JSON.parseObject(msg);
                if (jsonObject.containsKey("code") && TextUtils.equals(jsonObject.getString("code"), "-14460")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty code is replaced by the "code" from the JSON message before it is logged
            // and reported.
            if (TextUtils.isEmpty(code) && jsonObject != null && jsonObject.containsKey("code")) {
                code = jsonObject.getString("code");
            }
            errorCount++;
            String error = AppContextHolder.getContext().getString(R.string.common_network_error_try_later);
            if (errorCount > 5) {
                error = AppContextHolder.getContext().getString(R.string.common_gee_test_veify_fail);
            }
            ToastUtils.showTopToastText(error);
            ServiceLocator.getVolcengineService().e(tag, error + ":status = " + code);
            LbTrackerManager.reportInAppError("1", code, "GeeCheckApi.showErrorToast():" + error);
        }
        if (!TextUtils.isEmpty(msg)) {
            ChannelConfig.isTestOrUnknownChannel();
        }
    }

    private void trackError(final String code, final String msg) {
        String log;
        if ("403".equals(code)) {
            // For "403" the log carries the elapsed time since the last clock sync instead of msg.
            log = "The machine wrong time local time is:" + HttpManager.getInstance().getElapsedSinceSync();
        } else {
            log = msg;
        }
        LbTrackerManager.reportInAppError("2", code, log);
    }


    /**
     * 绑定lifecycle来销毁
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Once added as an observer, the owner's ON_DESTROY calls onDestroy, which calls release.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 发起验证
     *
     * @param scene    验证场景
     * @param callback 回调
     * @param type     验证类型
     */
    public void verify(String scene, CaptchaCallback callback, @GeeCheckType String type) {
        // useCache is always false here, so a cached config can answer without a request.
        verifyWithDeepKnow(scene, callback, false, type);
    }

    /**
     * 发起深知验证
     *
     * @param scene    验证场景
     * @param callback 回调
     * @param type     验证类型
     * @param useCache 为true时不使用本地已保存的配置，重新请求
     */
    public void verifyWithDeepKnow(
            String scene, CaptchaCallback callback,
            boolean useCache,
            @GeeCheckType String type
    ) {
        CaptchaManager.getInstance().fetchCaptcha(scene, new CaptchaManager.CaptchaFetchCallback() {
            @Override
            public void onSuccess(String uid) {
                if (callback != null) {
                    callback.onSuccess(uid);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // As on the dialog path, config-fetch errors are passed on with the third
                // argument set to false.
                if (callback != null) {
                    callback.onError(errorCode, errorMsg, false);
                }
                // Unlike the dialog error path, the toast here is shown for every config error,
                // not only when a flag asks for it.
                showErrorToast(errorCode, errorMsg);
                trackError(errorCode, errorMsg);

            }

            @Override
            public void onKey(String captchaId) {
                LogUtils2.debug(tag, "deepKnowKey=" + captchaId);
                startVerify(scene, captchaId, callback);
            }
        }, useCache, type);
    }

    /**
     * 取消验证，一般也不用主动点用，当页面销毁时已经会自动销毁
     */
    public void dismiss() {
        // Does nothing if init2 has not run.
        if (verifyView == null) {
            return;
        }
        verifyView.dismiss();
    }

    /**
     * 一次验证方式验证
     */
    public void verifyOnePass(
            String extra, String scene, CaptchaCallback callback,
            @GeeCheckType String type
    ) {
        // Also passes useCache false, so the cache path in fetchCaptcha can answer.
        CaptchaManager.getInstance().fetchCaptcha(scene, new CaptchaManager.CaptchaFetchCallback() {
            @Override
            public void onSuccess(String uid) {
                if (callback != null) {
                    callback.onSuccess(uid);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg, false);
                }
                showErrorToast(errorCode, errorMsg);
                trackError(errorCode, errorMsg);
            }

            @Override
            public void onKey(String captchaId) {
                LogUtils2.debug(tag, "deepKnowKey=" + captchaId);
                startOnePassVerify(
                        scene, captchaId,
                        extra, callback
                );
            }
        }, false, type);
    }

    public void init2(Context context, View view, String scene) {
        this.verifyView = new GeeCheckDialog(context, view, scene);
        // A non-Activity context falls back to the top activity at the moment init2 runs, not at
        // the moment the dialog is shown.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = AppContextHolder.getTopActivity();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        release();
    }

    /**
     * 释放，当页面销毁时已经会自动销毁
     */
    public void release() {
        // Does nothing if init2 was never called.
        if (verifyView == null) {
            return;
        }
        verifyView.onDestroy();
    }
}
