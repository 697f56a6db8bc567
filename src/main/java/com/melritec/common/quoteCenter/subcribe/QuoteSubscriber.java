/*
 * Contract for a receiver of pushed quote data: subscribe and unsubscribe hooks, typed delivery, a
 * cmdCode filter, and an optional context and lifecycle owner, both null by default.
 */
package com.melritec.common.quoteCenter.subcribe;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

//订阅接口
public interface QuoteSubscriber<T> {
    void onSubscribe();

    void onUnSubscribe();

    void onReceiveData(T data);

    /**
     * 是否接受该cmdCode对应的数据
     */
    boolean accept(int cmdCode);

    /**
     * 返回订阅者上下文context
     */
    @Nullable
    default Context getSubscriberContext() {
        return null;
    }

    /**
     * 返回用于做声明周期管理的lifecycleOnwer
     *
     */
    @Nullable
    default LifecycleOwner getLifecycleOwner2() {
        return null;
    }
}
