/*
 * Builds protobuf requests for a quote gateway and sends subscribe and unsubscribe requests
 * through QuoteSubscribeApi.INSTANCE. Subscription requests are lists of Pair messages, each
 * pairing one counter id with one or more subscribe types. The subscribe and unsubscribe builders
 * drop null or empty ids, while the field-query builders keep every id. A caller first builds a
 * request with one of the build methods, then passes it to subscribe or unsubscribe, and the
 * QuoteSubscriber is told when the gateway replies with success. No state is held: every method is
 * static and every list or array is created anew on each call.
 */
package com.melritec.common.quoteCenter.util;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean;
import com.melritec.common.quoteCenter.quotews.QuoteWSCallback;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscribeApi;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lb.quote.gateway.GetStocksFieldsRequestOuterClass;
import lb.quote.gateway.OptionFieldsRequestOuterClass;
import lb.quote.gateway.PairOuterClass;
import lb.quote.gateway.QuoteFieldOuterClass;
import lb.quote.gateway.SubscribeRequestOuterClass;
import lb.quote.gateway.SubscribeResponseOuterClass;
import lb.quote.gateway.SubscribeTypeOuterClass;
import lb.quote.gateway.UnsubscribeRequestOuterClass;

/**
 * Only static helpers and no fields, so calls from different screens do not affect each other;
 * each returned list is new, so callers may change it freely.
 */
public class QuoteSubscribeUtils {

    /**
     * Adds one Pair per non-empty id, and each Pair carries every entry of subscribeTypes in list
     * order. For example, ids ["A", "", "B"] with types [DEPTH, BROKER] give two pairs, A and B,
     * each holding both types. Unlike buildTypedSubscribeRequest, TRADE is not expanded into
     * PRE_TRADE and POST_TRADE here. An empty id list yields a request with no pairs.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildSubscribeRequestWithTypes(List<String> symbolIds, List<SubscribeTypeOuterClass.SubscribeType> subscribeTypes) {
        SubscribeRequestOuterClass.SubscribeRequest.Builder builder = SubscribeRequestOuterClass.SubscribeRequest.newBuilder();
        for (int i = 0; i < symbolIds.size(); i++) {
            // TextUtils.isEmpty is true for both null and "", so the pair count can be smaller
            // than symbolIds.size().
            if (!TextUtils.isEmpty(symbolIds.get(i))) {
                PairOuterClass.Pair.Builder subPair = PairOuterClass.Pair.newBuilder();
                subPair.setCounterId(symbolIds.get(i));
                for (int j = 0; j < subscribeTypes.size(); j++) {
                    subPair.addType(subscribeTypes.get(j));
                }
                builder.addPairs(subPair.build());
            }
        }
        return builder.build();
    }

    /**
     * Same pair layout as buildSubscribeRequestWithTypes, so passing the same two lists removes
     * exactly what that request added.
     */
    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildUnsubscribeRequestWithTypes(List<String> symbolIds, List<SubscribeTypeOuterClass.SubscribeType> subscribeTypes) {
        UnsubscribeRequestOuterClass.UnsubscribeRequest.Builder builder = UnsubscribeRequestOuterClass.UnsubscribeRequest.newBuilder();
        for (int i = 0; i < symbolIds.size(); i++) {
            if (!TextUtils.isEmpty(symbolIds.get(i))) {
                PairOuterClass.Pair.Builder subPair = PairOuterClass.Pair.newBuilder();
                subPair.setCounterId(symbolIds.get(i));
                for (int j = 0; j < subscribeTypes.size(); j++) {
                    subPair.addType(subscribeTypes.get(j));
                }
                builder.addPairs(subPair.build());
            }
        }
        return builder.build();
    }

    /**
     * Makes a one-type Pair and does no empty check of its own, so its callers filter ids before
     * calling it.
     */
    private static PairOuterClass.Pair buildPair(String symbolId, SubscribeTypeOuterClass.SubscribeType type) {
        PairOuterClass.Pair.Builder pair = PairOuterClass.Pair.newBuilder();
        pair.setCounterId(symbolId);
        pair.addType(type);
        return pair.build();
    }

    /**
     * Wraps the id in a one-element list; a null or empty id therefore gives a request with zero
     * pairs rather than an error.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildBrokerSubscribe(String symbolId) {
        return buildSingleSubscribe(symbolId, SubscribeTypeOuterClass.SubscribeType.BROKER);
    }

    /**
     * Counterpart of buildBrokerSubscribe; it goes through the same per-id filtering, so the two
     * stay symmetric.
     */
    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildBrokerUnsubscribe(String symbolId) {
        return buildSingleUnsubscribe(symbolId, SubscribeTypeOuterClass.SubscribeType.BROKER);
    }

