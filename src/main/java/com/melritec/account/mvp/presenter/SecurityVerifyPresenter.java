/*
 * Drives the security checks on account screens: password checks, trade-auth toggling,
 * verification-code submission, TOTP secret retrieval, trade-token authentication and the choice
 * of contact-verification screen. Most methods follow one pattern: show progress, send one request
 * bound to the presenter lifecycle, then hide progress and either report to the view, show a toast
 * or open another screen. Passwords are sent only as MD5 hashes. checkContactVerify may hand off
 * to checkTfaAccounts, and both pass data to the next activity through ValueStore under
 * "login_tfa_data". Every method calls mView directly, so a view must be attached while requests
 * are in flight.
 */
package com.melritec.account.mvp.presenter;

import android.text.TextUtils;

import com.melritec.account.AccountManager;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.ui.activity.LBOneLoginActivity;
import com.melritec.account.mvp.ui.activity.VerifyIdcardActivity;
import com.melritec.account.mvp.ui.activity.VerifyPreContactActivity;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.ValueStore;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.re.ReTradeToken;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Md5Utils;

import org.json.JSONObject;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import callback.RequestCallback3;
import contract.AccountContract;
import security.token.TokenCodec;
import app.model.ApiService;

public class SecurityVerifyPresenter extends BasePresenter<AccountContract.Model, AccountContract.View2> {

    /**
     * Only the finish callback is overridden, and it just hides the progress; the loaded string is
     * not used here.
     */
    public void refreshAccountStatus() {
        mView.showProgress();
        RouterTable.INSTANCE.openAccountService()
                .navigation()
                .result()
                .loadString(new RequestCallback3<String>() {
                    @Override
                    public void onReqFinish() {
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * isTwoTrade selects the request type: true sends "trade", false sends "login".
     */
    public void checkLoginOrTradePassword(String password, boolean isTwoTrade) {
        mView.showProgress();
        AccountApi.api.loginWithTfa(isTwoTrade ? "trade" : "login", Md5Utils.md5OfString(password),
                LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), true)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Login>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        // On failure the view is told even when the message is empty, but a toast
                        // appears only for a non-empty message.
                        mView.dismissProgress();
                        mView.onPasswordCheckFailed(message);
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showTopToastText(message);
                        }
                    }

                    @Override
                    public void onReqSuccess(Login login) {
                        mView.onPasswordChecked(login);
                    }
                });
    }

    /**
     * Asks for the contact-verification list for scene 4, then chooses the next screen from it.
     */
    public void checkContactVerify() {
        mView.showProgress();
        AccountApi.api.getContactVerifyList(4, false)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<ContactVerifyBean.ContactVerifyList>() {

                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(message);
                    }

                    @Override
                    public void onReqSuccess(ContactVerifyBean.ContactVerifyList data) {
                        // An empty list means no contact method is available, so the user goes to
                        // phone binding: the web page when the "user_binding_phone_h5_enable"
                        // switch is on, otherwise the one-login activity with type 0.
                        if (CollectionUtils.isEmpty(data.tfa_list)) {
                            mView.dismissProgress();
                            if (AppConfigManager.getInstance().isSwitchOn("user_binding_phone_h5_enable")) {
                                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.bindMobileNewUrl).navigation().result();
                            } else {
                                LBOneLoginActivity.Companion.startWithType(mView.getContext(), 0);
                            }
                        } else if (data.tfa_list.get(0).type == 1 || data.tfa_list.get(0).type == 2) {
                            mView.dismissProgress();
                            // The next activity reads the list from this shared store;
                            // checkTfaAccounts later writes a different type under the same key.
                            ValueStore.put("login_tfa_data", data);
                            VerifyPreContactActivity.start(mView.getContext(), true, 4);
                        } else {
                            // Progress stays visible here because checkTfaAccounts shows it again
                            // and hides it when its own request ends.
                            checkTfaAccounts(4);
                        }
                    }
                });
    }

    /**
     * Sends the opposite of the locally stored flag and flips the local flag only after the server
     * accepts. For example, with the check on, "NO" is sent and the flag becomes false on success.
     * No progress is shown, and a failure leaves the local flag unchanged.
     */
    public void toggleTradeAuth(String ps) {
        final boolean holdCheck = AccountManager.isTradeAuthCheckOn();
        AccountApi.api.setTradeSetting(Md5Utils.md5OfString(ps), "p_trade_auth", !holdCheck ? "YES" : "NO")
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<String>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showTopToastText(message);
                        }
                    }

                    @Override
                    public void onReqSuccess(String s) {
                        AccountManager.setTradeAuthCheck(!holdCheck);
                        mView.onTradeAuthToggled();
                    }
                });
    }

    public void submitVerifyCode(String password, String code) {
        mView.showProgress();
        // The hashed password and the user's code go in one request; on success the view gets only
        // a verification signal.
        AccountApi.api.checkPassword(Md5Utils.md5OfString(password), code)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Object>() {

                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.dismissProgress();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showTopToastText(message);
                        }
                    }

                    @Override
                    public void onReqSuccess(Object o) {
                        mView.dismissProgress();
                        mView.onVerifySuccess();
                    }
                });
    }

    /**
     * Requests the TOTP data with the hashed password and opens the authenticator generator with
     * the decoded secret.
     */
    public void fetchTotpSecret(String password) {
        mView.showProgress();
        AccountApi.api.authTotp("totp", Md5Utils.md5OfString(password))
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<String>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(message);
                    }

                    @Override
                    public void onReqSuccess(String data) {
                        mView.dismissProgress();
                        JSONObject jsonObject = JsonUtils.stringToJsonObject(data);
                        // optString yields an empty string when the field is missing, so a
                        // response without a secret closes the progress and does nothing more, and
                        // the view is not told of success.
                        String secretStr = jsonObject.optString("cipher_totp_secret");
                        if (!TextUtils.isEmpty(secretStr)) {
                            RouterTable.INSTANCE.openTotpGenerator(TokenCodec.decode(secretStr))
                                    .navigation();
                            mView.onVerifySuccess();
                        }
                    }
                });
    }

    /**
     * Loads the organisation account list, stores it and a true login status for the ID-card
     * screen, then opens that screen with the scene it was given, 4 when called from
     * checkContactVerify.
     */
    private void checkTfaAccounts(final int scene) {
        mView.showProgress();
        AccountApi.api.getOrganizationList(false)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<ContactVerifyBean.OrgAccountList>() {
                    @Override
                    public void onReqFailed(int code, String message) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(message);
                    }

                    @Override
                    public void onReqSuccess(ContactVerifyBean.OrgAccountList data) {
                        mView.dismissProgress();
                        ValueStore.put("login_tfa_data", data);
                        ValueStore.put("login_status", true);
                        VerifyIdcardActivity.start(mView.getContext(), true, scene);
                    }
                });
    }

    /**
     * Authenticates the hashed password with the trade token under the "CheckActivity" label; the
     * returned token data is not used, only success is reported.
     */
    public void verifyTradeToken(String password, String tradeToken) {
        mView.showProgress();
        ApiService.api.authenticateTrade(Md5Utils.md5OfString(password), tradeToken, "CheckActivity")
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<ReTradeToken>() {
                    @Override
                    public void onReqSuccess(ReTradeToken tradeTokenData) {
                        mView.dismissProgress();
                        mView.onVerifySuccess();
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        mView.dismissProgress();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showTopToastText(msg);
                        }
                    }
                });
    }
}
