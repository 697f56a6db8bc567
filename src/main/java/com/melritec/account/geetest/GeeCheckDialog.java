/*
 * Starts a captcha for the provider named by GeetestHelper.getCaptchaProvider(), and separately
 * fetches a phone-number verify token through the PhoneNumberAuthHelper held by GeeTestManager.
 * The constructor builds one GTCaptcha4Client. show() either hands that client to the auto_ip
 * launcher or configures and runs it for geetest_4, and onDestroy() releases it. Captcha outcomes
 * go to the GeeCheckCallback given to show(), and token outcomes go to a VerifyResultCallback.
 * Failures on the geetest_4 and token paths are also reported through LbTrackerManager.
 */
package com.melritec.account.geetest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;
import com.melritec.account.geetest.autoip.CaptchaLauncher;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;
import captcha.CaptchaParamsFactory;

public class GeeCheckDialog implements GeeCheckViewContract {
    private static final String TAG = "GeeTestCheck";
    /**
     * Timeout handed to getVerifyToken in verifyWithCallback; it has the same value as
     * GeeTestManager.TIMEOUT_MS but is a separate constant.
     */
    public static final int TIMEOUT_MS = 3000;

    /**
     * Created once per dialog from the resolved context and reused by every show(); onDestroy()
     * destroys it.
     */
    private GTCaptcha4Client client;
    private Context context;
    private View view;
    private String sceneId;

    /**
     * Shared by both branches of the token listener in verifyWithCallback. A null tokenRet gives
     * an empty code and message, which are still reported and passed to onError; callback must not
     * be null.
     */
    public static void reportAuthError(TokenRet tokenRet, VerifyResultCallback callback) {
        String errorCode = tokenRet != null ? tokenRet.getCode() : "";
        String errorMessage = tokenRet != null ? tokenRet.getMsg() : "";
        LbTrackerManager.reportInAppError("4", "600030",
                "PhoneNumberAuthErrorCode:" + errorCode
                        + " PhoneNumberAuthError:" + errorMessage);
        callback.onError(errorCode, errorMessage);
    }

    /**
     * A null context is replaced by the application before the captcha client is built from it.
     */
    GeeCheckDialog(Context context, View view, String sceneId) {
        if (context == null) {
            // Fall back to the application context
            context = AppContextHolder.getApplication();
        }
        this.context = context;
        this.view = view;
        this.sceneId = sceneId;
        client = GTCaptcha4Client.getClient(context);
    }

    @Override
    public void dismiss() {
    }

