/*
 * Keeps a registry of quote subscribers, keyed by command code and then by a key such as a counter
 * id or the market-time key, and routes decoded push messages to them on the main thread. The
 * first time a subscriber with a lifecycle owner is added, an observer is attached that removes it
 * everywhere on ON_DESTROY. Each removal path detaches that observer once the subscriber is in no
 * set. dispatchData casts each message to the protobuf type its command code implies, updates
 * QuoteDataCenter for codes 18, 102 and 103, and delivers by counter id.
 */
package com.melritec.common.quoteCenter.subcribe;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.util.JsonFormat;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.core.concurrent.TaggedRunnable;
import com.melritec.core.concurrent.ThreadExecutor;
import com.melritec.core.uitls.JsonUtils;
import quote.api2.QuoteApi;
import app.account.AppPreferences;
import callback.RequestCallback2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.OrderBookResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;
import lb.quote.gateway.QuoteListOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;

/**
 * The registry map is static while lifecycleObservers belongs to the instance; only the singleton
 * below is ever created, so the two stay in step. Only unsubscribe removes emptied per-key sets,
 * and per-cmdCode maps are never removed once created.
 */
public class SubscribeManagerImpl implements SubscribeManager {
    public static final String TAG = "q";
    //某个cmd订阅的list of uid
    private static final Map<Integer, Map<String, Set<QuoteSubscriber>>> subscribersByCmd = new ConcurrentHashMap<>();
    //Subscriber对应的lifeCycle Observer
    private final Map<QuoteSubscriber, LifecycleEventObserver> lifecycleObservers = new ConcurrentHashMap<>();
    /**
     * Key under which command 101 market-time subscribers are stored; 101 messages ignore counter
     * ids and go only to this key.
     */
    public final static String MARKET_TIME_KEY = "market_time";
    public final static String MARKET_CLEAR_KEY = "market_clear";
    // 是否上报行情数据，用于抓包调试
    private boolean reportEnabled = false;

    /**
     * Scans every set of every command code and keeps the observer while the subscriber is still
     * in any of them. For example, after it leaves key A of cmd 104 while it is still under key B
     * of cmd 105, nothing is detached. Only when it is in no set is the observer removed from the
     * map and from its lifecycle owner.
     */
    private void removeLifecycleObserverIfUnused(QuoteSubscriber subscriber) {
        if (subscriber == null) return;
        boolean isStillUsed = false;
        for (Map<String, Set<QuoteSubscriber>> subscribersByUid : subscribersByCmd.values()) {
            for (Set<QuoteSubscriber> subscribers : subscribersByUid.values()) {
                if (subscribers.contains(subscriber)) {
                    isStillUsed = true;
                    break;
                }
            }
            if (isStillUsed) break;
        }
        if (isStillUsed) return;
        LifecycleEventObserver observer = lifecycleObservers.remove(subscriber);
        if (observer != null && subscriber.getLifecycleOwner2() != null) {
            subscriber.getLifecycleOwner2().getLifecycle().removeObserver(observer);
        }
    }

