/*
 * Declares callbacks for a subscriber that supplies its subscribed symbols and handles symbol
 * updates, clears and reconnect refreshes.
 */
package com.melritec.common.quoteCenter;

import java.util.Set;

public interface QuoteSubListener {
    /**
     * 已经订阅的标的集合
     */
    Set<String> getSubQuoteList();

    /**
     * 标的变化
     *
     * @param quoteStr
     */
    void onSymbolUpdated(String quoteStr);

    /**
     * 清理之前订阅的标的
     */
    void onClear();

    /**
     * 行情断连，断网，恢复，适配器等调用重连
     */
    void onRefresh3();
}
