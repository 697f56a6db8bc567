/*
 * Shows the stock info popup of a minute/K-line chart view when it runs, anchored at that view's
 * chart type selector. The chart type, period and last done price are read from the view at run
 * time; only the string value is fixed at construction.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;

class StockDetailLbMinuteKlineRunnable implements Runnable {
    final StockDetailLbMinuteKlineViewOpenGL klineView;
    private final String value;

    StockDetailLbMinuteKlineRunnable(StockDetailLbMinuteKlineViewOpenGL thisStockDetailLbMinuteKlineViewOpenGL, String str) {
        this.klineView = thisStockDetailLbMinuteKlineViewOpenGL;
        this.value = str;
    }

    @Override
    public void run() {
        // The view's current period is passed through ChartsUtils.convertPeriod before it reaches
        // the popup.
        this.klineView.mStockInfoPopupWindow.show(this.klineView.getKlineType(), this.value, this.klineView.mKlineTypeSelector.getView(), ChartsUtils.convertPeriod(this.klineView.currentPeriod), this.klineView.stockDetailInterface.getLastDone());
    }
}
