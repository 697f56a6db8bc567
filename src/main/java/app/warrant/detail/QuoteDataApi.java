/*
 * Declares the quote operations callers use and holds no logic of its own. Push subscriptions come
 * as subscribe and unsubscribe pairs for each data kind. Each pair is keyed by counter id (a
 * single id or a list) and by a QuoteSubscriber whose type parameter names the protobuf message
 * that is pushed. The WithOwner forms also take a LifecycleOwner. Detail and field requests
 * instead answer through a CacheCallback typed with their response. The two sides of a pair do not
 * always take the same parameters, so check the counterpart when changing one side.
 */
package app.warrant.detail;

import androidx.lifecycle.LifecycleOwner;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteSubscriptionListener;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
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
 * The quote centre as its callers see it: subscriptions to quote pushes (quote list, detail,
 * depth, trades, broker list, order book, option prices) with or without a lifecycle owner, and
 * the cached requests of stock, option and warrant details and of quote fields.
 * com.melritec.common.quoteCenter.QuoteDataCenter implements it.
 */
public interface QuoteDataApi {

    /**
     * Registers the untyped QuoteSubscriptionListener together with a lifecycle owner. No counter
     * id is passed, so the registration is not tied to one counter.
     */
    void addPbListener(QuoteSubscriptionListener listener, LifecycleOwner lifecycleOwner);

    /**
     * QuoteList pushes for every listed counter go to this subscriber; unsubscribeQuoteList and
     * unsubscribeQuoteListWithOwner are the removing forms.
     */
    void subscribeQuoteList(List<String> counterIds, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener);

    /**
     * Detail pushes for a list of counters. subscribeQuoteDetailById is the single-counter form
     * and carries the same QuoteDetail message type.
     */
    void subscribeQuoteDetail(List<String> list, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener);

    void subscribeQuoteDetailById(String counterId, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener);

    void unsubscribeOptionPrice(List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener);

    /**
     * Takes a single counter id together with an owner. The owner-bound subscribe declared for
     * details, subscribeQuoteDetailWithOwner, takes a list instead.
     */
    void unsubscribeQuoteDetailByIdWithOwner(String counterId, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener, LifecycleOwner lifecycleOwner);

    void unsubscribeBrokerList(String counterId, QuoteSubscriber<BrokerListOuterClass.BrokerList> listener);

    void unsubscribeQuoteDetailById(String counterId, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener);

    /**
     * isForceBrief exists only on the subscribe side. unsubscribeOrderBook takes a list of
     * SubscribeType values instead, so the code that removes the subscription names those types
     * itself.
     */
    void subscribeOrderBook(String counterId, QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> listener, boolean isForceBrief);

    /**
     * Takes a SubscribeCallback rather than a QuoteSubscriber, with the owner passed between the
     * id and the callback. unsubscribeStockDetail takes no owner.
     */
    void subscribeStockDetail(String counterId, LifecycleOwner owner, SubscribeCallback callback);

    void unsubscribeStockDetail(String counterId, SubscribeCallback callback);

    void subscribeOptionPriceByIdWithOwner(String counterId, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener, LifecycleOwner lifecycleOwner);

    void unsubscribeQuoteDetail(List<String> counterIds, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener);

    void subscribeOptionListPriceWithOwner(List<String> counterIds, QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener, LifecycleOwner lifecycleOwner);

    /**
     * A fetch answered through a CacheCallback rather than a push subscription, so it has no
     * unsubscribe counterpart. getOptionDetail and getWarrantDetail follow the same shape.
     */
    void getStockDetail(String counterId, CacheCallback<StockDetail> cacheCallback);

    void subscribeOptionPriceWithOwner(List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener, LifecycleOwner lifecycleOwner);

