/*
 * Declares three bridge actions that each take a raw argument and a dsbridge CompletionHandler for
 * replying; only the two quote methods mark the handler as nullable.
 */
package com.melritec.common.webview;

import androidx.annotation.Nullable;

import wendu.dsbridge.CompletionHandler;

public interface ExpressionActionListener {

    /**
     * 订阅股票的行情
     */
    void lbSubscribeQuote(Object arg, @Nullable CompletionHandler<Object> handler);

    /**
     * 取消订阅股票的行情
     */
    void lbUnsubscribeQuote(Object arg, @Nullable CompletionHandler<Object> handler);

    /**
     * 关注股票
     */
    void lbFollowStock(Object arg, CompletionHandler<Object> handle);
}
