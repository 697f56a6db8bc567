/*
 * Starts the two login paths and the follow-up contact check. loginWithCaptcha strips spaces from
 * the account and runs a captcha in "unperceptive" mode. Its result is handled by
 * CaptchaLoginCallback and then LoginResultCallback, which reach back through view() and
 * checkContactVerify. loginBySms runs an "sms" captcha and opens the code-switch page.
 * fetchContactVerify loads the verification list, and when the first entry has type 1 or 2 it
 * stores the list under "login_tfa_data" and opens VerifyPreContactActivity.
 */
package com.melritec.account.mvp.presenter;

import androidx.fragment.app.FragmentActivity;

import app.account.api.AccountApi;
import callback.RequestCallback3;
import captcha.CaptchaCallback;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.ui.activity.VerifyPreContactActivity;
import com.melritec.common.ValueStore;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;
import contract.LoginContract;

public class LoginPresenter2 extends ThirdAccountLoginPresenter<LoginContract.LoginContractPresenter, LoginContract.LoginContractView> {
    // Entry point for the login callbacks, which live in their own classes
    /** The page, for the login callbacks in their own classes. */
    LoginContract.LoginContractView view() {
        return mView;
    }

    /**
     * Static bridge that lets LoginResultCallback reach the private fetchContactVerify after a
     * response with need_tfa set.
     */
    static void checkContactVerify(LoginPresenter2 presenter, FragmentActivity activity) {
        presenter.fetchContactVerify(activity);
    }

    public void loginWithCaptcha(FragmentActivity activity, String account, String password) {
        if (mView != null) {
            mView.showLoading();
        }
        // Only the account is stripped, not the password. The captcha body hash, the encoded login
        // account and the stored last-login value therefore all use this same stripped string.
        String stripedAccount = StringHelper2.removeSpaces(account);
        geeCheckApi.verifyWithDeepKnow("login", new CaptchaLoginCallback(this, stripedAccount, password, activity),
                true, "unperceptive");
    }

    public void loginBySms(String account, final int countryCode) {
        if (mView != null) {
            mView.showLoading();
        }
        geeCheckApi.verifyWithDeepKnow("login", new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                // Both callbacks return early when mView is null. The account reaches the code
                // page as given, with no space stripping on this path.
                if (mView == null) return;
                mView.hideLoading();
                RouterTable.INSTANCE.openVerificationCodeSwitch(account, countryCode, token, "login", true).navigate();
            }

            @Override
            public void onFailure(String code, String message, boolean retry) {
                if (mView == null) return;
                mView.hideLoading();
            }

        }, true, "sms");
    }

    private void fetchContactVerify(FragmentActivity activity) {
        // The session id is read from the account service reached through RouterTable. The value 7
        // is sent here and is also passed to VerifyPreContactActivity.
        String sessionId = RouterTable.INSTANCE.openAccountService().navigate().get().getSessionId();
        AccountApi.api.getTradeContactVerifyList(sessionId, 7, true)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback3<ContactVerifyBean.ContactVerifyList>() {
                    @Override
                    public void onReqFailed(int code, String errorMessage) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        ToastUtils.showTopToastText(errorMessage);
                    }

                    @Override
                    public void onReqSuccess(ContactVerifyBean.ContactVerifyList contactDatas) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // Only the first entry's type decides the outcome. A list whose first type
                        // is 3 does nothing after loading is hidden, even if a later entry is 1.
                        // An empty list also does nothing.
                        if (!CollectionUtils.isEmpty(contactDatas.tfa_list)) {
                            int type = contactDatas.tfa_list.get(0).type;
                            if ((type == 1 || type == 2) && mView != null) {
                                // The whole response is put in ValueStore under this key just
                                // before the activity is started.
                                ValueStore.put("login_tfa_data", contactDatas);
                                VerifyPreContactActivity.start(mView.getContext(), false, 7);
                            }
                        }
                    }
                });
    }
}
