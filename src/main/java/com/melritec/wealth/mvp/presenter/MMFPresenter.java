package com.melritec.wealth.mvp.presenter;

import android.text.TextUtils;

import com.melritec.common.mvp.BasePresenter;
import com.melritec.wealth.mvp.contract.MMFContract;

/**
 * Loads the money-market fund screens' data: the account's fund summary, and for one fund (its
 * code and currency) the fund's figures and its daily-yield chart.
 */
public class MMFPresenter extends BasePresenter<MMFContract.Model, MMFContract.View> {

    public MMFPresenter(MMFContract.Model mModel) {
        super(mModel);
    }

    /**
     * The summary is always asked for; the fund's figures and chart only with a fund code (the
     * fund list passes none). Replies arriving after the view is gone are dropped.
     */
    public void init(String currency, String fundCode) {
        mModel.getMineMMF(summary -> {
            if (mView != null) {
                mView.showSummary(summary);
            }
        });
        if (TextUtils.isEmpty(fundCode)) {
            return;
        }
        mModel.getMMFInfo(fundCode, currency, info -> {
            if (mView != null) {
                mView.showMMFInfo(info);
            }
        });
        mModel.getMMFIncomeData(fundCode, currency, data -> {
            if (mView != null) {
                mView.showMMFChart(data);
            }
        });
    }
}
