package com.melritec.account.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.TradeOrderPreferences;
import com.melritec.account.geetest.GeeCheckApi;
import com.melritec.android.mdaccount.export.router.AccountFeatureService;

import java.util.List;

import captcha.CaptchaCallback;

/**
 * The account's captcha checks and trade settings for other modules (/account/feature/service):
 * a captcha on the caller's page, as the account's own presenters run it through GeeCheckApi.
 */
@Route(path = "/account/feature/service")
public class AccountFeatureServiceImpl implements AccountFeatureService {

    @Override
    public void init(Context context) {
    }

    /**
     * @param captchaType  the page the captcha shows on
     * @param captchaAppId the captcha scene
     */
    @Override
    public void deepKnowCheck(Activity activity, View relativeTo, String captchaType, String captchaAppId,
                              LifecycleOwner owner, CaptchaCallback callback) {
        GeeCheckApi geeCheckApi = new GeeCheckApi();
        geeCheckApi.init2(activity, relativeTo, captchaType);
        geeCheckApi.bindLifecycle(owner);
        geeCheckApi.verify(captchaAppId, callback, null);
    }

    /**
     * @param captchaType  the page the captcha shows on
     * @param captchaAppId the account checked in one pass
     * @param captchaId    the captcha scene
     */
    @Override
    public void geeCheck(Activity context, View anchor, String captchaType, String captchaAppId, String captchaId,
                         CaptchaCallback callback) {
        GeeCheckApi geeCheckApi = new GeeCheckApi();
        geeCheckApi.init2(context, anchor, captchaType);
        geeCheckApi.verifyOnePass(captchaAppId, captchaId, callback, null);
    }

    @Override
    public List<String> getSupportTraderHistoryOrderDefaultSettingMarketList() {
        return TradeOrderPreferences.getInstance().getAvailableMarkets();
    }
}
