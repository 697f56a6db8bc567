/*
 * Callback contract that hands a chosen price, as a string, to its listener.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

public interface DepthItemListener {

    void onPriceSelected(String price);
}
