/*
 * MVP contract for a currency screen whose Model adds nothing to IModel, so its behaviour is the
 * set of View callbacks a presenter uses to push currencies, rates, amounts and exchange records.
 */
package com.melritec.wealth.mvp.contract;

import com.melritec.common.global.entity.Currency;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;

import java.math.BigDecimal;
import java.util.List;

public interface CurrencyContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void showCurrency(List<Currency> currencies);

        void showRate(Currency from, Currency to, String is_rate);

        void updateMaxAvailableInfo(String max);

        void showWithdraw(BigDecimal bigDecimal);

        void setMMFAmountView();

        void onEstimateUpdate(String maxStr, String symbol);

        /**
         * Despite the get prefix, these return void and receive the list to display.
         */
        void getCurrencyInProgressSize(List<ExchangeRecord> list);

        void getLbCurrencySupportList(List<CurrencySupportInfo> list);
    }
}
