package com.melritec.common.quoteCenter;

/**
 * Only onQuoteError must be implemented.
 */
public interface QuoteStateListener {

    /**
     * 连接状态变更
     */
    default void onStateChanged(){}

    /**
     * 行情异常
     */
    void onQuoteError();
}
