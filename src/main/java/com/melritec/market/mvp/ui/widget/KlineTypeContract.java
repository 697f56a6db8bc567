package com.melritec.market.mvp.ui.widget;

import android.view.View;

import app.quote.StockDetailInterface;

/**
 * Contract for a K-line type tab view: tab selection, trading session, banner and loading or empty
 * states.
 */
public interface KlineTypeContract {

    void setSelectedTab(int position);

    View getView();

    /**
     * Session is a plain int; its values are defined by the callers.
     */
    void setTradeSession(int session);

    int getTradeSession();

    void setBannerData(String title, int type ,String landUrl , StockDetailInterface stockDetailInterface);

    void showLoading();

    void hideLoading();

    void showEmpty();

    /** Closes what the picker has open (its trading-session list) once a period is picked. */
    default void collapse() {
    }
}
