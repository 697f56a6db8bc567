/*
 * Callbacks for when a stock-detail module is shown or hidden, plus the views it wants hidden when
 * shared.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.base;

import android.view.View;

import java.util.List;

public interface StockDetailShareContract {
    void onShow();

    void onHide();

    List<View> getShareHideViews();
}