    /**
     * Single-id DEPTH request, built the same way as the broker request.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildDepthSubscribe(String symbolId) {
        return buildSingleSubscribe(symbolId, SubscribeTypeOuterClass.SubscribeType.DEPTH);
    }

    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildDepthUnsubscribe(String symbolId) {
        return buildSingleUnsubscribe(symbolId, SubscribeTypeOuterClass.SubscribeType.DEPTH);
    }

    /**
     * Adds one pair per non-empty id, and for TRADE adds three pairs per id in the order TRADE,
     * PRE_TRADE, POST_TRADE. For example, ["X", "Y"] with TRADE gives six pairs. This matches
     * buildTypedSubscribeRequest pair for pair, so an unsubscribe built here undoes the matching
     * subscribe.
     */
    private static UnsubscribeRequestOuterClass.UnsubscribeRequest buildUnsubscribeRequestForTypes(List<String> symbolIds, SubscribeTypeOuterClass.SubscribeType type) {
        UnsubscribeRequestOuterClass.UnsubscribeRequest.Builder builder = UnsubscribeRequestOuterClass.UnsubscribeRequest.newBuilder();
        for (int i = 0; i < symbolIds.size(); i++) {
            if (!TextUtils.isEmpty(symbolIds.get(i))) {
                builder.addPairs(buildPair(symbolIds.get(i), type));
                // trade also covers pre- and post-market trades
                if (type == SubscribeTypeOuterClass.SubscribeType.TRADE) {
                    builder.addPairs(buildPair(symbolIds.get(i), SubscribeTypeOuterClass.SubscribeType.PRE_TRADE));
                    builder.addPairs(buildPair(symbolIds.get(i), SubscribeTypeOuterClass.SubscribeType.POST_TRADE));
                }
            }
        }
        return builder.build();
    }

    /**
     * DETAIL_PRICE is not TRADE, so this yields exactly one pair per non-empty id.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildDetailPriceSubscribe(List<String> symbolIds) {
        return buildTypedSubscribeRequest(symbolIds, SubscribeTypeOuterClass.SubscribeType.DETAIL_PRICE);
    }

    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildDetailPriceUnsubscribe(List<String> symbolIds) {
        return buildUnsubscribeRequestForTypes(symbolIds, SubscribeTypeOuterClass.SubscribeType.DETAIL_PRICE);
    }

    /**
     * Every id, empty ones included, becomes a Security in input order, unlike the subscribe
     * builders, which filter. The fields are copied in list order, and isNeedExtendQuote is set as
     * a single flag for the whole request.
     */
    public static OptionFieldsRequestOuterClass.OptionFieldsRequest buildOptionFieldsRequest(List<QuoteFieldOuterClass.QuoteField> quoteFields, List<String> symbolIds, boolean isNeedExtendQuote) {
        OptionFieldsRequestOuterClass.OptionFieldsRequest.Builder builder = OptionFieldsRequestOuterClass.OptionFieldsRequest.newBuilder();
        builder.addAllFields(quoteFields);
        List<OptionFieldsRequestOuterClass.OptionFieldsRequest.Security> securityList = new ArrayList<>();
        for (int i = 0; i < symbolIds.size(); i++) {
            OptionFieldsRequestOuterClass.OptionFieldsRequest.Security security = OptionFieldsRequestOuterClass.OptionFieldsRequest.Security.newBuilder()
                    .setCounterId(symbolIds.get(i))
                    .build();
            securityList.add(security);
        }
        // Setting the flag before or after adding securities gives the same message, because both
        // go on the builder before build().
        builder.setNeedExtendQuote(isNeedExtendQuote);
        builder.addAllSecurities(securityList);
        return builder.build();
    }

    /**
     * Calls subscribeWithOwner with a null owner, so the call is not tied to any lifecycle.
     */
    public static void subscribe(SubscribeRequestOuterClass.SubscribeRequest request, final QuoteSubscriber callback) {
        subscribeWithOwner(request, callback, null);
    }

