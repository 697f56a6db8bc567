package com.melritec.account.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountPreferences;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.android.mdaccount.export.router.AccountSettingService;

import app.event2.ScopeHolder;
import app.events.EventBusHelper;

/**
 * Account settings other modules read through ARouter (/account/setting/service): privacy
 * agreement, the option teaching banner and skin changes.
 */
@Route(path = "/account/setting/service")
public class AccountSettingServiceImpl implements AccountSettingService {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isAgreePolicy() {
        return PrivacyPolicyHelper.isAgreed();
    }

    @Override
    public boolean isOptionInvestTeachShow() {
        return !AccountPreferences.getInstance().isOptionInvestTeachClosed();
    }

    @Override
    public void setOptionInvestTeachShow(boolean todayShow) {
        AccountPreferences.getInstance().setOptionInvestTeachClose(!todayShow);
    }

    /**
     * Tells skin listeners that the skin changed, as the skin setting page does.
     */
    @Override
    public void postChangeSkin(String currentSkinName) {
        EventBusHelper.post(new ScopeHolder("skin"));
    }
}
