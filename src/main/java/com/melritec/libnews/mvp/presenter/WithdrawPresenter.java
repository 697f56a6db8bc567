/*
 * Drives a withdrawal screen: it loads pre-withdrawal data, re-requests a trial quote once input
 * settles, runs a human-verification check, sends an SMS code and submits the withdrawal.
 * scheduleTimer stores a trial id and debounces the quote request through a Handler.
 * verifyAndWithdraw needs bindView to have been called first, and passes the check's token to
 * sendSmsCode. submitWithdraw then sends the trial id, amount and SMS code in one request. Every
 * network call is bound to the presenter's lifecycle owner.
 */
package com.melritec.libnews.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.melritec.android.mdaccount.export.router.AccountFeatureService;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IModel;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.libnews.entity.WithdrawPreEntity;
import com.melritec.libnews.entity.WithdrawTrialEntity;

import accountrouter.AccountRouter;
import callback.RequestCallback2;
import captcha.CaptchaCallback;
import mvpview.WithdrawView;
import app.news.api.NewsApi;

public class WithdrawPresenter extends BasePresenter<IModel, WithdrawView> {
    private Activity hostActivity;
    private View anchorView;
    private String sceneId;
    /**
     * Written only by scheduleTimer and read by loadWithdrawTrial when the delayed message fires.
     * The trialId parameters of the other methods are separate and do not change it.
     */
    private String trialId;

    private static final int MSG_COUNTDOWN = 1;
    /**
     * The Handler(Callback) constructor binds to the Looper of the constructing thread, so the
     * presenter must be created on a thread that has one; delayed messages are then handled on
     * that thread.
     */
    private final Handler handler = new Handler(this::onTimerMessage);

    private boolean onTimerMessage(Message message) {
        switch (message.what) {
            case MSG_COUNTDOWN:
                loadWithdrawTrial();
                break;
        }
        // Returning false lets Handler also run its own handleMessage after this callback.
        return false;
    }

    private void sendSmsCode(String amount, String token, String trialId) {
        CaptchaBody captchaBody = new CaptchaBody();
        AccountService service = RouterTable.INSTANCE.openAccountService().getService().get();
        // Unlike VerifyCodePresenter, the captcha body here uses the constant 4 and an MD5 digest
        // of the account service's region instead of the account.
        CaptchaBody.GeeTestBean geeTestBean = new CaptchaBody.GeeTestBean(4, Md5Utils.md5OfString(service.getRegion()), token);
        captchaBody.geetest = geeTestBean;

        // Reuses VerifyCodePresenter's module and country codes, fixes the channel to "sms", and
        // sends the trial id last.
        NewsApi.api.sendWithdrawSmsCode(VerifyCodePresenter.moduleCode, amount,
                "sms", VerifyCodePresenter.countryCode,
                captchaBody.toMap(), trialId)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object obj) {
                        mView.startTimer();
                        mView.onCodeSent();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // The view first gets the send-failed signal and then the error code and
                        // message.
                        mView.onSendCodeFailed();
                        mView.showError(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty trial id returns silently, before any progress is shown. Despite its name, this
     * method only verifies and sends the SMS code; the withdrawal itself is sent by
     * submitWithdraw.
     */
    public void verifyAndWithdraw(String amount, String trialId) {
        if (TextUtils.isEmpty(trialId)) {
            return;
        }

        mView.showProgress();
        // 未绑定验证视图时无法做人机验证
        if (hostActivity == null || anchorView == null || TextUtils.isEmpty(sceneId)) {
            LogUtils2.i("yaodongSplit", "WithdrawPresenter can not deepKnowCheck!");
            mView.dismissProgress();
            return;
        }
        AccountFeatureService service = AccountRouter.INSTANCE.openAccountFeature().getService().get();
        // The amount is passed as the fourth argument of the check, in the place where
        // VerifyCodePresenter passes the mobile code.
        service.deepKnowCheck(hostActivity, anchorView, sceneId, amount, getLifecycleOwner(), new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                mView.dismissProgress();
                sendSmsCode(amount, token, trialId);
            }

            @Override
            public void onFail(String token, String message, boolean isShowToast) {
                mView.dismissProgress();
                // Unlike VerifyCodePresenter, no toast is shown here; the view gets the
                // isShowToast flag and decides for itself.
                mView.onCaptchaResult(token, message, isShowToast);
            }
        });
    }

    /**
     * Progress is dismissed on both outcomes. A failure is not reported to the view beyond that.
     */
    public void loadWithdrawPre() {
        mView.showProgress();
        NewsApi.api.getWithdrawPre(VerifyCodePresenter.moduleCode)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<WithdrawPreEntity>() {
                    @Override
                    public void onReqSuccess(WithdrawPreEntity obj) {
                        mView.dismissProgress();
                        mView.showWithdrawPre(obj);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        mView.dismissProgress();
                    }
                });
    }

    public void bindView(Activity activity, View verifyView, String sceneId) {
        this.hostActivity = activity;
        this.anchorView = verifyView;
        this.sceneId = sceneId;
    }

    /**
     * 提交提现申请
     */
    public void submitWithdraw(String trialId, String amount, String smsCode) {
        // No input is checked here. Progress is dismissed before the view gets either the success
        // or the error.
        mView.showProgress();
        NewsApi.api.withdraw(VerifyCodePresenter.moduleCode,
                trialId, amount, smsCode)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<Object>() {

                    @Override
                    public void onReqSuccess(Object obj) {
                        mView.dismissProgress();
                        mView.showWithdrawSuccess();
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        mView.dismissProgress();
                        mView.showSubmitError(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 请求提现试算结果
     */
    public void loadWithdrawTrial() {
        // No progress indicator is shown, because the debounce timer triggers this call
        // repeatedly. Failures are ignored, and if scheduleTimer has never run, trialId is null.
        NewsApi.api.getWithdrawTrial(VerifyCodePresenter.moduleCode, trialId)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<WithdrawTrialEntity>() {
                    @Override
                    public void onReqSuccess(WithdrawTrialEntity obj) {
                        mView.showWithdrawTrial(obj);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 延迟 1 秒请求试算，重复调用时只保留最后一次
     */
    public void scheduleTimer(String trialId) {
        // For example, calls at 0 s and at 0.4 s store the second id and remove the pending
        // message, so one request leaves at about 1.4 s carrying the second id.
        this.trialId = trialId;
        if (handler.hasMessages(MSG_COUNTDOWN)) {
            handler.removeMessages(MSG_COUNTDOWN);
        }
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }
}
