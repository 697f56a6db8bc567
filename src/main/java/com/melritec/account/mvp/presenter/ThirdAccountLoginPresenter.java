/*
 * Handles sign-in through WeChat, Twitter, Facebook, Google and Alipay. Each show method builds a
 * confirm dialog with createConfirmDialog; pressing confirm closes the dialog and runs the
 * matching click handler, which starts a LoginHelper with that platform's login object. A
 * successful platform callback passes the auth code and the platform's numeric code (3 WeChat, 7
 * Facebook, 6 Twitter, 8 Google, 1 Alipay) to postThirdLogin. Alipay first fetches sign parameters
 * from the server before authorising. postThirdLogin sends either a guest-binding request or a
 * normal third-party login, depending on whether the account manager reports the login as locked.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.AlipayCode;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.mvp.IModel;
import com.melritec.common.uiLib.dialog.TextContentDialog;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libshare.login.LoginHelper;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.platform.AlipayLogin;
import com.melritec.libshare.login.platform.FacebookLogin;
import com.melritec.libshare.login.platform.GoogleLogin;
import com.melritec.libshare.login.platform.TwitterLogin;
import com.melritec.libshare.login.platform.WeChatLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import contract.LoginView;

public class ThirdAccountLoginPresenter<M extends IModel, V extends LoginView> extends BaseLoginPresenter<M, V> {

    private static final String TAG = "ThirdAccountLoginBasePr";

    public void showWeChatDialog(Activity activity) {
        // A finishing activity gets no dialog, so the method returns before building one.
        if (activity.isFinishing()) {
            return;
        }

        final TextContentDialog weChatDialog = createConfirmDialog(activity,
                activity.getString(R.string.account_melritec_want_open_third_s,
                        activity.getString(R.string.account_wechat)),
                v -> onWeChatClick(activity, v));
        weChatDialog.show();
    }

    /**
     * Builds the same confirm dialog with the Twitter name; confirming runs onTwitterClick.
     */
    public void showTwitterDialog(Activity activity) {
        final TextContentDialog twitterDialog = createConfirmDialog(activity,
                activity.getString(R.string.account_melritec_want_open_third_s,
                        activity.getString(R.string.account_twitter)),
                v -> onTwitterClick(activity, v));
        twitterDialog.show();
    }

    /**
     * Builds the same confirm dialog with the Facebook name; confirming runs onFacebookClick.
     */
    public void showFacebookDialog(Activity activity) {
        final TextContentDialog faceBookDialog = createConfirmDialog(activity,
                activity.getString(R.string.account_melritec_want_open_third_s,
                        activity.getString(R.string.account_facebook)),
                v -> onFacebookClick(activity, v));
        faceBookDialog.show();
    }

    /**
     * Builds the same confirm dialog with the Google name; confirming runs onGoogleClick.
     */
    public void showGoogleDialog(Activity activity) {
        final TextContentDialog googleDialog = createConfirmDialog(activity,
                activity.getString(R.string.account_melritec_want_open_third_s,
                        activity.getString(R.string.account_google)),
                v -> onGoogleClick(activity, v));
        googleDialog.show();
    }

    public void showAlipayDialog(Activity activity) {
        // A finishing activity gets no dialog, so the method returns before building one.
        if (activity.isFinishing()) {
            return;
        }
        final TextContentDialog galipayDialog = createConfirmDialog(activity,
                activity.getString(R.string.account_melritec_want_open_third_s,
                        activity.getString(R.string.account_alipay)),
                v -> onAlipayClick(activity, v));
        galipayDialog.show();
    }


    /**
     * Maps the numeric platform codes used in postThirdLogin calls to fixed display names; any
     * other code, such as 0, returns an empty string.
     */
    private String getPlatformName(int platfornm) {
        String platformName = "";
        switch (platfornm) {
            case 3:
                platformName = "微信";
                break;
            case 7:
                platformName = "脸书";
                break;
            case 6:
                platformName = "推特";
                break;
            case 8:
                platformName = "Google";
                break;
            case 1:
                platformName = "支付宝";
                break;
            default:
                break;
        }
        return platformName;
    }

    /**
     * Starts Facebook login. On success it sends code 7 with the callback's app id and open id and
     * no extra parameters. Cancel and error callbacks do nothing, so the user gets no feedback in
     * those cases. The click is reported to analytics after login starts.
     */
    @SensorsDataInstrumented
    private void onFacebookClick(Activity activity, View view) {
        FacebookLogin facebookLogin = new FacebookLogin(activity);
        LoginHelper facebookHelper = new LoginHelper(activity);
        facebookHelper.setPlatform2(facebookLogin);
        facebookHelper.login(new LoginListener() {
            @Override
            public void onSuccess(int platform, String authCode, String openId, String appId) {
                LogUtils2.debug("ThirdLoginResult", "platform: " + platform + " openId: " + openId + " appId: " + appId);
                postThirdLogin(activity, authCode, 7, appId, openId, null);
            }

            @Override
            public void onCancel(int platform) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Starts WeChat login through onSuccessWithToken. The app id comes from DebugConfig instead of
     * the callback, and the open id is sent as null with code 3. Cancel and error are ignored.
     */
    @SensorsDataInstrumented
    private void onWeChatClick(Activity activity, View view) {
        WeChatLogin wechatLogin = new WeChatLogin(activity);
        LoginHelper wechatHelper = new LoginHelper(activity);
        wechatHelper.setPlatform2(wechatLogin);
        wechatHelper.login(new LoginListener() {
            @Override
            public void onSuccessWithToken(int platform, String authCode, String openId) {
                postThirdLogin(activity, authCode, 3, DebugConfig.WECHAT_APP_ID, null, null);
            }

            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Starts Twitter login. The tokenSecret from the detailed success callback goes into the extra
     * parameters under "token", and the request is sent with code 6 and the callback's app id and
     * open id.
     */
    @SensorsDataInstrumented
    private void onTwitterClick(Activity activity, View view) {
        TwitterLogin twitterLogin = new TwitterLogin(activity);
        LoginHelper twitterHelper = new LoginHelper(activity);
        twitterHelper.setPlatform2(twitterLogin);
        twitterHelper.login(new LoginListener() {
            @Override
            public void onSuccessWithDetails(int platform, String authCode, String openId, String appId, String tokenSecret) {
                LogUtils2.debug("ThirdLoginResult", "platform: " + platform + " openId: " + openId + " appId: " + appId);
                Map<String, String> twitterParams = new HashMap<>();
                twitterParams.put("token", tokenSecret);
                postThirdLogin(activity, authCode, 6, appId, openId, twitterParams);
            }

            @Override
            public void onCancel(int platform) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Starts Google login with the same shape as Twitter: the tokenSecret goes under "token" in
     * the extra parameters, and the request uses code 8.
     */
    @SensorsDataInstrumented
    private void onGoogleClick(Activity activity, View view) {
        GoogleLogin googleLogin = new GoogleLogin(activity);
        LoginHelper googleHelper = new LoginHelper(activity);
        googleHelper.setPlatform2(googleLogin);
        googleHelper.login(new LoginListener() {
            @Override
            public void onSuccessWithDetails(int platform, String authCode, String openId, String appId, String tokenSecret) {
                LogUtils2.debug("ThirdLoginResult", "platform: " + platform + " openId: " + openId + " appId: " + appId);
                Map<String, String> googleParams = new HashMap<>();
                googleParams.put("token", tokenSecret);
                postThirdLogin(activity, authCode, 8, appId, openId, googleParams);
            }

            @Override
            public void onCancel(int platform) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Alipay needs two steps: this request fetches the login parameters for the configured app id,
     * and only a non-null response goes on to startAlipayAuth. A failed request is only logged.
     */
    @SensorsDataInstrumented
    private void onAlipayClick(Activity activity, View view) {
        AccountApi.api.getAlipayCode("LOGIN", DebugConfig.ALIPAY_APP_ID)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<AlipayCode>() {
                    @Override
                    public void onReqSuccess(AlipayCode alipayCode) {
                        if (alipayCode == null) {
                            return;
                        }
                        startAlipayAuth(activity, alipayCode.params);
                    }

                    @Override
                    public void onReqFailed(int i, String s) {
                        LogUtils2.debug(TAG, "alipayLogin onReqFailed message:" + s);
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Passes the server's parameter string to the Alipay login object. Success sends code 1 with
     * the configured app id and no open id; cancel and error are only logged.
     */
    private void startAlipayAuth(Activity activity, String orderInfo) {
        AlipayLogin alipayLogin = new AlipayLogin(activity, orderInfo);
        LoginHelper alipayHelper = new LoginHelper(activity);
        alipayHelper.setPlatform2(alipayLogin);
        alipayHelper.login(new LoginListener() {
            @Override
            public void onSuccessWithToken(int platform, String authCode, String openId) {
                postThirdLogin(activity, authCode, 1, DebugConfig.ALIPAY_APP_ID, null, null);
            }

            @Override
            public void onCancel(int platform) {
                LogUtils2.debug(TAG, "getAlipayAuthCode platform:" + platform);
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtils2.debug(TAG, "getAlipayAuthCode errorCode:" + msg);
            }
        });
    }

    /**
     * The single entry point for every platform. Progress appears first, and each callback path
     * hides it only when a view is still attached.
     */
    private void postThirdLogin(Activity activity, String authCode, int platform,
                                String appId, String openId, Map<String, String> extraParams) {
        if (mView != null) {
            mView.showProgress();
        }

        // Empty strings are turned into null, so an empty code or app id reaches the API the same
        // way as a missing one.
        if (TextUtils.isEmpty(authCode)) {
            authCode = null;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = null;
        }
        LogUtils2.debug(TAG, "postThirdLogin platform:" + platform);
        // With login locked, the third-party account is bound to the current guest instead of
        // signing in normally.
        if (AccountManager.getInstance().isLoginLocked()) {
            LogUtils2.debug(TAG, "postThirdLogin isGuest");
            AccountApi.api.bindGuestThirdParty(authCode, platform, appId, openId,
                    LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), extraParams)
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback2<Login>() {

                        @Override
                        public void onReqFailed(int code, String message) {
                            ToastUtils.showTopToastText(message);
                            LogUtils2.debug(TAG, "postThirdLogin onReqFailed message:" + message + " code:" + code);
                            if (mView != null) {
                                mView.dismissProgress();
                            }
                        }

                        @Override
                        public void onReqSuccess(Login login) {
                            if (mView == null) {
                                return;
                            }
                            mView.dismissProgress();
                            if (login != null) {
                                LogUtils2.debug(TAG, "postThirdLogin onReqSuccess first_login:" + login.first_login);
                                // A first login applies the session and refreshes; otherwise the
                                // view decides how to handle the returned login.
                                if (login.first_login) {
                                    LoginUtil.applyLoginAndRefresh(mView.getContext(), login);
                                } else {
                                    mView.onGuestThirdLogin(login);
                                }
                            }
                        }
                    });
        } else {
            LogUtils2.debug(TAG, "postThirdLogin normal");

            // Computed once before the request, so the success and error callbacks both use the
            // same name for tracking.
            final String mPlatformName = LoginUtil.getThirdPlatformName(platform);

            AccountApi.api.loginWithThirdParty(authCode, platform, appId, openId, extraParams,
                    LoginUtil.getDeviceIdentifiers(),
                    LoginUtil.getInviteCode(),
                    LoginUtil.getStoredInviteCode()
                    )
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback2<Login>() {
                        @Override
                        public void onReqSuccess(Login login) {
                            if (mView == null) {
                                return;
                            }
                            mView.dismissProgress();

                            if (login != null) {
                                // Records which platform produced the login before LoginUtil
                                // handles it.
                                login.thirdPlatform = platform;
                                LoginUtil.onLoginSuccess(mView.getContext(), login, mPlatformName);
                            }
                        }

                        @Override
                        public void onReqError(int code, String message, String data) {
                            if (mView != null) {
                                mView.dismissProgress();
                            }
                            LogUtils2.debug(TAG, "postThirdLogin onReqFailed message:" + message + " data:" + data + " code:" + code);
                            LoginUtil.trackLoginEvent(message, mPlatformName);
                            LoginUtil.showMultiDeviceLoginDialog(activity, code, message, data);
                            if (code != 401044) {
                                ToastUtils.showTopToastText(message);
                            }
                        }

                        @Override
                        public void onReqFailed(int code, String message) {
                            ToastUtils.showTopToastText(message);
                            LogUtils2.debug(TAG, "postThirdLogin onReqFailed message:" + message);
                            if (mView != null) {
                                mView.dismissProgress();
                            }
                        }
                    });
        }
    }

    /**
     * Builds a two-button dialog with the given title. The left button only dismisses it; the
     * right button dismisses it and then runs okListener, so platform login starts after the
     * dialog closes. Both buttons report the click to analytics after acting.
     */
    private TextContentDialog createConfirmDialog(Activity activity, String title, View.OnClickListener okListener) {
        final TextContentDialog textContentDialog = new TextContentDialog(activity);
        textContentDialog.setTitleText(title);
        textContentDialog.setLeftButton(activity.getString(R.string.comm_cancel),
                v -> {
                    textContentDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        textContentDialog.setRightButton(activity.getString(R.string.comm_confirm), v -> {
            textContentDialog.dismiss();
            okListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return textContentDialog;
    }
}
