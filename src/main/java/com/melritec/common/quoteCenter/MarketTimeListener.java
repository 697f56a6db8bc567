/*
 * Declares callbacks for market trading-time data. Only onMarketTimeUpdate, which takes the
 * gateway MarketTime message, must be implemented; the push and sub-market callbacks default to
 * doing nothing, so listeners override only what they need.
 */
package com.melritec.common.quoteCenter;

import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.MarketTimeOuterClass;

public interface MarketTimeListener {
    /**
     * 市场时间更新
     */
    void onMarketTimeUpdate(MarketTimeOuterClass.MarketTime marketTime);

    /**
     * 子市场时间推送
     */
    default void onSubMarketTimePush(String symbol, QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subTime){}
    /**
     * 市场时间推送
     */
    default void onMarketTimePush(QuoteMarketTimeOuterClass.QuoteMarketTime marketTime){}

    /**
     * 子市场时间更新
     */
    default void onSubMarketTimeUpdate(String symbol, QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subTime){}


}
