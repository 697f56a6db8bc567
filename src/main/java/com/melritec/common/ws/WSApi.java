/*
 * Keeps a process-wide registry of WebSocket listeners keyed first by channel and then by event,
 * and turns bind and unbind calls into subscribe and unsubscribe messages sent through WSManager.
 * Each bind method picks a channel string, either a fixed EWSChanel value or one built from a
 * symbol, market, language or id, plus an event name, and passes them to subChanel. The matching
 * unbind passes the same pair to unSubChanel, so both must build identical strings.
 * dispatchMessage routes incoming messages to the callbacks under the matching channel and event
 * and runs them on the main thread.
 */
package com.melritec.common.ws;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.common.ws.base.EWSChanel;
import com.melritec.common.ws.base.WSMsgBuilder;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.TypeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.MarketTimeOuterClass;
import lb.quote.gateway.QuoteChangeDetailOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;

/**
 * WebSocket 订阅接口
 */
public class WSApi {
    /**
     * Channel → event → callbacks. Only the outer map is concurrent; the inner maps and sets are
     * plain collections. unSubChanel removes empty sets and maps, so an entry present here has at
     * least one callback.
     */
    private static final Map<String, HashMap<String, Set<IWSCallBack>>> wsChannelMap = new ConcurrentHashMap<>();

