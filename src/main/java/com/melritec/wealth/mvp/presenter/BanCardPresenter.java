/*
 * Presenter for bank card screens. It asks the model for the card list and pushes the result to
 * the view. Deletion is forwarded straight to the model. Card updates go to WealthApi directly,
 * with the request bound to getLifecycleOwner().
 */
package com.melritec.wealth.mvp.presenter;

import wealth.api.WealthApi;
import callback.RequestCallback2;

import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.wealth.mvp.contract.BankCardContract;
import com.melritec.wealth.mvp.model.entity.BankCards;

public class BanCardPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View> {

    public BanCardPresenter(BankCardContract.Model mModel) {
        super(mModel);
    }

    /**
     * The view may detach before the model answers, so mView is checked inside the callback rather
     * than before the request.
     */
    public void init(int source, String region) {
        mModel.getBankCardList(source, region, new IDataCallback<BankCards>() {
            @Override
            public void onData(BankCards cards) {
                if (mView != null) {
                    mView.showCardList(cards);
                }
            }
        });
    }
    /**
     * Pass-through only: the caller's callback gets the model's answer, and the view is not
     * touched.
     */
    public void deleteBankCard(String idNo, String region ,IDataCallback<Boolean> callback){
        mModel.deleteBankCard(idNo,region,callback);
    }

    /**
     * All sixteen card fields are passed positionally, so their order here must match
     * updateWithdrawCard.
     */
    public void updateBankCard(String bankId, String address, String bankName, String bankSwiftCode, String reserve,
                               String accountNumber, String accountName, String clearing, String branchAddress,
                               String creditAmount, String iban, String idNo, String province, String city,
                               boolean isDefault, String currency,
                               final RequestCallback2<String> ce) {
        // Wraps ce in a callback that relays failure and success unchanged; ce must be non-null,
        // or either outcome throws.
        WealthApi.instance
                .updateWithdrawCard(bankId, address, bankName, bankSwiftCode, reserve, accountNumber, accountName, clearing, branchAddress, creditAmount, iban, idNo, province, city, isDefault, currency)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ce.onReqFailed(code, msg);
                    }

                    @Override
                    public void onReqSuccess(String s) {
                        ce.onReqSuccess(s);
                    }
                });
    }
}
