/*
 * Receives the face-verification steps for one currency conversion and, once verification passes,
 * sends the conversion request. Every conversion input is kept in final fields so
 * ConvertRequestCallback can read them after the network call. Progress is hidden when password
 * entry starts and shown while input is checked; failure and cancel both hide it, but only failure
 * tells the listener.
 */
package com.melritec.wealth.util;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import wealth.api.WealthApi;

class ConvertTradeVerifyCallback implements TradeService.VerifyCallback {
    final FBaseActivity activity;
    final String fromCurrency;
    final String toCurrency;
    final String amount;
    final String rate;
    final CurrencyConvertDialogs.ConvertResultListener listener;
    final boolean flag;
    final String accountId;

    ConvertTradeVerifyCallback(FBaseActivity activity, String fromCurrency, String toCurrency, String amount, String rate, CurrencyConvertDialogs.ConvertResultListener listener, boolean flag, String accountId) {
        this.activity = activity;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.amount = amount;
        this.rate = rate;
        this.listener = listener;
        this.flag = flag;
        this.accountId = accountId;
    }

    @Override
    public void onStartGetPwd() {
        activity.dismissProgress();
    }

    @Override
    public void onInputFinish() {
        activity.showProgress();
    }

    @Override
    public void onStartCheck() {
        activity.showProgress();
    }

    @Override
    public void onSuccess() {
        // The level from the account service is sent as the agreement version; the request is
        // bound to the activity's lifecycle, and its reply goes to ConvertRequestCallback, which
        // reuses this object's fields.
        String agreementVersion = RouterTable.INSTANCE.openAccountService().build().navigation().getLevel();
        WealthApi.instance.convertCurrency(fromCurrency, toCurrency, amount, rate, agreementVersion)
                .bindLifecycle(activity)
                .enqueue(new ConvertRequestCallback(this));
    }

    @Override
    public void onFail(String msg) {
        activity.dismissProgress();
        if (listener != null) {
            listener.onConvertFinished(false, msg);
        }
    }

    @Override
    public void onCancel() {
        activity.dismissProgress();
    }
}
