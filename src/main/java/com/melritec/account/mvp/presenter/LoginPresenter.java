/*
 * Handles password login by phone, by account name and by the email endpoint, and each path first
 * passes a captcha check. A submit method shows progress and runs the captcha, and its success
 * callback calls the matching loginBy method. That method hashes the identifier and the password,
 * encodes the identifier, and posts them with the invite codes and the captcha body. When the
 * server reports need_tfa, the login token is saved and checkTfaList fetches the available
 * methods. It then either finishes the login, opens the contact verification screen, or hands off
 * to fetchTfaAndOpenIdVerify for the ID card screen. Data for those screens passes through
 * ValueStore under one shared key.
 */
package com.melritec.account.mvp.presenter;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.config.AccountSettings;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.mvp.ui.activity.ForgetPasswordActivity;
import com.melritec.account.mvp.ui.activity.IDVerifyActivity;
import com.melritec.account.mvp.ui.activity.PhoneLoginActivity;
import com.melritec.account.mvp.ui.activity.VerifyIdcardActivity;
import com.melritec.account.mvp.ui.activity.VerifyPreContactActivity;
import com.melritec.account.utils.LoginConfig;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.ValueStore;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.Md5Utils;

import app.account.api.AccountApi;
import callback.RequestCallback2;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import contract.LoginContract;
import security.token.TokenCodec;

