/*
 * Handles the reply to the currency-convert request that ConvertTradeVerifyCallback sends after
 * verification, reading every input from that callback's fields. On success it refreshes the
 * shared convert counter, clears progress, reports success and opens the result flow; on failure
 * it clears progress and passes the error text to the listener.
 */
package com.melritec.wealth.util;

import com.melritec.wealth.mvp.model.entity.CurrencyConvertBean;
import com.melritec.wealth.service.ConvertCountCenter;
import callback.RequestCallback2;
import com.melritec.common.dataCenter.DataStore;

class ConvertRequestCallback implements RequestCallback2<CurrencyConvertBean> {
    final ConvertTradeVerifyCallback verifyCallback;

    ConvertRequestCallback(ConvertTradeVerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    @Override
    public void onReqSuccess(CurrencyConvertBean currencyConvertBean) {
        ConvertCountCenter countCenter = DataStore.getInstance().getOrCreate(ConvertCountCenter.class);
        // The counter held in DataStore is reloaded before the listener check, so it refreshes
        // even when no listener was supplied.
        countCenter.reload();

        verifyCallback.activity.dismissProgress();
        // Navigation to the result sits inside this check, so with a null listener a successful
        // conversion opens no result screen.
        if (verifyCallback.listener != null) {
            verifyCallback.listener.onConvertFinished(true, "");
            CurrencyConvertDialogs.navigateToResult(
                    verifyCallback.activity,
                    verifyCallback.fromCurrency,
                    verifyCallback.toCurrency,
                    verifyCallback.flag, verifyCallback.accountId, currencyConvertBean
            );
        }
    }

    @Override
    public void onReqFailed(int errorCode, String error) {
        verifyCallback.activity.dismissProgress();
        if (verifyCallback.listener != null) {
            verifyCallback.listener.onConvertFinished(false, error);
        }
    }
}
