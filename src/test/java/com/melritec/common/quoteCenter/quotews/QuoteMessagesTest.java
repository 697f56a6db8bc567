/*
 * Checks that protobuf quote pushes survive decoding and delivery, and that cached stock fields
 * survive a disk round trip. The first test subscribes one catch-all subscriber under seven
 * command codes and passes each message's bytes with its code to FrameDecoder.dispatchPush. It
 * then drains the main looper and compares each received object with the one sent. The second test
 * stores one Security inside a Response2 whose data is an Any, loads it back through
 * StockSecuritiesFieldCache's callback and compares it the same way. SubscribeManagerImpl and
 * StockSecuritiesFieldCache are singletons shared with other tests.
 */
package com.melritec.common.quoteCenter.quotews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.melritec.common.quoteCenter.StockSecuritiesFieldCache;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.core.network.ResponseProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass.QuoteMarketTime;
import lb.push.quote.gateway.QuoteOptionListPriceOuterClass.QuoteOptionListPrice;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass.QuoteOptionPrice;
import lb.quote.gateway.DepthOuterClass.Depth;
import lb.quote.gateway.FieldOuterClass.Field;
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse;
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth;
import lb.quote.gateway.QuoteListOuterClass.QuoteList;
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades;

/**
 * The quote socket's pushes, decoded by their command and handed to subscribers: each message
 * arrives equal to the one sent and answers hashCode and toString (their emptied descriptors
 * made the classes fail to load); the quote fields the quote center keeps on disk come back the same
 * way (unpacking them from the envelope's Any needs the message's descriptor).
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteMessagesTest {

    /**
     * Counter id carried by every message except market time, and the subscription key for those
     * commands.
     */
    private static final String HK700 = "ST/HK/700";

    @Test
    public void pushesReachSubscribersWholeAndPrintable() {
        // Maps each command code to the message sent under it; LinkedHashMap keeps the subscribe
        // order and the dispatch order the same.
        Map<Integer, Message> sent = new LinkedHashMap<>();
        sent.put(101, QuoteMarketTime.newBuilder().addMarketStatus(QuoteMarketTime.SubMarketTime.newBuilder()
                .setSubMarket("HK").setTradeStatus(108).setTimestamp(1700000000L)).build());
        sent.put(102, OSLQuoteDetail.QuoteDetail.newBuilder().setCounterId(HK700).setLastDone("320.2").setLow("318.0")
                .setAmount(1200L).build());
        sent.put(103, QuoteList.newBuilder().setCounterId(HK700).setLastDone("320.2").setTotalAmount(5000L).build());
        sent.put(104, QuoteDepth.newBuilder().setCounterId(HK700)
                .addBidDepths(Depth.newBuilder().setPriceLevel(1).setPrice("320.0").setVolume(300L)).build());
        sent.put(106, QuoteOptionPrice.newBuilder().setCounterId(HK700).setLow("1.2").setImpliedVolatility("0.31").build());
        sent.put(107, QuoteOptionListPrice.newBuilder().setCounterId(HK700).setBidPrice("1.1").setAskPrice("1.3").build());
        sent.put(108, QuoteTrades.newBuilder().setCounterId(HK700)
                .addTrades(QuoteTrades.QuoteTrade.newBuilder().setPrice("320.2").setAmount(100L).setTradeType("U")).build());

        // Received objects are keyed by runtime class, so the seven distinct message types each
        // keep their own entry and none overwrites another.
        Map<Class<?>, Object> got = new LinkedHashMap<>();
        QuoteSubscriber<Object> subscriber = new QuoteSubscriber<Object>() {
            @Override public void onSubscribe() {}
            @Override public void onUnSubscribe() {}
            @Override public void onReceiveData(Object data) { got.put(data.getClass(), data); }
            // accept takes every command code, so this one subscriber can stand in all seven
            // subscriptions.
            @Override public boolean accept(int cmdCode) { return true; }
        };
        for (int cmd : sent.keySet()) {
            // Market time (code 101) is subscribed under the manager's MARKET_TIME_KEY; every
            // other code is subscribed under the counter id.
            SubscribeManagerImpl.getInstance().subscribe(cmd, cmd == 101 ? SubscribeManagerImpl.MARKET_TIME_KEY : HK700, subscriber);
        }
        try {
            for (Map.Entry<Integer, Message> push : sent.entrySet()) {
                // Each push goes in as raw protobuf bytes plus its command code, so the decoder
                // must pick the message type from the code alone.
                FrameDecoder.dispatchPush(push.getValue().toByteArray(), push.getKey());
            }
            // Drains the main looper so any delivery queued there reaches onReceiveData before the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unsubscribing in finally keeps the singleton manager from holding this subscriber
            // for later tests, even when a dispatch throws.
            SubscribeManagerImpl.getInstance().unsubscribeAll(subscriber);
        }

        for (Message message : sent.values()) {
            Object received = got.get(message.getClass());
            assertEquals(message, received);
            assertEquals(message.hashCode(), received.hashCode());
            String text = received.toString();
            // toString is checked for the one field each message is known to carry: the sub-market
            // for market time and the counter id for the rest.
            assertTrue(text, text.contains(message == sent.get(101) ? "sub_market: \"HK\"" : "counter_id: \"" + HK700 + "\""));
        }
        // QuoteDetail is checked once more for a second field, its low price.
        assertTrue(got.get(OSLQuoteDetail.QuoteDetail.class).toString().contains("low: \"318.0\""));
    }

    @Test
    public void cachedStockFieldsUnpackFromTheirEnvelope() throws Exception {
        // The Security has a nested Field, a repeated tag and a scalar precision, so the equality
        // check covers a message field, a list field and a scalar field.
        GetStocksFieldsResponse.Security security = GetStocksFieldsResponse.Security.newBuilder().setCounterId(HK700)
                .setField(Field.newBuilder().setLastDone("320.2")).addTags("hot").setAmountPrecision(2).build();
        // One entry is stored: the count is 1 and the only entry is at index 0, holding the
        // serialized envelope with the response packed into an Any.
        StockSecuritiesFieldCache.INSTANCE.saveCount(1);
        StockSecuritiesFieldCache.INSTANCE.saveSecurity(0, ResponseProto.Response2.newBuilder()
                .setData(Any.pack(GetStocksFieldsResponse.newBuilder().addSecurities(security).build())).build().toByteArray());

        List<GetStocksFieldsResponse.Security> got = new ArrayList<>();
        CountDownLatch loaded = new CountDownLatch(1);
        // The callback returns Unit.INSTANCE because it is a Kotlin function type called from
        // Java; the latch lets the test wait for a load that may finish on another thread.
        StockSecuritiesFieldCache.INSTANCE.loadSecurities(list -> {
            got.addAll(list);
            loaded.countDown();
            return Unit.INSTANCE;
        });
        // A false result after ten seconds fails the test instead of leaving it hanging.
        assertTrue(loaded.await(10, TimeUnit.SECONDS));

        assertEquals(1, got.size());
        assertEquals(security, got.get(0));
        assertEquals(security.hashCode(), got.get(0).hashCode());
        // In this message's toString the counter id is expected under the name counterId.
        assertTrue(got.get(0).toString().contains("counterId: \"" + HK700 + "\""));
    }
}
