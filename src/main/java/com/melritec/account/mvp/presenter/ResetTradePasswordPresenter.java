/*
 * Runs a captcha check before a trade password reset and, on success, opens the verification-code
 * screen with the captcha token. setTradeType must be called before resetTradePassword, because
 * the trade type picks the captcha scene and is passed on to the router. Progress is shown before
 * the check and hidden in both outcomes, each time only if a view is attached.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.common.router.RouterTable;

import captcha.CaptchaCallback;

public class ResetTradePasswordPresenter extends GeeCheckBasePresenter<IModel, IView> {

    /**
     * Stays null until setTradeType is called; a null type fails the equals test, so verify
     * receives a null scene.
     */
    private String tradeType;

    public void resetTradePassword(Activity activity, String phone, int countryId) {
        if (mView != null) {
            mView.showProgress();
        }
        String scene = tradeType;
        // The forget variant shares the plain scene: "reset_trade_password_forget" verifies as
        // "reset_trade_password", while the unchanged tradeType still goes to the router.
        if("reset_trade_password_forget".equals(tradeType)){
            scene = "reset_trade_password";
        }
        geeCheckApi.verify(scene, new CaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                if (mView != null) {
                    mView.dismissProgress();
                }
                // Forwards the phone, country id, captcha token and original trade type, with the
                // flag set to true.
                RouterTable.INSTANCE.openVerificationCodeSwitch(phone, countryId, token, tradeType, true).navigation();
            }

            @Override
            public void onFailed(String errCode, String errMsg, boolean reportType) {
                if (mView != null) {
                    mView.dismissProgress();
                }
            }
        }, "sms");

    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
