/*
 * Declares callbacks for a subscriber that reports its symbols and reacts to list updates, quote
 * updates and resets.
 */
package com.melritec.common.quoteCenter;

import java.util.Set;

public interface QuoteSubscriptionListener {

    void onListUpdated();

    /**
     * 获取需要订阅的Symbol
     */
    Set<String> getSubscribedSymbols();

    /**
     * 找到取消订阅的对象
     *
     * @param symbol
     */
    void onQuoteUpdated(String symbol);

    /**
     * 行情断连，断网，恢复，适配器等调用重连
     */
    void onReset();
}
