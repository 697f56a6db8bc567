/*
 * Contract for the quote data a detail screen uses. One-shot loads report through CacheCallback,
 * while streaming subscriptions report through a separate quote-center subscriber type. Methods
 * are grouped by data kind: option prices, quote details, quote lists, option list prices,
 * brokers, depth, trades, stock fields, order book and option fields. Many kinds come in
 * single-symbol, list and LifecycleOwner-taking variants. Several variants have identical
 * parameter lists, so the method name is the only thing that selects among them.
 */
package app.warrant.detail;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteSubscriptionListener;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback;

import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import lb.quote.gateway.OptionFieldsResponseOuterClass;
import lb.quote.gateway.OrderBookResponseOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;
import lb.quote.gateway.QuoteFieldOuterClass;
import lb.quote.gateway.QuoteListOuterClass;
import lb.quote.gateway.QuoteTradesOuterClass;
import lb.quote.gateway.SubscribeTypeOuterClass;

/**
 * Shares its simple name with the quote-center subscriber type used in the parameters below. That
 * type is therefore always written with its full package, since an import would clash with this
 * interface's own name.
 */
public interface QuoteSubscriber {

    //Option Detail
    void loadOptionDetail(String symbol, CacheCallback<OptionDetailResponseOuterClass.OptionDetailResponse> callback);

    //Warrant
    void loadWarrantDetail(String symbol, CacheCallback<WarrantDetail> callback);

    //OptionPrice
    void subscribeOptionPriceList(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber);

    /**
     * subscribeOptionPriceList and this method take exactly the same parameters. The owner-taking
     * pair below is likewise identical, so check the implementation before swapping one for the
     * other.
     */
    void subscribeOptionPriceBatch(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber);

    void subscribeOptionPriceOwnerBatch(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber, LifecycleOwner owner);

    void subscribeOptionPricesWithOwner(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber, LifecycleOwner owner);

    /**
     * subscribeOptionPriceById and subscribeOptionPriceSingle have the same signature for a single
     * symbol; the WithOwner variant adds only a LifecycleOwner.
     */
    void subscribeOptionPriceById(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber);

    void subscribeOptionPriceSingle(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber);

    void subscribeOptionPriceWithOwner(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> subscriber, LifecycleOwner owner);


    /**
     * Quote detail variants come in identical-signature pairs. subscribeQuoteDetail matches
     * subscribeQuoteDetailById, subscribeQuoteDetails matches subscribeQuoteDetailBatch, and
     * subscribeQuoteDetailsWithOwner matches subscribeQuoteDetailsOwned.
     */
    void subscribeQuoteDetail(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber);

    void subscribeQuoteDetails(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber);

    void subscribeQuoteDetailWithOwner(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber, LifecycleOwner owner);

    void subscribeQuoteDetailsWithOwner(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber, LifecycleOwner owner);

    void subscribeQuoteDetailById(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber);

    void subscribeQuoteDetailsOwned(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber, LifecycleOwner owner);

    void subscribeQuoteDetailBatch(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OSLQuoteDetail.QuoteDetail> subscriber);

    //QuoteList
    void subscribeQuoteList(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteListOuterClass.QuoteList> subscriber);

    /**
     * subscribeQuoteList and subscribeQuoteListAsync share one signature, and this method shares
     * one with subscribeQuoteListOwnerBatch; only the name tells them apart.
     */
    void subscribeQuoteListWithOwner(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteListOuterClass.QuoteList> subscriber, LifecycleOwner owner);

    void subscribeQuoteListAsync(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteListOuterClass.QuoteList> subscriber);

    void subscribeQuoteListOwnerBatch(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteListOuterClass.QuoteList> subscriber, LifecycleOwner owner);

    //OptionListPrice
    void subscribeOptionListPrice(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> subscriber);

    /**
     * subscribeOptionListPrice and subscribeOptionListPrices take the same parameters, as do the
     * two owner-taking variants below, which differ only in the plural.
     */
    void subscribeOptionListPrices(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> subscriber);

    void subscribeOptionListPricesWithOwner(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> subscriber, LifecycleOwner owner);

    void subscribeOptionListPriceWithOwner(List<String> symbols, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> subscriber, LifecycleOwner owner);


    //Broker
    void subscribeBrokerList(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<BrokerListOuterClass.BrokerList> subscriber);

    /**
     * Same parameters as subscribeBrokerList, a single symbol plus a broker-list subscriber.
     */
    void subscribeBrokerListById(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<BrokerListOuterClass.BrokerList> subscriber);


    //Depth
    void subscribeQuoteDepth(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> subscriber);

    /**
     * Same parameters as subscribeQuoteDepth, a single symbol plus a depth subscriber.
     */
    void subscribeQuoteDepthById(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> subscriber);

    //Trade
    void subscribeQuoteTrades(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> subscriber);

    /**
     * Same parameters as subscribeQuoteTrades, a single symbol plus a trades subscriber.
     */
    void subscribeTradesById(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> subscriber);


    //Attach
    void attachQuoteCenter(QuoteSubscriptionListener listener, LifecycleOwner owner);

    /**
     * These listener methods take an untyped SubscribeCallback instead of a typed subscriber.
     * subscribeListener is the same call without a LifecycleOwner.
     */
    void subscribeQuoteListener(String symbol, LifecycleOwner owner, SubscribeCallback callback);

    void subscribeListener(String symbol, SubscribeCallback callback);

    /**
     * Stock field loads report through CacheCallback rather than a subscriber. The WithQuery
     * variant also takes the fields to request, and the WithOwner variant adds a LifecycleOwner.
     */
    void loadStocksFieldsWithOwner(List<String> symbols, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback, LifecycleOwner owner);

    void loadStocksFieldsWithQuery(List<QuoteFieldOuterClass.QuoteField> fields, List<String> symbols, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback);

    void loadStocksFields(List<String> symbols, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback);

    void loadStockDetail(String symbol, CacheCallback<StockDetail> cacheCallback);


    //OrderBook
    void subscribeOrderBookByType(String symbol, List<SubscribeTypeOuterClass.SubscribeType> list, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> orderBookCacheCallback);

    /**
     * Unlike subscribeOrderBookByType, this takes no subscribe-type list but adds a boolean
     * isShowPush.
     */
    void subscribeOrderBook(String symbol, com.melritec.common.quoteCenter.subcribe.QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> orderBookResponseQuoteSubscriber, boolean isShowPush);

    //OptionFields
    void loadOptionFields(List<QuoteFieldOuterClass.QuoteField> fields, List<String> optcodes, boolean withShort, boolean isSymbol, boolean isOption, CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback);

    /**
     * Takes only the option codes, while loadOptionFields also takes the field list and three
     * boolean flags: withShort, isSymbol and isOption.
     */
    void loadOptionFieldsByList(List<String> optcodes, CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback);

}
