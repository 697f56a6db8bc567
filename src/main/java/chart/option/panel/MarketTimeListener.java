/*
 * Has one abstract method taking a MarketTime message, so a lambda can implement it.
 */
package chart.option.panel;

import lb.quote.gateway.MarketTimeOuterClass;

public interface MarketTimeListener {
    void onMarketTimeChanged(MarketTimeOuterClass.MarketTime mt);
}
