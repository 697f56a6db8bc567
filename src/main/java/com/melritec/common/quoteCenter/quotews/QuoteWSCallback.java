/*
 * Receives one request's result; FrameDecoder picks the parser from T.
 */
package com.melritec.common.quoteCenter.quotews;

public interface QuoteWSCallback<T> {
    void onQuoteWSSuccess(T data);

    void onQuoteWSFail(int errorCode, String errorMessage);
}