    // dispatch data to main thread
    private void postReceive(Runnable runnable, int cmdCode) {
        // Each delivery is wrapped with its command code and a fixed name before it runs on the
        // main thread.
        ThreadExecutor.runOnMainThread(new TaggedRunnable<>(runnable, cmdCode, "dispatcherReceiveData"));
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * makes that thread safe.
     */
    private static class InstanceHolder {
        private static final SubscribeManager INSTANCE = new SubscribeManagerImpl();

        static SubscribeManager getInstance() {
            return INSTANCE;
        }
    }

    public static SubscribeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private SubscribeManagerImpl() {
        // Read once here, so a later change to the preference is not seen by this instance.
        reportEnabled = AppPreferences.isQuoteWsProxy();
    }

    /**
     * Acts only on ON_DESTROY. The map entry is removed first, so the cleanup inside
     * unsubscribeAll finds no observer and detaches nothing; the observer is then detached here
     * directly, through the array that holds it.
     */
    private void onLifecycleEvent(QuoteSubscriber subscriber, LifecycleOwner lifecycleOwner, LifecycleEventObserver[] lifecycleEventObservers, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            //源头退订
            lifecycleObservers.remove(subscriber);
            unsubscribeAll(subscriber);
            //解除lifecycle监听
            lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObservers[0]);
        }
    }

    private void reportData(Object data, String cmd) {
        // Runs only when reporting is enabled and the channel is a test or unknown one.
        if (reportEnabled && ChannelConfig.isTestOrUnknownChannel()) {
            try {
                // The cast assumes a protobuf message; any other type, or a JSON or request error,
                // is printed and swallowed.
                String jsonStr = JsonFormat.printer().print((MessageOrBuilder) data);
                HashMap<String, Object> map = JsonUtils.jsonToHashMap(jsonStr);
                // The command code string is passed as both trailing arguments, and the callback
                // ignores the outcome.
                QuoteApi.api.pushData("http://chls.pro/ssl", map, cmd, cmd)
                        .enqueue(new RequestCallback2<String>() {
                            @Override
                            public void onReqSuccess(String data) {

                            }

                            @Override
                            public void onReqFailed(int statusCode, String errMsg) {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void unsubscribe(Integer cmdCode, String key, QuoteSubscriber subscriber) {
        // A null subscriber or empty key is a no-op, as is an unknown command code or key.
        if (subscriber == null || TextUtils.isEmpty(key)) return;
        Map<String, Set<QuoteSubscriber>> subscribers = subscribersByCmd.get(cmdCode);
        if (subscribers == null || subscribers.size() == 0) return;
        Set<QuoteSubscriber> subscriberSet = subscribers.get(key);
        if (subscriberSet == null || subscriberSet.size() == 0) return;
        // Lifecycle cleanup runs only when the subscriber was actually in this set.
        if (subscriberSet.remove(subscriber)) {
            removeLifecycleObserverIfUnused(subscriber);
        }
        if (subscriberSet.size() == 0) {
            // Returning null from computeIfPresent deletes the entry. Rechecking isEmpty inside
            // that atomic call keeps a set that another thread refilled after the size check.
            subscribers.computeIfPresent(key, (k, v) -> v.isEmpty() ? null : v);
        }
    }

    /**
     * Removes the subscriber by reference from every set under every command code; emptied sets
     * stay in the map. The concurrent maps and sets have weakly consistent iterators, so removing
     * during iteration does not throw.
     */
    @Override
    public void unsubscribeAll(QuoteSubscriber subscriber) {
        if (subscriber == null) return;
        for (Integer code : subscribersByCmd.keySet()) {
            Map<String, Set<QuoteSubscriber>> subscribersByUid = subscribersByCmd.get(code);
            if (subscribersByUid == null) continue;
            for (String uid : subscribersByUid.keySet()) {
                Set<QuoteSubscriber> localSubscribers = subscribersByUid.get(uid);
                if (localSubscribers == null) continue;
                Iterator<QuoteSubscriber> iterator = localSubscribers.iterator();
                while (iterator.hasNext()) {
                    QuoteSubscriber localSubscriber = iterator.next();
                    if (localSubscriber != null && localSubscriber == subscriber) {
                        iterator.remove();
                    }
                }
            }
        }
        // One observer cleanup after the scan, since the subscriber is now in no set.
        removeLifecycleObserverIfUnused(subscriber);
    }


    /**
     * Same as subscribeWithNotify with doSubscribe false, so onSubscribe is not called.
     */
    @Override
    public void subscribe(Integer cmdCode, String key, QuoteSubscriber subscriber) {
        if (subscriber == null) return;
        subscribeWithNotify(cmdCode, key, subscriber, false);
    }

    /**
     * Returns the live registry set when one exists, so callers see later changes; otherwise a new
     * empty HashSet. An empty key always yields an empty set, and ConcurrentHashMap rejects a null
     * cmdCode with a NullPointerException.
     */
    @Override
    public Set<QuoteSubscriber> getSubscribers(Integer cmdCode, String key) {
        if (!subscribersByCmd.containsKey(cmdCode)) {
            return new HashSet<>();
        }
        if (TextUtils.isEmpty(key) || !subscribersByCmd.get(cmdCode).containsKey(key)) {
            return new HashSet<>();
        }
        return subscribersByCmd.get(cmdCode).get(key);
    }


    /**
     * Matches by reference against each subscriber's context, so subscribers whose context is null
     * never match. Each removal is followed by its own observer cleanup, which keeps the observer
     * while the subscriber remains under other keys.
     */
    @Override
    public void unsubscribeByContext(Context context) {
        if (context == null) return;
        for (Integer code : subscribersByCmd.keySet()) {
            Map<String, Set<QuoteSubscriber>> subscribersByUid = subscribersByCmd.get(code);
            if (subscribersByUid == null) continue;
            for (String uid : subscribersByUid.keySet()) {
                Set<QuoteSubscriber> localSubscribers = subscribersByUid.get(uid);
                if (localSubscribers == null) continue;
                Iterator<QuoteSubscriber> iterator = localSubscribers.iterator();
                while (iterator.hasNext()) {
                    QuoteSubscriber localSubscriber = iterator.next();
                    if (localSubscriber != null && localSubscriber.getSubscriberContext() == context) {
                        iterator.remove();
                        removeLifecycleObserverIfUnused(localSubscriber);
                    }
                }
            }
        }
    }

    /**
     * A duplicate for the same cmdCode and key changes nothing: set.add returns false, so neither
     * onSubscribe nor an observer follows. Unlike unsubscribe, an empty key is accepted; a null
     * key or cmdCode makes the ConcurrentHashMap calls throw.
     */
    @Override
    public void subscribeWithNotify(Integer cmdCode, String key, QuoteSubscriber subscriber, boolean doSubscribe) {
        if (subscriber == null) return;
        // The per-cmdCode map and the per-key set are created and filled atomically.
        Map<String, Set<QuoteSubscriber>> subscribers = subscribersByCmd.computeIfAbsent(cmdCode, k -> new ConcurrentHashMap<>());
        // The one-element array carries the add result out of the compute lambda, which cannot
        // assign a local.
        boolean[] added = new boolean[1];
        subscribers.compute(key, (k, subscribeSet) -> {
            Set<QuoteSubscriber> set = subscribeSet != null ? subscribeSet : ConcurrentHashMap.newKeySet();
            added[0] = set.add(subscriber);
            return set;
        });
        if (added[0]) {
            if (doSubscribe) {
                subscriber.onSubscribe();
            }
            LifecycleOwner lifecycleOwner = subscriber.getLifecycleOwner2();
            // One observer per subscriber, shared by all of its subscriptions; later subscriptions
            // of the same subscriber reuse it.
            if (lifecycleOwner != null && !lifecycleObservers.containsKey(subscriber)) {
                LifecycleEventObserver[] lifecycleEventObservers = new LifecycleEventObserver[1];
                // The array lets the lambda pass its own reference to onLifecycleEvent so it can
                // be removed later.
                lifecycleEventObservers[0] = (owner, event) -> onLifecycleEvent(subscriber, lifecycleOwner, lifecycleEventObservers, owner, event);
                lifecycleObservers.put(subscriber, lifecycleEventObservers[0]);
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventObservers[0]);
            }
        }
    }

    @Override
    public void dispatchData(int cmdCode, Object data) {
        // Skips all work until the first subscription, except for 18, 102 and 103, which still
        // update QuoteDataCenter. Per-cmdCode maps are never removed, so once anything has been
        // subscribed this check never returns early.
        if (subscribersByCmd.isEmpty() && cmdCode != 102 && cmdCode != 18 && cmdCode != 103) return;
        // Captured now, but the subscriber sets inside are read later, when the posted runnable
        // runs.
        Map<String, Set<QuoteSubscriber>> subscribersMap = subscribersByCmd.get(cmdCode);
        // Every code that passes the guard is reported, including codes the switch ignores.
        reportData(data, cmdCode + "");
        switch (cmdCode) {
            // Market time goes only to the MARKET_TIME_KEY subscribers.
            case 101:
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        if (subscribersMap.containsKey(MARKET_TIME_KEY)) {
                            Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(MARKET_TIME_KEY);
                            if (quoteSubscribers != null) {
                                for (QuoteSubscriber subscriber : quoteSubscribers) {
                                    subscriber.onReceiveData((QuoteMarketTimeOuterClass.QuoteMarketTime) data);
                                }
                            }
                        }
                    }

                }, 101);
                break;
            case 102:
                postReceive(() -> {
                    // The data center is updated on the main thread even when nobody subscribes.
                    OSLQuoteDetail.QuoteDetail quoteDetail = (OSLQuoteDetail.QuoteDetail) data;
                    QuoteDataCenter.getInstance().updateStockDetail(quoteDetail);
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(quoteDetail.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(quoteDetail);
                            }
                        }
                    }
                }, 102);
                break;
            case 18:
            case 103:
                // Codes 18 and 103 share this path. The data center is updated synchronously on
                // the calling thread, subscribers are looked up under the actual code, and the
                // delivery is tagged 103 for both.
                QuoteListOuterClass.QuoteList quoteList = (QuoteListOuterClass.QuoteList) data;
                QuoteDataCenter.getInstance().updateStockQuote(quoteList);
                QuoteDataCenter.getInstance().updateStockFieldsFromQuote(quoteList);
                // A return rather than a break; nothing follows the switch, so the effect is the
                // same.
                if (subscribersMap == null || subscribersMap.isEmpty()) return;
                postReceive(() -> {
                    Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(quoteList.getCounterId());
                    if (quoteSubscribers != null) {
                        for (QuoteSubscriber subscriber : quoteSubscribers) {
                            subscriber.onReceiveData(quoteList);
                        }
                    }
                }, 103);
                break;
            case 104:
                // Codes 104 to 109 share one pattern. The cast runs inside the posted runnable and
                // only when the code has subscribers, so a mismatched type fails on the main
                // thread rather than here.
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        QuoteDepthOuterClass.QuoteDepth quoteDepth = (QuoteDepthOuterClass.QuoteDepth) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(quoteDepth.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(quoteDepth);
                            }
                        }
                    }
                }, 104);
                break;
            case 105:
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        BrokerListOuterClass.BrokerList brokerList = (BrokerListOuterClass.BrokerList) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(brokerList.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(brokerList);
                            }
                        }
                    }
                }, 105);
                break;
            case 106:
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice = (QuoteOptionPriceOuterClass.QuoteOptionPrice) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(optionPrice.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(optionPrice);
                            }
                        }
                    }
                }, 106);
                break;
            case 107:
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        QuoteOptionListPriceOuterClass.QuoteOptionListPrice optionListPrice = (QuoteOptionListPriceOuterClass.QuoteOptionListPrice) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(optionListPrice.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(optionListPrice);
                            }
                        }
                    }
                }, 107);
                break;
            case 108:
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        QuoteTradesOuterClass.QuoteTrades quoteTrades = (QuoteTradesOuterClass.QuoteTrades) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(quoteTrades.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(quoteTrades);
                            }
                        }
                    }
                }, 108);
                break;
            case 109:
                // Like 104 to 108, order-book responses reach only subscribers of their counter
                // id, and QuoteDataCenter is not touched.
                postReceive(() -> {
                    if (subscribersMap != null && !subscribersMap.isEmpty()) {
                        OrderBookResponseOuterClass.OrderBookResponse orderBookResponse = (OrderBookResponseOuterClass.OrderBookResponse) data;
                        Set<QuoteSubscriber> quoteSubscribers = subscribersMap.get(orderBookResponse.getCounterId());
                        if (quoteSubscribers != null) {
                            for (QuoteSubscriber subscriber : quoteSubscribers) {
                                subscriber.onReceiveData(orderBookResponse);
                            }
                        }
                    }
                }, 109);
                break;
            // Unknown codes reach only reportData above.
            default:
                break;
        }
    }
}
