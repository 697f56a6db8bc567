/*
 * MVP contract for bank cards: the Model deletes a card with a password or fetches a card list by
 * an int and a currency, each via IDataCallback, and the View shows the resulting BankCards.
 */
package com.melritec.wealth.mvp.contract;

import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.wealth.mvp.model.entity.BankCards;

public interface BankCardContract {

    interface View extends IView {
        void showCardList(BankCards bankCards);
    }

    interface Model extends IModel {

        void deleteBankCard(String cardId, String passWord, IDataCallback<Boolean> iDataCallback);

        void getBankCardList(int i, String buyCurrency, IDataCallback<BankCards> iDataCallback);
    }
}
