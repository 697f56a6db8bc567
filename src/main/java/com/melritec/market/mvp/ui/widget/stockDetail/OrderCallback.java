/*
 * Passes a successful face verification back to the IPO timeline view, which then opens the detail
 * page for the order id stored here.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import com.melritec.common.router.service.TradeService;

class OrderCallback implements TradeService.VerifyCallback {
    final String orderId;

    OrderCallback(StockDetailIPOTimelineRvView outer, String orderId) {
        this.outer = outer;
        this.orderId = orderId;
    }

    final StockDetailIPOTimelineRvView outer;

    @Override
    public void onSuccess() {
        StockDetailIPOTimelineRvView.launchOrderDetail(outer, orderId);
    }
}
