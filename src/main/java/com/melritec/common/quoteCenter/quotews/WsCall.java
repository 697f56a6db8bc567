/*
 * Declares a typed request handle that can run synchronously through execute, asynchronously
 * through enqueue or a callback, or as a subscription, with cancel, release, lifecycle binding and
 * a request id.
 */
package com.melritec.common.quoteCenter.quotews;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.core.network.ApiMethod;

import java.io.IOException;

public interface WsCall<T> {

    WsCall<T> bindLifecycle(LifecycleOwner owner);

    void cancel();

    String getName();

    void release();

    void enqueueWithCallback(QuoteWSCallback<T> callBack);

    void subscribe(QuoteSubscriber<T> subscriber);

    ApiMethod getMetadata();

    int getRequestId();

    void enqueue(QuoteWSCallback<T> callback);

    boolean isExecuted();

    boolean isCanceled();

    T execute() throws IOException;
}