public class LoginPresenter extends GeeCheckBasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Progress shown here stays up until the login request ends or the captcha fails. A captcha
     * failure dismisses it without showing any message.
     */
    public void submitPhonePasswordLogin(String phone, int code, String password) {
        mView.showProgress();
        geeCheckApi.verify("login", new CaptchaCallback() {
            @Override
            public void onSuccess(String geeTestResult) {
                LoginPresenter.this.loginByPassword(geeTestResult, phone, code, password);
            }

            @Override
            public void onFailure(String code, String msg, boolean report) {
                mView.dismissProgress();
            }
        }, "common");
    }

    public void submitAccountLogin(String account, String password) {
        mView.showProgress();
        geeCheckApi.verify("login", new CaptchaCallback() {
            @Override
            public void onSuccess(String geeTestResult) {
                LoginPresenter.this.loginByAccount(geeTestResult, account, password);
            }

            @Override
            public void onFailure(String code, String msg, boolean report) {
                mView.dismissProgress();
            }
        }, "common");
    }

    /**
     * The first argument is sent to loginWithEmailPassword through loginByMobile and is saved as
     * the last login email.
     */
    public void submitMobileLogin(String email, String password) {
        mView.showProgress();
        geeCheckApi.verify("login", new CaptchaCallback() {
            @Override
            public void onSuccess(String geeTestResult) {
                LoginPresenter.this.loginByMobile(geeTestResult, email, password);
            }

            @Override
            public void onFailure(String code, String msg, boolean report) {
                mView.dismissProgress();
            }
        }, "common");
    }

    /**
     * Captcha scene id 0 marks this flow, against 1 for phone and 2 for the email endpoint. The
     * identifier is MD5-hashed for the captcha body and separately encoded with a random suffix
     * for the request, and the password reaches the server as its MD5.
     */
    private void loginByAccount(String geeTestResult, final String account, String password) {
        CaptchaBody captchaBody = new CaptchaBody();
        String accountIdentifier = Md5Utils.md5OfString(account);
        captchaBody.geetest = new CaptchaBody.GeeTestBean(0, accountIdentifier, geeTestResult);
        String encodeAccount = TokenCodec.encodeWithRandomSuffix(account);
        String encodePassword = Md5Utils.md5OfString(password);
        AccountApi.api.loginWithAccountPassword(encodeAccount, encodePassword, LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Login>() {
                    @Override
                    public void onReqSuccess(Login resp) {
                        // Marks the result as a password login before it reaches token storage or
                        // the view.
                        resp.isPwdLogin = true;
                        // The account is remembered even when two-factor verification follows,
                        // which is why it is saved before the need_tfa check.
                        AccountSettings.setLastLoginAccount(account);
                        if (resp.need_tfa) {
                            // The partial login token is stored before either verification route
                            // begins.
                            AccountManager.getInstance().saveLoginToken(resp);
                            // A config switch picks the route. The account-verify screen receives
                            // the plain account and password directly; otherwise the method list
                            // is fetched with type 3.
                            if(LoginConfig.isNewDeviceLogin2faMethod()) {
                                mView.dismissProgress();
                                IDVerifyActivity.openAccountVerify(mView.getContext(),account,password);
                            }else {
                                // Progress stays up here because checkTfaList dismisses it on each
                                // of its outcomes.
                                checkTfaList(account, password, 3, resp);
                            }
                        } else {
                            mView.dismissProgress();
                            mView.onLoginSuccess(resp);
                        }
                    }

                    // Left empty. User-facing errors for this request are handled in
                    // onReqFailedDetail, which also receives the trace id.
                    @Override
                    public void onReqFailed(int code, String msg) {

                    }

                    @Override
                    public void onReqFailedDetail(int code, String msg, String traceId) {
                        mView.dismissProgress();
                        mView.onLoginError(code, msg, traceId);
                        // The view gets every error through onLoginError, and every code except
                        // 401044 also produces a toast.
                        if (code != 401044) {
                            ToastUtils.showTopToastText(msg);
                        }
                    }
                });
    }

    private void loginByMobile(String geeTestResult, final String mobile, String password) {
        CaptchaBody captchaBody = new CaptchaBody();
        String accountIdentifier = Md5Utils.md5OfString(mobile);
        captchaBody.geetest = new CaptchaBody.GeeTestBean(2, accountIdentifier, geeTestResult);
        String encodeMobile = TokenCodec.encodeWithRandomSuffix(mobile);
        String encodePassword = Md5Utils.md5OfString(password);
        AccountApi.api.loginWithEmailPassword(encodeMobile, encodePassword, LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Login>() {
                    @Override
                    public void onReqSuccess(Login resp) {
                        resp.isPwdLogin = true;
                        AccountSettings.setLastLoginEmail(mobile);
                        if (resp.need_tfa) {
                            AccountManager.getInstance().saveLoginToken(resp);
                            // Only the password is passed on to verification, with no account
                            // name, using type 2.
                            checkTfaList(null, password, 2, resp);
                        } else {
                            mView.dismissProgress();
                            mView.onLoginSuccess(resp);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {

                    }

                    @Override
                    public void onReqFailedDetail(int code, String msg, String traceId) {
                        mView.dismissProgress();
                        mView.onLoginError(code, msg, traceId);
                        if (code != 401044) {
                            ToastUtils.showTopToastText(msg);
                        }
                    }
                });
    }

    private void loginByPassword(String geeTestResult, final String phone, final int code, final String password) {
        CaptchaBody captchaBody = new CaptchaBody();
        String accountIdentifier = Md5Utils.md5OfString(phone);
        captchaBody.geetest = new CaptchaBody.GeeTestBean(1, accountIdentifier, geeTestResult);
        String encodePhone = TokenCodec.encodeWithRandomSuffix(phone);
        String encodePassword = Md5Utils.md5OfString(password);
        AccountApi.api.loginWithPhonePassword(encodePhone, code, encodePassword, LoginUtil.getInviteCode(), LoginUtil.getStoredInviteCode(), captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback2<Login>() {
            @Override
            public void onReqSuccess(Login resp) {
                // This flow dismisses progress first, even when checkTfaList goes on to make
                // another request. The account and email flows keep progress up instead.
                mView.dismissProgress();
                resp.isPwdLogin = true;
                // Phone and code are stored before the two-factor check, so they are kept whether
                // or not verification follows.
                LoginUtil.saveUserConfig(phone, code);
                if (resp.need_tfa) {
                    AccountManager.getInstance().saveLoginToken(resp);
                    checkTfaList(null, password, 1, resp);
                } else {
                    mView.onLoginSuccess(resp);
                }
            }

            @Override
            public void onReqFailed(int error, String msg) {

            }

            @Override
            public void onReqFailedDetail(int error, String msg, String traceId) {
                mView.dismissProgress();
                mView.onLoginError(error, msg, traceId);
                // Two codes get a dialog instead of a toast. 401016 offers re-entering or opening
                // PhoneLoginActivity with an empty number and -1. 401083 offers re-entering or
                // opening the password reset mode of ForgetPasswordActivity.
                if (error == 401016) {
                    final CommonDialog dialog = CommonDialog.create(mView.getContext().getString(R.string.account_tip), msg);
                    dialog.setLeftBtn(mView.getContext().getString(R.string.account_reinput), v -> {
                        dialog.dismiss();
                    });
                    dialog.setRightBtn(mView.getContext().getString(R.string.common_code_login), v -> {
                        dialog.dismiss();
                        PhoneLoginActivity.startWithMobile(mView.getContext(), "", -1);
                    });
                    dialog.show(mView.getIFragmentManager());
                } else if (error == 401083) {//账号已锁定
                    final CommonDialog dialog = CommonDialog.create(mView.getContext().getString(R.string.account_lock_tip), msg);
                    dialog.setLeftBtn(mView.getContext().getString(R.string.account_reinput_btn), v -> {
                        dialog.dismiss();
                    });
                    dialog.setRightBtn(mView.getContext().getString(R.string.account_reset_password_btn), v -> {
                        dialog.dismiss();
                        ForgetPasswordActivity.start(mView.getContext(), ForgetPasswordActivity.MODE_RESET_PASSWORD);
                    });
                    dialog.show(mView.getIFragmentManager());
                } else if (error != 401044) {
                    ToastUtils.showTopToastText(msg);
                }
            }
        });
    }

    /**
     * type identifies the login flow (1 phone, 2 email endpoint, 3 account) and is sent both to
     * the server query and to the next screen. account is null for the phone and email flows.
     */
    private void checkTfaList(final String account, final String passwordPlain, final int type, final Login loginResp) {
        AccountApi.api.getContactVerifyList(type, true)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<ContactVerifyBean.ContactVerifyList>() {
                    @Override
                    public void onReqSuccess(ContactVerifyBean.ContactVerifyList resp) {
                        // An empty method list means no verification is needed. need_tfa is
                        // cleared and the saved response completes the login.
                        if (CollectionUtils.isEmpty(resp.tfa_list)) {
                            loginResp.need_tfa = false;
                            mView.dismissProgress();
                            mView.onLoginSuccess(loginResp);
                            return;
                        }
                        // Only the first listed method decides the route. Types 1 and 2 lead to
                        // the contact verification screen, and any other value leads to the ID
                        // card flow.
                        int method = resp.tfa_list.get(0).type;
                        if (method == 1 || method == 2) {
                            mView.dismissProgress();
                            // The plain account and password are attached to the list and stored
                            // under "login_tfa_data" before the screen opens.
                            // fetchTfaAndOpenIdVerify uses the same key for an organization list.
                            resp.account = account;
                            resp.password = passwordPlain;
                            ValueStore.put("login_tfa_data", resp);
                            VerifyPreContactActivity.start(mView.getContext(), false, type);
                        } else {
                            fetchTfaAndOpenIdVerify(account, passwordPlain, type);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(msg);
                    }
                });
    }

    /**
     * Loads the organization list and passes it, with the same account and password, to the ID
     * card screen through the shared ValueStore key. The false flag and type are passed as for the
     * contact screen.
     */
    private void fetchTfaAndOpenIdVerify(final String account, final String passwordPlain, final int type) {
        AccountApi.api.getOrganizationList(true)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback3<ContactVerifyBean.OrgAccountList>() {
                    @Override
                    public void onReqSuccess(ContactVerifyBean.OrgAccountList resp) {
                        mView.dismissProgress();
                        resp.account = account;
                        resp.password = passwordPlain;
                        ValueStore.put("login_tfa_data", resp);
                        VerifyIdcardActivity.start(mView.getContext(), false, type);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        mView.dismissProgress();
                        ToastUtils.showTopToastText(msg);
                    }
                });
    }
}