    /**
     * Sends the request through the shared QuoteSubscribeApi singleton, binds it to the given
     * owner and enqueues it asynchronously, so this method returns before any reply. On success
     * only callback.onSubscribe is called, and the response body is not read. The failure handler
     * is empty, so the subscriber hears only about success. A null callback is allowed.
     */
    public static void subscribeWithOwner(SubscribeRequestOuterClass.SubscribeRequest request, final QuoteSubscriber callback, LifecycleOwner owner) {
        QuoteSubscribeApi.INSTANCE.subscribe(request).bindLifecycle(owner).enqueue(new QuoteWSCallback<SubscribeResponseOuterClass.SubscribeResponse>() {
            @Override
            public void onQuoteWSSuccess(SubscribeResponseOuterClass.SubscribeResponse o) {
                // The callback is optional; without this check a null callback would throw inside
                // the async reply handler.
                if (callback != null) {
                    callback.onSubscribe();
                }
            }

            @Override
            public void onQuoteWSFail(int code, String msg) {
            }
        });

    }

    /**
     * Unsubscribe without lifecycle binding, by passing a null owner.
     */
    public static void unsubscribe(UnsubscribeRequestOuterClass.UnsubscribeRequest request, final QuoteSubscriber callback) {
        unsubscribeWithOwner(request, callback, null);
    }

    /**
     * Mirrors subscribeWithOwner: the request is enqueued asynchronously on the same singleton,
     * and only a successful reply reaches the subscriber, through onUnSubscribe. Failures are
     * ignored in the same way.
     */
    public static void unsubscribeWithOwner(UnsubscribeRequestOuterClass.UnsubscribeRequest request, final QuoteSubscriber callback, LifecycleOwner owner) {
        QuoteSubscribeApi.INSTANCE.unsubscribe(request).bindLifecycle(owner).enqueue(new QuoteWSCallback<UnsubscribeRequestOuterClass.UnsubscribeRequest>() {
            @Override
            public void onQuoteWSSuccess(UnsubscribeRequestOuterClass.UnsubscribeRequest o) {
                if (callback != null) {
                    callback.onUnSubscribe();
                }
            }

            @Override
            public void onQuoteWSFail(int code, String msg) {
            }
        });
    }

    /**
     * One OPTION_LIST_PRICE pair per non-empty id; pair it with buildOptionListUnsubscribe to
     * remove it.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildOptionListSubscribe(List<String> symbolIds) {
        return buildTypedSubscribeRequest(symbolIds, SubscribeTypeOuterClass.SubscribeType.OPTION_LIST_PRICE);
    }

    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildOptionListUnsubscribe(List<String> symbolIds) {
        return buildUnsubscribeRequestForTypes(symbolIds, SubscribeTypeOuterClass.SubscribeType.OPTION_LIST_PRICE);
    }

    /**
     * Because the type is TRADE, each non-empty id gives three pairs (TRADE, PRE_TRADE,
     * POST_TRADE), so ["X"] yields a three-pair request.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildTradeSubscribe(List<String> symbolIds) {
        return buildTypedSubscribeRequest(symbolIds, SubscribeTypeOuterClass.SubscribeType.TRADE);
    }

    /**
     * Expands TRADE the same way as buildTradeSubscribe, so the pre- and post-market pairs are
     * removed as well.
     */
    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildTradeUnsubscribe(List<String> symbolIds) {
        return buildUnsubscribeRequestForTypes(symbolIds, SubscribeTypeOuterClass.SubscribeType.TRADE);
    }