    //绑定或解绑账户变化
    public static <T> void bindAccountChange(@NonNull final IWSCallBack<T> iwsCallback, boolean open) {
        // open chooses between registering and removing the same callback on the same channel and
        // event.
        if (open) {
            subChanel(EWSChanel.PRIVATE.getValue(), EWSChanel.ACCOUNT_CHANGED.getValue(), iwsCallback);
        } else {
            unSubChanel(EWSChanel.PRIVATE.getValue(), EWSChanel.ACCOUNT_CHANGED.getValue(), iwsCallback);
        }
    }
    /**
     * Shares the private channel with the other account and order events, so it adds an event
     * name, not a new channel.
     */
    public static <T> void bindAccountOpenedStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "account_opened", iwsCallback);
    }

    /**
     * 订阅盘后成交信息
     * String channelSymbol  标的ID信息
     * IWSCallBack back 回调，回调类型是 应为 QuoteTradesOuterClass.QuoteTrades.QuoteTrade
     */
    @Deprecated
    public static <T extends QuoteTradesOuterClass.QuoteTrades.QuoteTrade> void bindAfterTrades(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        // An empty key would produce a bare channel prefix and an empty event, so the call is
        // dropped.
        if (TextUtils.isEmpty(key)) return;
        // The key serves both as the channel suffix and as the event name, so dispatchMessage must
        // receive the same key as the event.
        subChanel(String.format("%s%s", EWSChanel.AFTER_TRADES.getValue(), key), key, iwsCallback);
    }


    /**
     * 订阅经纪队列:
     * String channelSymbol  标的ID信息
     * IWSCallBack back 回调，回调类型是 应为 BrokerListOuterClass.BrokerList
     */
    @Deprecated
    public static <T extends BrokerListOuterClass.BrokerList> void bindBrokerList(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        // Same key-as-event scheme as the trade channels: channel is the BROKERS value followed
        // directly by key.
        subChanel(String.format("%s%s", EWSChanel.BROKERS.getValue(), key), key, iwsCallback);
    }

    public static <T> void bindCashAccount(@NonNull final IWSCallBack<T> iwsCallback) {
        // The event name must match what the server sends on the private channel, because dispatch
        // matches it exactly.
        subChanel(EWSChanel.PRIVATE.getValue(), "account_balance_v2", iwsCallback);
    }

    /**
     * 订阅数字货币持仓。
     *
     * @param iwsCallback
     * @param <T>
     */
    public static <T> void bindCryptoHold(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "crypto_holding", iwsCallback);
    }

    /**
     * 订阅网格交易订单改变
     *
     * @param iwsCallback
     * @param <T>
     */

    public static <T> void bindGridOrderStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "gridtrading_order", iwsCallback);
    }

    /**
     * 订阅交易公告信息
     *
     * @param iwsCallback
     * @param <T>
     */
    public static <T> void bindHolidayNotice(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.NOTICE.getValue(), "trade_announcement", iwsCallback);
    }

    /**
     * 订阅一般订单的状态改变
     *
     * @param iwsCallback
     * @param <T>
     */
    public static <T> void bindLBOrderStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "order_changed_lb", iwsCallback);
    }

    /**
     * 订阅市场清空结构
     *
     * @param iwsCallback
     * @param <T>
     */
    public static <T extends MarketClearOuterClass.MarketClear> void bindMarketClear(@NonNull final IWSCallBack<T> iwsCallback) {
        // For this channel the event name equals the channel name.
        subChanel(EWSChanel.MARKET_CLEAR.getValue(), EWSChanel.MARKET_CLEAR.getValue(), iwsCallback);
    }

    /**
     * 订阅MarketTime
     *
     * @param iwsCallback
     * @param <T>
     */
    public static <T extends MarketTimeOuterClass.MarketTime> void bindMarketTime(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.MARKET_TIME.getValue(), EWSChanel.MARKET_TIME.getValue(), iwsCallback);
    }

    /***
     * 订阅新闻信息
     */
    public static <T> void bindNews(@NonNull final IWSCallBack<T> iwsCallback) {

        // Channel and event are the same string here.
        subChanel(EWSChanel.NEWS.getValue(), EWSChanel.NEWS.getValue(), iwsCallback);
    }

    /**
     * 订阅OPTION 持仓相关信息
     */
    public static <T> void bindOptionHold(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "us_option", iwsCallback);
    }

    /**
     * 订阅Options更新。
     */
    public static <T extends QuoteChangeDetailOuterClass.QuoteChangeDetail> void bindOptionsChangeChange(@NonNull final IWSCallBack<T> iwsCallback) {
        // Fixed market "MK" and code "OP", so every caller shares one channel and the event "OP".
        subChanel(String.format("%s%s/%s/%s", EWSChanel.QUOTE_CHANGE.getValue(), LanguageUtils.getLanguage(), "MK", "OP"), "OP", iwsCallback);
    }

    /**
     * 订阅普通订单的状态改变
     */
    public static <T> void bindOrderStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "order_changed", iwsCallback);
    }

    /**
     * 订阅持仓组合刷新
     *
     * @param iwsCallback
     */
    public static <T> void bindPortfolioRefresh(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "portfolio_refresh", iwsCallback);
    }


    /**
     * 订阅盘前成交信息
     * String channelSymbol  标的ID信息
     * IWSCallBack back 回调，回调类型是 应为 QuoteTradesOuterClass.QuoteTrades.QuoteTrade
     */
    @Deprecated
    public static <T extends QuoteTradesOuterClass.QuoteTrades.QuoteTrade> void bindPreTrades(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        subChanel(String.format("%s%s", EWSChanel.PRE_TRADES.getValue(), key), key, iwsCallback);
    }

    /**
     * 绑定标的实时信息
     * 其中market code用来在QuoteChannel base上区分 具体的行情 否则会显示相同
     */
    public static <T extends QuoteChangeDetailOuterClass.QuoteChangeDetail> void bindQuoteChange(String market, String code, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(code)) return;
        // The channel embeds the current language, so unBindQuoteChange must be called under the
        // same language to find this entry. For example, language "en", market "US" and code "X"
        // give the QUOTE_CHANGE value followed by "en/US/X", with event "X".
        subChanel(String.format("%s%s/%s/%s", EWSChanel.QUOTE_CHANGE.getValue(), LanguageUtils.getLanguage(), market, code), code, iwsCallback);
    }

    //订阅盘口信息
    @Deprecated
    public static <T extends QuoteDepthOuterClass.QuoteDepth> void bindQuoteDepths(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        // An empty key returns early, as in the other key-based binds.
        subChanel(String.format("%s%s", EWSChanel.DEPTHS.getValue(), key), key, iwsCallback);
    }


    public static <T> void bindQuoteLevelChange(@NonNull final IWSCallBack<T> iwsCallback) {
        // Registers under "quote_level_change"; unbindQuoteLevelChange removes the same event.
        subChanel(EWSChanel.PRIVATE.getValue(), "quote_level_change", iwsCallback);
    }

    public static <T> void bindQuoteLevelUpgrade(@NonNull final IWSCallBack<T> iwsCallback) {
        // Event name here is "quote_level_downgrade", the string dispatch must match.
        subChanel(EWSChanel.PRIVATE.getValue(), "quote_level_downgrade", iwsCallback);
    }

    //绑定热门动态信息
    public static <T> void bindSocialNotice(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "social_notice", iwsCallback);
    }


    /**
     * 订阅SocialPopups信息
     */
    public static <T> void bindSocialPopups(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.POPUP_PULL.getValue(), EWSChanel.POPUP_PULL.getValue(), iwsCallback);
    }

    /**
     * 订阅股票持仓信息
     */
    public static <T> void bindStockHold(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "stock_holding", iwsCallback);
    }


    public static <T> void bindStockNews(@NonNull final IWSCallBack<T> iwsCallback) {

        // The channel depends on the language at bind time, so unBindStockNews removes the
        // callback from both channels.
        if (LanguageUtils.isHongKong()) {
            subChanel(EWSChanel.STOCK_NEWS_HK.getValue(), EWSChanel.STOCK_NEWS_HK.getValue(), iwsCallback);
        } else {
            subChanel(EWSChanel.STOCK_NEWS.getValue(), EWSChanel.STOCK_NEWS.getValue(), iwsCallback);
        }
    }

    /**
     * 订阅Task Popups信息
     */

    public static <T> void bindTaskPopups(String id, @NonNull final IWSCallBack<T> iwsCallback) {
        // The id is appended with no separator; a null id becomes the text "null" in the channel
        // name.
        subChanel(EWSChanel.POPUP.getValue()+id, "task_finished", iwsCallback);
    }

    //绑定成交信息
    @Deprecated
    public static void bindTrades(String key, @NonNull final IWSCallBack iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        // Raw IWSCallBack, so its generic type comes only from the callback's class when a String
        // is parsed in dispatchMessage.
        subChanel(String.format("%s%s", EWSChanel.TRADES.getValue(), key), key, iwsCallback);
    }

    /**
     * 订阅UT持仓信息
     */
    public static <T> void bindUTHold(@NonNull final IWSCallBack<T> iwsCallback) {
        subChanel(EWSChanel.PRIVATE.getValue(), "ut_holding", iwsCallback);
    }

    /**
     * 订阅自选股刷新
     */
    public static <T> void bindWatchList(@NonNull final IWSCallBack<T> iwsCallback) {
        // Every watchlist message must arrive with event "all" to reach these callbacks.
        subChanel(EWSChanel.WATCHLIST.getValue(), "all", iwsCallback);
    }


    /**
     * 分发接受到的ws消息给所有订阅的页面
     *
     * @param chanel
     * @param event
     * @param parseRaw
     * @param data
     * @param <T>
     */
    static <T> void dispatchMessage(String chanel, String event, boolean parseRaw, T data) {
        // Package-private; it only delivers, and never sends messages or changes the registry.
        if (CollectionUtils.isMapEmpty(wsChannelMap)) return;
        HashMap<String, Set<IWSCallBack>> eventMap = wsChannelMap.get(chanel);
        if (CollectionUtils.isMapEmpty(eventMap)) return;
        // A message whose channel or event has no registered callbacks is dropped silently.
        Set<IWSCallBack> callBacks = eventMap.get(event);
        if (CollectionUtils.isCollectionEmpty(callBacks)) return;
        // With parseRaw, data goes to each callback as it is, with no conversion.
        if (parseRaw) {
            for (IWSCallBack callBack : callBacks) {
                // Each callback is posted separately to the main thread, so this method returns
                // before any callback runs.
                TaskExecutor.runOnMainThread(() -> {
                    if (callBack != null)
                        callBack.onWSReceived(data);
                });
            }
        } else {
            // When not raw, null data is delivered as null to every callback.
            if (data == null) {
                for (IWSCallBack callBack : callBacks) {
                    TaskExecutor.runOnMainThread(() -> callBack.onWSReceived(null));
                }
                return;
            } else if (data instanceof String) {
                LogUtils2.log(data.toString());
                Object object = null;
                // i makes the JSON parse happen once, on the first iteration.
                int i = 0;
                for (IWSCallBack callBack : callBacks) {
                    if (i == 0) {
                        // The target type comes from the generic type of the first callback's
                        // class in HashSet iteration order, not registration order. Every other
                        // callback gets the same object, so all callbacks on one channel and event
                        // should use the same T.
                        object = JsonUtils.jsonToObjectByType((String) data, TypeUtils.getGenericType(callBack.getClass()));
                    }
                    i++;
                    Object finalObject = object;
                    if (finalObject != null) {
                        TaskExecutor.runOnMainThread(() -> callBack.onWSReceived(finalObject));
                    } else {
                        // object is set only on the first pass, so a null parse result stops
                        // delivery to every callback.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Registers the callback and then sends a subscribe message for the channel on every call,
     * even when the channel is already subscribed.
     */
    private static void subChanel(String chanel, String event, IWSCallBack callBack) {
        // An empty event is ignored before anything is stored or sent.
        if (TextUtils.isEmpty(event)) return;
        HashMap<String, Set<IWSCallBack>> eventMap = wsChannelMap.get(chanel);
        // Creates the event map on first use of a channel.
        if (CollectionUtils.isMapEmpty(eventMap)) {
            eventMap = new HashMap<>();
            wsChannelMap.put(chanel, eventMap);
        }
        Set<IWSCallBack> callBacks = eventMap.get(event);
        // Creates the callback set on first use of an event.
        if (CollectionUtils.isCollectionEmpty(callBacks)) {
            callBacks = new HashSet<>();
            eventMap.put(event, callBacks);
        }
        // A HashSet ignores duplicates, so binding the same callback twice stores it once, and one
        // unbind removes it.
        callBacks.add(callBack);
        // The subscribe message carries only the channel; event routing stays local in the
        // registry.
        String subMsg = WSMsgBuilder.buildSubMsg(chanel);
        WSManager.getInstance().sendMessage(subMsg);
    }

    /**
     * 重新订阅所有已订阅过的频道
     */
    public static void subChannels() {
        // Resends one subscribe covering every registered channel, for example after the registry
        // was kept through unSubChannels.
        if (CollectionUtils.isMapEmpty(wsChannelMap)) return;
        Set<String> channels = wsChannelMap.keySet();
        if (CollectionUtils.isCollectionEmpty(channels)) return;
        // All channel names go into a single message.
        String subMsg = WSMsgBuilder.buildSubMsg(channels.toArray(new String[0]));
        WSManager.getInstance().sendMessage(subMsg);
    }


    /**
     * Subscribes the given channels on the server without registering callbacks, so their messages
     * reach dispatchMessage only if a bind added callbacks for them.
     */
    public static void subQuoteList(String... cannel) {
        if (CollectionUtils.isArrayEmpty(cannel)) return;
        // An empty or null array returns early, so no message is sent.
        String subMsg = WSMsgBuilder.buildSubMsg(cannel);
        WSManager.getInstance().sendMessage(subMsg);
    }

    @Deprecated
    public static <T extends BrokerListOuterClass.BrokerList> void unBindBrokerList(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        // Must receive the same key given to bindBrokerList to rebuild the channel and event.
        unSubChanel(String.format("%s%s", EWSChanel.BROKERS.getValue(), key), key, iwsCallback);
    }

    public static <T> void unBindCashAccount(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "account_balance_v2", iwsCallback);
    }

    public static <T> void unBindCryptoHold(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "crypto_holding", iwsCallback);
    }

    public static <T> void unBindHolidayNotice(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.NOTICE.getValue(), "trade_announcement", iwsCallback);
    }

    public static <T extends MarketClearOuterClass.MarketClear> void unBindMarketClear(@NonNull final IWSCallBack<T> iwsCallback) {
        // Channel and event must match bindMarketClear exactly for removal to find the entry.
        unSubChanel(EWSChanel.MARKET_CLEAR.getValue(), EWSChanel.MARKET_CLEAR.getValue(), iwsCallback);
    }


    public static <T extends MarketTimeOuterClass.MarketTime> void unBindMarketTime(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.MARKET_TIME.getValue(), EWSChanel.MARKET_TIME.getValue(), iwsCallback);
    }

    public static <T> void unBindNews(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.NEWS.getValue(), EWSChanel.NEWS.getValue(), iwsCallback);
    }

    public static <T> void unBindOptionHold(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "us_option", iwsCallback);
    }

    /**
     * Rebuilds the channel with the current language; a language change since binding makes this
     * find nothing.
     */
    public static <T extends QuoteChangeDetailOuterClass.QuoteChangeDetail> void unBindOptionsChangeChange(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(String.format("%s%s/%s/%s", EWSChanel.QUOTE_CHANGE.getValue(), LanguageUtils.getLanguage(), "MK", "OP"), "OP", iwsCallback);
    }


    public static <T> void unBindPortfolioRefresh(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "portfolio_refresh", iwsCallback);
    }

    public static <T extends QuoteChangeDetailOuterClass.QuoteChangeDetail> void unBindQuoteChange(String market, String code, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(code)) return;
        // Same language rule as unBindOptionsChangeChange: the channel must match the one built at
        // bind time.
        unSubChanel(String.format("%s%s/%s/%s", EWSChanel.QUOTE_CHANGE.getValue(), LanguageUtils.getLanguage(), market, code), code, iwsCallback);
    }


    @Deprecated
    public static <T extends QuoteDepthOuterClass.QuoteDepth> void unBindQuoteDepths(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        unSubChanel(String.format("%s%s", EWSChanel.DEPTHS.getValue(), key), key, iwsCallback);
    }


    public static <T> void unBindSocialNotice(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "social_notice", iwsCallback);
    }

    public static <T> void unBindSocialPopups(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.POPUP_PULL.getValue(), EWSChanel.POPUP_PULL.getValue(), iwsCallback);
    }

    public static <T> void unBindStockHold(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "stock_holding", iwsCallback);
    }

    /**
     * Called for both channels because the language at bind time is not stored.
     */
    public static <T> void unBindStockNews(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.STOCK_NEWS.getValue(), EWSChanel.STOCK_NEWS.getValue(), iwsCallback);
        unSubChanel(EWSChanel.STOCK_NEWS_HK.getValue(), EWSChanel.STOCK_NEWS_HK.getValue(), iwsCallback);
    }

    /**
     * taskid must equal the id given to bindTaskPopups.
     */
    public static <T> void unBindTaskPopups(String taskid, @NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.POPUP.getValue()+taskid, "task_finished", iwsCallback);
    }

    public static <T> void unBindUTHold(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "ut_holding", iwsCallback);
    }

    public static <T> void unBindWatchList(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.WATCHLIST.getValue(), "all", iwsCallback);
    }


    /**
     * Removes one callback and sends an unsubscribe only when the channel has no events left.
     */
    private static void unSubChanel(String chanel, String event, IWSCallBack callBack) {
        if (TextUtils.isEmpty(event)) return;
        HashMap<String, Set<IWSCallBack>> eventMap = wsChannelMap.get(chanel);
        if (CollectionUtils.isMapEmpty(eventMap)) return;
        Set<IWSCallBack> callBacks = eventMap.get(event);
        if (CollectionUtils.isCollectionEmpty(callBacks)) return;

        // Removing a callback that was never added changes nothing, and the cleanup below still
        // runs.
        callBacks.remove(callBack);
        // An emptied event set is removed so dispatch sees no event, and so the channel check
        // below can fire.
        if (CollectionUtils.isCollectionEmpty(callBacks)) {
            eventMap.remove(event);
        }
        // On the shared private channel, the server unsubscribe happens only after the last
        // callback of the last private event is removed.
        if (CollectionUtils.isMapEmpty(eventMap)) {
            wsChannelMap.remove(chanel);
            // The unsubscribe message carries only the channel name.
            String subMsg = WSMsgBuilder.buildUnSubMsg(chanel);
            WSManager.getInstance().sendMessage(subMsg);
        }


    }

    /**
     * Sends one unsubscribe for every registered channel but leaves the registry intact, so
     * subChannels can restore the same subscriptions.
     */
    public static void unSubChannels() {
        if (CollectionUtils.isMapEmpty(wsChannelMap)) return;
        Set<String> channels = wsChannelMap.keySet();
        if (CollectionUtils.isCollectionEmpty(channels)) return;
        // A single message lists all channels.
        String subMsg = WSMsgBuilder.buildUnSubMsg(channels.toArray(new String[0]));
        WSManager.getInstance().sendMessage(subMsg);
    }


    /**
     * Counterpart of subQuoteList: touches only the server side, never the registry.
     */
    public static void unSubQuoteList(String... cannel) {
        if (CollectionUtils.isArrayEmpty(cannel)) return;
        String subMsg = WSMsgBuilder.buildUnSubMsg(cannel);
        WSManager.getInstance().sendMessage(subMsg);
    }

    /**
     * 取消绑定开户状态变化监听
     *
     * @param <T>
     */
    public static <T> void unbindAccountOpenedStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        // Removes only the "account_opened" event; other private events keep the channel
        // subscribed.
        unSubChanel(EWSChanel.PRIVATE.getValue(), "account_opened", iwsCallback);
    }

    @Deprecated
    public static <T extends QuoteTradesOuterClass.QuoteTrades.QuoteTrade> void unbindAfterTrades(String key, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(key)) return;
        unSubChanel(String.format("%s%s", EWSChanel.AFTER_TRADES.getValue(), key), key, iwsCallback);
    }

    /**
     * 取消绑定订单状态变化监听
     *
     * @param <T>
     */
    public static <T> void unbindLBOrderStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        // Needs the same callback instance passed to bindLBOrderStateChange, because removal is by
        // set membership.
        unSubChanel(EWSChanel.PRIVATE.getValue(), "order_changed_lb", iwsCallback);
    }

    /**
     * 取消绑定订单状态变化监听
     *
     * @param <T>
     */
    public static <T> void unbindOrderStateChange(@NonNull final IWSCallBack<T> iwsCallback) {
        // Removes only the "order_changed" event, distinct from "order_changed_lb".
        unSubChanel(EWSChanel.PRIVATE.getValue(), "order_changed", iwsCallback);
    }


    @Deprecated
    public static <T extends QuoteTradesOuterClass.QuoteTrades.QuoteTrade> void unbindPreTrades(String market, @NonNull final IWSCallBack<T> iwsCallback) {
        if (TextUtils.isEmpty(market)) return;
        // The market argument plays the key role: it must equal the key given to bindPreTrades.
        unSubChanel(String.format("%s%s", EWSChanel.PRE_TRADES.getValue(), market), market, iwsCallback);
    }



    /**
     * Matches bindQuoteLevelChange only, not the event registered by bindQuoteLevelUpgrade.
     */
    public static <T> void unbindQuoteLevelChange(@NonNull final IWSCallBack<T> iwsCallback) {
        unSubChanel(EWSChanel.PRIVATE.getValue(), "quote_level_change", iwsCallback);
    }


    @Deprecated
    public static void unbindTrades(String market, @NonNull final IWSCallBack iwsCallback) {
        if (TextUtils.isEmpty(market)) return;
        // The market argument is used both as the channel suffix and as the event name, as in
        // bindTrades.
        unSubChanel(String.format("%s%s", EWSChanel.TRADES.getValue(), market), market, iwsCallback);
    }

}
