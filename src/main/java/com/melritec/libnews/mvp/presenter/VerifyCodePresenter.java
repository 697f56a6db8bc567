/*
 * Sends an SMS verification code to an account, but only after a human-verification check passes.
 * bindView must be called first to supply the activity, anchor view and scene id. sendCaptchaCode
 * then runs the check through the account feature service. When the check succeeds, requestSmsCode
 * sends the returned token to sendAuthCode and reports the server's answer to the view.
 */
package com.melritec.libnews.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.melritec.android.mdaccount.export.router.AccountFeatureService;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IModel;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Md5Utils;

import accountrouter.AccountRouter;
import app.model.ApiService;
import callback.RequestCallback2;
import captcha.CaptchaCallback;
import mvpview.VerifyCodeView;

public class VerifyCodePresenter<M extends IModel, V extends VerifyCodeView> extends BasePresenter<M, V> {

    /**
     * Country code that WithdrawPresenter passes to sendWithdrawSmsCode; nothing in this class
     * reads it.
     */
    public static final int countryCode = 86;
    /**
     * Module code sent with every withdrawal request in WithdrawPresenter; it is package-private,
     * so only classes in this package can read it.
     */
    static final String moduleCode = "COMM";

    /**
     * Together with anchorView and sceneId, this is set only by bindView; all three must be
     * present before sendCaptchaCode will run the check.
     */
    private Activity hostActivity;
    private View anchorView;
    private String sceneId;

    public VerifyCodePresenter() {
    }

    /**
     * Empty account returns before any progress is shown. The progress shown next is dismissed
     * when the captcha check finishes, or when the check cannot run.
     */
    public void sendCaptchaCode(final String account, final int type, final String mobileCode) {
        if (TextUtils.isEmpty(account)) {
            return;
        }

        mView.showProgress();
        // 未绑定验证视图时无法做人机验证
        if (hostActivity == null || anchorView == null || TextUtils.isEmpty(sceneId)) {
            LogUtils2.i("yaodongSplit", "VerifyCodePresenter can not deepKnowCheck!");
            mView.dismissProgress();
            return;
        }
        AccountFeatureService service = AccountRouter.INSTANCE.openAccountFeature().getService();
        // The check reports its result through the callback, not a return value, so the SMS
        // request starts only from onSuccess. The lifecycle owner is passed along with the captcha
        // inputs.
        service.deepKnowCheck(hostActivity, anchorView, sceneId, mobileCode, getLifecycleOwner(), new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                mView.dismissProgress();
                // The captcha token is forwarded so that the SMS request carries proof that the
                // check passed.
                requestSmsCode(account, type, mobileCode, token);
            }

            @Override
            public void onFailure(String token, String message, boolean isShowToast) {
                mView.dismissProgress();
                if (isShowToast) {
                    ToastUtils.showDToast(message);
                }
                // On failure the view still gets the token and message, with false as the sent
                // flag; a toast appears only when the check asks for one.
                mView.onCodeSent(token, message, false);
            }
        });

    }

    public void bindView(Activity activity, View verifyView, String sceneId) {
        this.hostActivity = activity;
        this.anchorView = verifyView;
        this.sceneId = sceneId;
    }

    protected void requestSmsCode(String account, int type, final String mobileCode, String token) {
        CaptchaBody captchaBody = new CaptchaBody();
        // The captcha body carries the constant 1, an MD5 digest of the account rather than the
        // raw account, and the token.
        CaptchaBody.GeeTestBean geeTestBean = new CaptchaBody.GeeTestBean(1, Md5Utils.md5OfString(account), token);
        captchaBody.geetest = geeTestBean;

        // The raw account goes as the first argument and the "sms" channel is fixed. type and
        // mobileCode pass through unchanged, and bindLifecycle ties the request to the presenter's
        // lifecycle owner.
        ApiService.api.sendAuthCode(account, mobileCode, "sms", type, captchaBody.toMap())
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object obj) {
                        // The countdown starts only after the server accepts the request.
                        mView.startTimer();
                        mView.onCodeRequestSuccess();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // The timer is stopped on failure so the view does not keep counting down
                        // for a code that was never sent.
                        mView.stopTimer();
                        mView.onError(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
