/*
 * Runs the delayed capture step of StockShareHelper.shareView. It keeps the helper, the view and
 * the view's original background, and hands itself to ShareImageSavedCallback so that the callback
 * can restore the view and reach the helper.
 */
package com.melritec.market.mvp.ui.utils.stockshare;

import android.graphics.drawable.Drawable;

import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;

class ShareViewRunnable implements Runnable {
    final StockShareHelper stockShareHelper;
    final BaseStockDetailView view;
    final Drawable background;

    ShareViewRunnable(StockShareHelper stockShareHelper, BaseStockDetailView view, Drawable background) {
        this.stockShareHelper = stockShareHelper;
        this.view = view;
        this.background = background;
    }

    @Override
    public void run() {
        stockShareHelper.saveViewImage(view, new ShareImageSavedCallback(this));
    }
}