    /**
     * Five basic fields in a fixed order; the list goes into a field request unchanged, so that
     * order is the order sent.
     */
    public static List<QuoteFieldOuterClass.QuoteField> getSimpleQuoteFields() {
        List<QuoteFieldOuterClass.QuoteField> mQuoteFields = new ArrayList<>();
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LAST_DONE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.OPEN);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TRADE_STATUS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.AMOUNT);

        return mQuoteFields;
    }

    /**
     * A new twelve-element array is made on each call, so callers may change it without affecting
     * later calls.
     */
    public static Integer[] getFieldCodes() {
        // numeric quote field codes
        return new Integer[]{1, 2, 3, 4, 7, 13, 14, 19, 45, 50, 52, 111};
    }

    /**
     * Twenty-three fields; the first nine match the start of getFullQuoteFields in the same order,
     * and the rest add option-contract fields and both depth sides.
     */
    public static List<QuoteFieldOuterClass.QuoteField> getOptionQuoteFields() {
        List<QuoteFieldOuterClass.QuoteField> mQuoteFields = new ArrayList<>();
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LAST_DONE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.OPEN);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TRADE_STATUS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.HIGH);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LOW);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TIMESTAMP);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.AMOUNT);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.BALANCE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.DAYS_TO_EXPIRE);  //to_expire
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.STRIKE_PRICE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.EXPIRE_DATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.OPEN_INTEREST);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.CONTRACT_MULTIPLIER);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.CONTRACT_TYPE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.CONTRACT_SIZE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.IMPLIED_VOLATILITY);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.BID_DEPTHS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ASK_DEPTHS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.STOCK_TEMPLATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.DIRECTION);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.UNDERLYING_COUNTER_ID);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.DIVIDEND_TO_EXPIRE);
        return mQuoteFields;
    }

    /**
     * Forty-nine fields, starting with the same nine as getOptionQuoteFields. When passed to
     * buildStocksFieldsRequest, they are sent in this list order.
     */
    public static List<QuoteFieldOuterClass.QuoteField> getFullQuoteFields() {
        List<QuoteFieldOuterClass.QuoteField> mQuoteFields = new ArrayList<>();
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LAST_DONE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.OPEN);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TRADE_STATUS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.HIGH);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LOW);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TIMESTAMP);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.AMOUNT);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.BALANCE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LAST_DONE_TIME);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.YEAR_HIGH);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.YEAR_LOW);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_PRICE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_TIMESTAMP);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_AMOUNT);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_BALANCE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_HIGH);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.MARKET_LOW);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PRE_TRADING_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LIMIT_UP);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LIMIT_DOWN);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TURNOVER_RATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.VOLUME_RATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.DEPTH_RATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.LOWEST);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.HIGHEST);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.BID_DEPTHS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ASK_DEPTHS);

        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PREV_YEAR_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.BID_BROKERS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ASK_BROKERS);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.SAMPLE_MINUTES);
        // 一周、一月、六月、一年、三年前收盘价
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ONE_WEEK_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ONE_MONTH_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.SIX_MONTH_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.ONE_YEAR_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.THREE_YEAR_PREV_CLOSE);
        //ipo 发行价
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.IPO_PRICE);
        //当日净流入
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.INFLOW);
        //单位
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.UNIT);
        //涨家家数
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.RISE);
        //跌家家数
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.FALL);
        //平盘家数
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.FLATLINE);
        //A/H 溢价
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.AH_PREMIUM);
        // STOCK_TEMPLATE also appears in the option list, so both lists request it.
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.STOCK_TEMPLATE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.PERIOD_BACKWARD_ADJFACTOR);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TEN_DAY_PREV_CLOSE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.FIVE_MINUTES_RISE);
        mQuoteFields.add(QuoteFieldOuterClass.QuoteField.TWENTY_DAY_PREV_CLOSE);
        return mQuoteFields;
    }

    /**
     * Same shape as buildOptionFieldsRequest without the extend flag: all ids, empty ones
     * included, become securities in input order, and the fields are copied as given.
     */
    public static GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest buildStocksFieldsRequest(List<QuoteFieldOuterClass.QuoteField> quoteFields, List<String> symbolIds) {
        GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest.Builder builder = GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest.newBuilder();
        builder.addAllFields(quoteFields);
        List<GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest.Security> secList = new ArrayList<>();
        for (int i = 0; i < symbolIds.size(); i++) {
            GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest.Security security = GetStocksFieldsRequestOuterClass.GetStocksFieldsRequest.Security.newBuilder()
                    .setCounterId(symbolIds.get(i)).build();
            secList.add(security);
        }
        builder.addAllSecurities(secList);
        return builder.build();
    }

    /**
     * Builds plain beans instead of a protobuf message, one per id in input order, with no
     * empty-id filtering; an empty input list gives an empty result.
     */
    public static List<StocksFieldsRequestSecurityBean> buildSecurityBeans(List<String> symbolIds) {
        List<StocksFieldsRequestSecurityBean> secList = new ArrayList<>();
        for (int i = 0; i < symbolIds.size(); i++) {
            StocksFieldsRequestSecurityBean security = new StocksFieldsRequestSecurityBean();
            security.setCounter_id(symbolIds.get(i));
            secList.add(security);
        }
        return secList;
    }


    /**
     * Lets single-id callers reuse the list builder, which keeps the empty-id filtering and the
     * TRADE expansion in one place.
     */
    private static SubscribeRequestOuterClass.SubscribeRequest buildSingleSubscribe(String symbolId, SubscribeTypeOuterClass.SubscribeType type) {
        List<String> list = new ArrayList<>();
        list.add(symbolId);
        return buildTypedSubscribeRequest(list, type);
    }

    /**
     * Unsubscribe twin of buildSingleSubscribe, routed through buildUnsubscribeRequestForTypes so
     * that the same expansion rules apply.
     */
    private static UnsubscribeRequestOuterClass.UnsubscribeRequest buildSingleUnsubscribe(String symbolId, SubscribeTypeOuterClass.SubscribeType type) {
        List<String> list = new ArrayList<>();
        list.add(symbolId);
        return buildUnsubscribeRequestForTypes(list, type);
    }

    /**
     * Shared list builder for the single-type subscribe methods. It adds one pair per non-empty
     * id, plus PRE_TRADE and POST_TRADE pairs right after it when the type is TRADE. For example,
     * ["A", null, "B"] with TRADE gives six pairs: A×3 then B×3.
     */
    private static SubscribeRequestOuterClass.SubscribeRequest buildTypedSubscribeRequest(List<String> symbolIds, SubscribeTypeOuterClass.SubscribeType type) {
        SubscribeRequestOuterClass.SubscribeRequest.Builder builder = SubscribeRequestOuterClass.SubscribeRequest.newBuilder();
        for (int i = 0; i < symbolIds.size(); i++) {
            if (!TextUtils.isEmpty(symbolIds.get(i))) {
                builder.addPairs(buildPair(symbolIds.get(i), type));
                // trade also covers pre- and post-market trades
                if (type == SubscribeTypeOuterClass.SubscribeType.TRADE) {
                    builder.addPairs(buildPair(symbolIds.get(i), SubscribeTypeOuterClass.SubscribeType.PRE_TRADE));
                    builder.addPairs(buildPair(symbolIds.get(i), SubscribeTypeOuterClass.SubscribeType.POST_TRADE));
                }
            }
        }
        return builder.build();
    }

    /**
     * Joins four sets into one request in a fixed order: all DETAIL_PRICE pairs, then DEPTH, TRADE
     * and TOTAL_VIEW_ORDER; within each set the order follows the set's iteration order. An id
     * that appears in several sets gets a separate pair for each. TRADE ids get a single pair
     * here, with no PRE_TRADE or POST_TRADE. For example, detail {A}, depth {A, B}, trade {} and
     * order {C} give four pairs. Every set must be non-null, because the for-each loops iterate
     * over them directly.
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildMultiSubscribeRequest(Set<String> detailPriceIds, Set<String> depthIds, Set<String> tradeIds, Set<String> orderList) {
        SubscribeRequestOuterClass.SubscribeRequest.Builder builder = SubscribeRequestOuterClass.SubscribeRequest.newBuilder();
        for (String symbolId : detailPriceIds) {
            if (!TextUtils.isEmpty(symbolId)) {
                builder.addPairs(buildPair(symbolId, SubscribeTypeOuterClass.SubscribeType.DETAIL_PRICE));
            }
        }
        for (String symbolId : depthIds) {
            if (!TextUtils.isEmpty(symbolId)) {
                builder.addPairs(buildPair(symbolId, SubscribeTypeOuterClass.SubscribeType.DEPTH));
            }
        }
        for (String symbolId : tradeIds) {
            if (!TextUtils.isEmpty(symbolId)) {
                builder.addPairs(buildPair(symbolId, SubscribeTypeOuterClass.SubscribeType.TRADE));
            }
        }
        for (String symbolId : orderList) {
            if (!TextUtils.isEmpty(symbolId)) {
                builder.addPairs(buildPair(symbolId, SubscribeTypeOuterClass.SubscribeType.TOTAL_VIEW_ORDER));
            }
        }
        return builder.build();
    }

    /**
     * One LIST_PRICE pair per non-empty id; the request stays empty if every id is null or "".
     */
    public static SubscribeRequestOuterClass.SubscribeRequest buildListPriceSubscribe(List<String> symbolIds) {
        return buildTypedSubscribeRequest(symbolIds, SubscribeTypeOuterClass.SubscribeType.LIST_PRICE);
    }

    /**
     * Matches buildListPriceSubscribe pair for pair, so it removes exactly those LIST_PRICE
     * subscriptions.
     */
    public static UnsubscribeRequestOuterClass.UnsubscribeRequest buildListPriceUnsubscribe(List<String> symbolIds) {
        return buildUnsubscribeRequestForTypes(symbolIds, SubscribeTypeOuterClass.SubscribeType.LIST_PRICE);
    }
}