    /**
     * Providers are checked in the order auto_ip, tencent, geetest_4, and the first match returns.
     * For any other provider string, including null, nothing is shown and callback receives no
     * call.
     */
    @Override
    public void show(@Nullable Activity activity, String businessId, String captchaId, int riskLevel, GeeCheckCallback callback) {
        String captchaProvider = GeetestHelper.getCaptchaProvider();
        if (GeetestHelper.isAutoIp(captchaProvider)) {
            // auto_ip passes the ids, the risk level and this dialog's client to CaptchaLauncher;
            // activity is forwarded as given and may be null.
            CaptchaLauncher.launch(activity, CaptchaParamsFactory.create(businessId, captchaId, riskLevel, client), callback);
            return;
        }

        if (GeetestHelper.isTencent(captchaProvider)) {
            TencentCaptchaManager.INSTANCE.show(activity, captchaId, riskLevel, callback);
            return;
        }

        if (GeetestHelper.isGeeTest4(captchaProvider)) {
            // The geetest_4 dialog follows the app language, passes 10 * 1000 to setTimeOut and
            // can be cancelled by a touch outside it.
            GTCaptcha4Config.Builder builder = new GTCaptcha4Config.Builder()
                    .setDebug(false)
                    .setLanguage(LanguageUtils.getLanguageCode())
                    .setTimeOut(10 * 1000)
                    .setCanceledOnTouchOutside(true);
            builder.setDialogShowListener(new GTCaptcha4Client.OnDialogShowListener() {
                        @Override
                        public void onDialogFocusChanged(Dialog dialog, boolean onFocus) {
                            // 弹出窗获取焦点的回调。可在此回调中获取弹出窗口，实现弹出窗口的个性化配置
                        }

                        @Override
                        public void actionBeforeDialogShow(Dialog dialog) {
                            // 弹出窗口显示之前的回调，在此回调中可以设置弹出窗口属性、大小等属性，获取位置等。
                        }

                        @Override
                        public void actionAfterDialogShow(Dialog dialog) {
                            // 弹出窗口显示完成的回调，在此回调中可获取弹出窗口的属性和视图。
                        }
                    });
            GTCaptcha4Config config = builder.build();
            // init with the captchaId and the built config comes before the listener setup, and
            // verifyWithCaptcha at the end of the chain starts the check.
            client.init(captchaId, config);
            client.addOnSuccessListener(new GTCaptcha4Client.OnSuccessListener() {
                @Override
                public void onSuccess(boolean retry, String res) {
                    // Only a retry result reaches the caller. The parsed result is nested under
                    // geetest4, next to captcha_id and upgrade true, and the object is passed on
                    // as a string. If res does not parse as a JSON object, the exception is
                    // printed and no callback fires.
                    if (retry) {
                        try {
                            JSONObject resultJson = new JSONObject(res);
                            JSONObject verifyJson = new JSONObject();
                            verifyJson.put("captcha_id", captchaId);
                            verifyJson.put("upgrade", true);
                            verifyJson.put("geetest4", resultJson);
                            callback.onSuccess(verifyJson.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).addOnFailureListener(new GTCaptcha4Client.OnFailureListener() {
                @Override
                public void onFailure(String errMsg) {
                    // Failures pass an empty code, the SDK message and true to onError, then
                    // report the message to the tracker with a geeTest4Error prefix.
                    callback.onError("", errMsg, true);
                    LbTrackerManager.reportInAppError("1",
                            "600030",
                            "geeTest4Error:" + errMsg);
                }
            }).verifyWithCaptcha();
        }
    }

    @Override
    public void onDestroy() {
        if (client != null) {
            client.destroy();
        }
    }

    @Override
    public void verifyWithCallback(String authSDKInfo, String captchaPhone, VerifyResultCallback callback) {
        // GeeTestManager.init must have run, since the helper is dereferenced without a null
        // check; this method sets its own listener on that shared helper.
        PhoneNumberAuthHelper authHelper = GeeTestManager.getAuthHelper();
        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String tokenResultJson) {
                LogUtils2.info(TAG, "onTokenSuccess");
                // Token events are moved to the main thread, so parsing and every callback call
                // happen there.
                TaskExecutor.runOnMainThread(() -> {
                    TokenRet tokenRet = JsonUtils.jsonToObject(tokenResultJson, TokenRet.class);
                    // Success needs code 600000 and a non-empty token, which is passed on with an
                    // empty key. Code 600000 without a token is reported and sent to onError with
                    // an empty code. Any other code, or a null parse result, goes to
                    // reportAuthError.
                    if (tokenRet != null && "600000".equals(tokenRet.getCode())) {
                        if (TextUtils.isEmpty(tokenRet.getToken())) {
                            LbTrackerManager.reportInAppError("4",
                                    "600030",
                                    "PhoneNumberAuthError:token is empty");
                            callback.onError("", "获取到的token为空");
                            return;
                        }
                        callback.onSuccess(tokenRet.getToken(), "");
                    } else {
                        reportAuthError(tokenRet, callback);
                    }
                });
            }

            @Override
            public void onTokenFailed(String err) {
                TaskExecutor.runOnMainThread(() -> {
                    TokenRet error = JsonUtils.jsonToObject(err, TokenRet.class);
                    // Failure JSON is parsed the same way; a null parse result still reaches
                    // onError through reportAuthError, with empty strings.
                    reportAuthError(error, callback);
                });
            }
        });
        authHelper.setAuthSDKInfo(authSDKInfo);
        authHelper.getVerifyToken(TIMEOUT_MS);
    }
}
