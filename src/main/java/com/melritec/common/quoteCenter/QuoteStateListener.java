package com.melritec.common.quoteCenter;

/**
 * Only onStateChanged must be implemented: a lambda given to a fetch is what runs once its
 * quotes are cached.
 */
public interface QuoteStateListener {

    /**
     * 连接状态变更
     */
    void onStateChanged();

    /**
     * 行情异常
     */
    default void onQuoteError(){}
}
