/*
 * Feeds OrderBookResponse messages to an OrderBookDepth from getInstance6 and checks the fields
 * that update derives from them: kept levels, running volumes, extremes, totals and padding. Each
 * test uses its own counter id.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse;
import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse.OrderItem;
import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse.Side;

/** The depth chart's order-book levels: far-off bids are dropped, volumes add up level by level, the short side is padded. */
@RunWith(RobolectricTestRunner.class)
public class OrderBookDepthTest {

    private static OrderItem level(String price, long volume) {
        return OrderItem.newBuilder().setPrice(price).setVolume(volume).build();
    }

    @Test
    public void levelsCumulateAndOutliersAreDropped() {
        // Bids of 10.0, 9.9 and a far-off 0.5 face a single ask of 10.1.
        OrderBookResponse book = OrderBookResponse.newBuilder().setCounterId("ST/HK/700")
                .setBids(Side.newBuilder().addOrders(level("10.0", 100)).addOrders(level("9.9", 200))
                        .addOrders(level("0.5", 999)).setTotalVolume(1299))
                .setAsks(Side.newBuilder().addOrders(level("10.1", 50)).setTotalVolume(50))
                .build();
        OrderBookDepth depth = OrderBookDepth.getInstance6("ST/HK/700");
        depth.update(book);

        // The 0.5 bid is dropped, which leaves two levels.
        assertEquals(2, depth.bidLevels.size());
        // The running volume at the second level is 100 + 200 = 300.
        assertEquals(300, depth.bidLevels.get(1).getCumulativeVolume());
        // The lowest bid kept is 9.9, not 0.5.
        assertEquals("9.9", depth.bidLowPrice);
        // The largest running volume is 300, and the smallest is the lone ask's 50.
        assertEquals(300, depth.maxVolume);
        assertEquals(50, depth.minVolume);
        // The total is the server's figure of 1299, which still counts the dropped level.
        assertEquals(1299, depth.bidTotalVolume);
        // Asks are padded to the two bid levels, and the pad level has an empty price.
        assertEquals(2, depth.asks.size());
        assertEquals("", depth.asks.get(1).getPrice());
    }

    @Test
    public void anEmptiedSideDropsItsLastMaxVolume() {
        OrderBookDepth depth = OrderBookDepth.getInstance6("ST/HK/5");
        depth.update(OrderBookResponse.newBuilder().setCounterId("ST/HK/5")
                .setBids(Side.newBuilder().addOrders(level("50.0", 100)))
                .setAsks(Side.newBuilder().addOrders(level("50.1", 900))).build());
        // The second update has bids only.
        depth.update(OrderBookResponse.newBuilder().setCounterId("ST/HK/5")
                .setBids(Side.newBuilder().addOrders(level("50.0", 100))).build());

        // The ask maximum of 900 from the first update is reset to 0.
        assertEquals(0, depth.askMaxVolume);
    }
}
