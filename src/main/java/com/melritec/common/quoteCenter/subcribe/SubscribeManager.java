/*
 * Contract for registering quote subscribers per command code and key, removing them singly, per
 * subscriber or per context, looking them up, and routing decoded data to them.
 */
package com.melritec.common.quoteCenter.subcribe;

import android.content.Context;

import java.util.Set;

//订阅管理
public interface SubscribeManager {

    void subscribe(Integer cmdCode, String key, QuoteSubscriber subscriber);

    void subscribeWithNotify(Integer cmdCode, String key, QuoteSubscriber subscriber, boolean doSubscribe);

    void unsubscribe(Integer cmdCode, String key, QuoteSubscriber subscriber);

    void unsubscribeAll(QuoteSubscriber subscriber);

    void unsubscribeByContext(Context context);

    Set<QuoteSubscriber> getSubscribers(Integer cmdCode, String key);

    void dispatchData(int cmdCode, Object data);
}
