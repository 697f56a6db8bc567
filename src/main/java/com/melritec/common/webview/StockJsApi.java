package com.melritec.common.webview;

import wendu.dsbridge.CompletionHandler;

/**
 * The quote calls of the web page's "market" JS bridge (MarketService.createQuoteBridge): quote
 * subscriptions and following a stock.
 */
public interface StockJsApi {

    void lbSubscribeQuote(Object values, CompletionHandler handler);

    void lbUnsubscribeQuote(Object values, CompletionHandler handler);

    void lbFollowStock(Object value, CompletionHandler handler);
}