    /**
     * The fullest option-field request: the caller lists the QuoteField values and sets the fresh,
     * lazy-update and optimise flags itself. requestDefaultOptionFields takes only the counters
     * and the callback.
     */
    void requestOptionFields(List<QuoteFieldOuterClass.QuoteField> fields, List<String> counterIds, boolean isFresh, boolean isLazyUpdate, boolean isSupportOptimize, CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback);

    void unsubscribeQuoteList(List<String> list, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener);

    void unsubscribeOptionPriceWithOwner(List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener, LifecycleOwner lifecycleOwner);

    void subscribeQuoteDetailWithOwner(List<String> counterIds, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener, LifecycleOwner lifecycleOwner);

    /**
     * Depth and trades are keyed by a single counter id and have no owner-bound forms in this
     * interface. unsubscribeDepth and unsubscribeTrades are their counterparts.
     */
    void subscribeDepth(String counterId, QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> listener);

    void subscribeTrades(String counterId, QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> listener);

    void unsubscribeOptionListPrice(List<String> counterIds, QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener);

    void getOptionDetail(String counterId, CacheCallback<OptionDetailResponseOuterClass.OptionDetailResponse> cacheCallback);

    /**
     * Single-counter broker-list pushes; unsubscribeBrokerList takes the same id and listener
     * type.
     */
    void subscribeBrokerList(String counterId, QuoteSubscriber<BrokerListOuterClass.BrokerList> listener);

    void unsubscribeQuoteListWithOwner(List<String> counterIds, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener, LifecycleOwner lifecycleOwner);

    void subscribeQuoteListWithOwner(List<String> counterIds, QuoteSubscriber<QuoteListOuterClass.QuoteList> listener, LifecycleOwner lifecycleOwner);

    void subscribeOptionPrice(List<String> counterIds, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener);

    void unsubscribeOptionPriceById(String counterId, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener);

    void subscribeOptionPriceById(String counterId, QuoteSubscriber<QuoteOptionPriceOuterClass.QuoteOptionPrice> listener);

    /**
     * QuoteOptionListPrice is a different message type from QuoteOptionPrice, and each has its own
     * subscribe and unsubscribe declarations. Because the subscribers are typed, a listener of one
     * cannot be passed to the other.
     */
    void subscribeOptionListPrice(List<String> counterIds, QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener);

    void requestDefaultOptionFields(List<String> counterIds, CacheCallback<OptionFieldsResponseOuterClass.OptionFieldsResponse> cacheCallback);

    void getWarrantDetail(String counterId, CacheCallback<WarrantDetail> cacheCallback);

    void unsubscribeQuoteDetailWithOwner(List<String> counterIds, QuoteSubscriber<OSLQuoteDetail.QuoteDetail> listener, LifecycleOwner lifecycleOwner);

    void unsubscribeTrades(String counterId, QuoteSubscriber<QuoteTradesOuterClass.QuoteTrades> listener);

    /**
     * Takes no field list. fetchStockFields takes the fields from the caller, and
     * requestStockFieldsWithOwner adds an owner.
     */
    void requestStockFields(List<String> counterIds, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback);

    void fetchStockFields(List<QuoteFieldOuterClass.QuoteField> fields, List<String> counterIds, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback);

    void requestStockFieldsWithOwner(List<String> counterIds, CacheCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse> cacheCallback, LifecycleOwner lifecycleOwner);

    void unsubscribeOptionListPriceWithOwner(List<String> counterIds, QuoteSubscriber<QuoteOptionListPriceOuterClass.QuoteOptionListPrice> listener, LifecycleOwner lifecycleOwner);

    void unsubscribeDepth(String counterId, QuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> listener);

    /**
     * The only unsubscribe that takes a list of SubscribeType values, matching
     * subscribeOrderBook's counter and listener.
     */
    void unsubscribeOrderBook(String counterId, List<SubscribeTypeOuterClass.SubscribeType> subscribeTypes, QuoteSubscriber<OrderBookResponseOuterClass.OrderBookResponse> listener);
}
