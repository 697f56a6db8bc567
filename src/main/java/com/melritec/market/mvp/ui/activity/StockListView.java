/*
 * Interface for a list screen that supplies its page title and responds to refresh, load and
 * hide-loading requests.
 */
package com.melritec.market.mvp.ui.activity;

public interface StockListView {
    String getPageTitle();

    void refreshData();

    void loadData();

    void hideLoading();
}
