/*
 * Bank card model that sends WealthApi requests bound to the model's lifecycle owner and forwards
 * each failure to errorCallBack with its code and message, and each success to onData.
 */
package com.melritec.wealth.mvp.model;

import android.text.TextUtils;

import callback.RequestCallback2;
import com.melritec.common.mvp.BaseModel;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.wealth.mvp.contract.BankCardContract;
import com.melritec.wealth.mvp.model.entity.BankCards;

import wealth.api.WealthApi;

/**
 * 银行卡
 */

public class BankCardModel extends BaseModel implements BankCardContract.Model {

    private AccountService accountService;

    public BankCardModel() {
        accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
    }

    @Override
    public void deleteBankCard(String cardId, String passWord, final IDataCallback<Boolean> callback) {
        // A null or empty card id is replaced with "0", so the delete request always carries a
        // non-empty id.
        String cardIdOrDefault = cardId;
        if (TextUtils.isEmpty(cardIdOrDefault))
            cardIdOrDefault = "0";
        WealthApi.instance.deleteWithdrawCard(cardIdOrDefault, passWord).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {
                callback.errorCallBack(errCode, errMsg);
            }

            @Override
            public void onReqSuccess(String bodyBean) {
                // The response body string is not read; any success is reported as true.
                callback.onData(true);
            }
        });
    }

    @Override
    public void getBankCardList(int bizType, final String currencyType, final IDataCallback<BankCards> callback) {
        // bizType and currencyType go to the request unchanged, and the parsed BankCards is passed
        // on as received.
        WealthApi.instance.getWithdrawCards(bizType, currencyType).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<BankCards>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {
                callback.errorCallBack(errCode, errMsg);
            }

            @Override
            public void onReqSuccess(BankCards bodyBean) {
                callback.onData(bodyBean);

            }
        });
    }
}
