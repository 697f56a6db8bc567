/*
 * Keeps one depth model per code string and turns its raw bid and ask order lists into the figures
 * the depth chart draws. updateStats first trims each side with filterLevels, then walks each list
 * in order. For every level it builds a level that carries a running cumulative volume, and it
 * tracks totals, top volumes and price extremes. At the end it fills in the overall volume range
 * and, when one side has no prices, copies the other side's price range into it.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import android.text.TextUtils;

import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lb.quote.gateway.OrderBookResponseOuterClass;

public class OrderBookDepth extends OrderBookDepth2 {

    /**
     * Factor for filterLevels: bids below one tenth of the first bid price are dropped, and so are
     * asks above ten times the first ask price.
     */
    private final static float ratioLimit = 10.0f;
    /**
     * Static cache keyed by code, so every caller asking for the same code shares one instance and
     * its computed state.
     */
    private static Map<String, OrderBookDepth> instances2 = new HashMap<>();

    private OrderBookDepth() {
    }

    /**
     * Creates the instance on the first request for a code and returns that same object on every
     * later request.
     */
    public static OrderBookDepth getInstance6(String code) {
        if (!instances2.containsKey(code)) {
            instances2.put(code, new OrderBookDepth());
        }
        return instances2.get(code);
    }

    /**
     * Recomputes every derived field from the current bids and asks, so it must run after those
     * lists change and before anything reads the levels or ranges.
     */
    @Override
    public void updateStats() {
        bidTotalVolumeSum = 0;
        bidTopVolume = 0;
        bidMaxVolume = 0;
        bidMaxPrice = 0;
        bidMinPrice = 0;
        bidLowPrice = "";
        bidTopPrice = "";
        bidLevels.clear();
        bidDetails.clear();
        // Filtering reassigns both lists before the scans, so the levels and extremes below only
        // ever see the kept items.
        bids = filterLevels(bids, true);
        asks = filterLevels(asks, false);
        if (ListUtils.isNotEmpty(bids)) {
            // Scans from the end for the last level with a non-empty price, so trailing levels
            // that have no price are skipped.
            for (int i = bids.size() - 1; i >= 0; i--) {
                String tempPrice = bids.get(i).getPrice();
                if (!TextUtils.isEmpty(tempPrice)) {
                    bidLowPrice = tempPrice;
                    break;
                }
            }
            bidTopPrice = bids.get(0).getPrice();
            for (int i = 0; i < bids.size(); i++) {
                OrderBookResponseOuterClass.OrderBookResponse.OrderItem orderItem =
                        bids.get(i);
                bidDetails.addAll(orderItem.getDetailsList());
                OrderBookLevel orderBookLevel = new OrderBookLevel();
                // The running sum is taken before it is stored, so each level's cumulative volume
                // includes its own volume; for example, volumes 100, 200 and 50 give 100, 300 and
                // 350.
                bidTotalVolumeSum += orderItem.getVolume();
                String temp = orderItem.getPrice();
                float priceNum = NumberUtils.toFloat(temp);
                // The first level seeds the extremes, so the later max and min calls compare
                // against a real level and not against the zero reset.
                if (i == 0) {
                    bidMaxPrice = priceNum;
                    bidMinPrice = priceNum;
                    bidMaxVolume = orderItem.getVolume();
                }
                bidMaxPrice = Math.max(bidMaxPrice, priceNum);
                if (!TextUtils.isEmpty(temp)) {
                    bidMinPrice = Math.min(bidMinPrice, priceNum);
                }
                // Only the first maxDepth levels can raise the largest single volume; level 0 is
                // always counted through the seed above.
                if (i < maxDepth) {
                    bidMaxVolume = Math.max(bidMaxVolume, orderItem.getVolume());
                }
                orderBookLevel.setCumulativeVolume(bidTotalVolumeSum);
                orderBookLevel.setItem(orderItem);
                bidLevels.add(orderBookLevel);
            }
            bidTopVolume = bids.get(0).getVolume();
        }
        askTotalVolumeSum = 0;
        askTopVolume = 0;
        askMaxVolume = 0;
        askMaxPrice = 0;
        askMinPrice = 0;
        askTopPrice = "";
        askLowPrice = "";
        askLevels.clear();
        askDetails.clear();
        if (ListUtils.isNotEmpty(asks)) {
            askTopPrice = asks.get(0).getPrice();
            for (int i = asks.size() - 1; i >= 0; i--) {
                String tempPrice = asks.get(i).getPrice();
                if (!TextUtils.isEmpty(tempPrice)) {
                    askLowPrice = tempPrice;
                    break;
                }
            }
            for (int i = 0; i < asks.size(); i++) {
                OrderBookLevel orderBookLevel = new OrderBookLevel();
                OrderBookResponseOuterClass.OrderBookResponse.OrderItem orderItem =
                        asks.get(i);
                askDetails.addAll(orderItem.getDetailsList());
                String temp = orderItem.getPrice();
                float priceNum = NumberUtils.toFloat(temp);
                if (i == 0) {
                    askMinPrice = priceNum;
                    askMaxPrice = priceNum;
                    askMaxVolume = orderItem.getVolume();
                }
                askMaxPrice = Math.max(askMaxPrice, priceNum);
                if (!TextUtils.isEmpty(temp)) {
                    askMinPrice = Math.min(askMinPrice, priceNum);
                }
                if (i < maxDepth) {
                    askMaxVolume = Math.max(askMaxVolume, orderItem.getVolume());
                }
                askTotalVolumeSum += orderItem.getVolume();
                orderBookLevel.setCumulativeVolume(askTotalVolumeSum);
                orderBookLevel.setItem(orderItem);
                askLevels.add(orderBookLevel);
            }
            askTopVolume = asks.get(0).getVolume();
        }
        // The larger of the two side totals becomes the top of the volume axis.
        maxVolume = Math.max(bidTotalVolumeSum, askTotalVolumeSum);

        // The smaller of the two first-level volumes becomes the bottom of the volume axis.
        minVolume = Math.min(bidTopVolume, askTopVolume);
        // when one side is empty, mirror the other side's price range
        if (bidMinPrice == 0f && bidMaxPrice == 0f) {
            // With one side empty its top volume is 0, so the minimum would be 0; the larger top
            // volume is used instead. For example, a bid top of 0 and an ask top of 500 give 500.
            minVolume =
                    minVolume == 0 ? Math.max(bidTopVolume, askTopVolume) : minVolume;
            bidMinPrice = askMinPrice;
            bidMaxPrice = askMaxPrice;
            // The copied labels are swapped, top to low and low to top, because the two sides list
            // their prices in opposite directions.
            bidLowPrice = askTopPrice;
            bidTopPrice = askLowPrice;
        } else {
            if (askMinPrice == 0f && askMaxPrice == 0f) {
                minVolume =
                        minVolume == 0 ? Math.max(bidTopVolume, askTopVolume) : minVolume;
                askMinPrice = bidMinPrice;
                askMaxPrice = bidMaxPrice;
                askTopPrice = bidLowPrice;
                askLowPrice = bidTopPrice;
            }
        }
    }

    // Drops levels priced more than ratioLimit times away from the first level.
    public List<OrderBookResponseOuterClass.OrderBookResponse.OrderItem> filterLevels(List<OrderBookResponseOuterClass.OrderBookResponse.OrderItem> originaList,
                                                                                      boolean isBid) {
        // Builds a new list, so the input list is never changed; an empty input gives an empty
        // result.
        List<OrderBookResponseOuterClass.OrderBookResponse.OrderItem> levels = Collections.synchronizedList(new ArrayList<>());
        if (!originaList.isEmpty()) {
            // The first level's price is the reference point; when it is zero, the zero check
            // keeps every item.
            float baseline =
                    NumberUtils.toFloat(originaList.get(0).getPrice());
            for (int i = 0; i < originaList.size(); i++) {
                // A failure on one item skips only that item; the loop carries on with the rest.
                try {
                    OrderBookResponseOuterClass.OrderBookResponse.OrderItem item =
                            originaList.get(i);
                    if (item != null) {
                        if (isBid) {
                            float val =
                                    NumberUtils.toFloat(item.getPrice());
                            // Example: with a first bid of 10.0, a bid at 0.9 is dropped and a bid
                            // at 1.0 is kept.
                            if (DecimalUtils.isZero(baseline) || val >= baseline / ratioLimit) {
                                levels.add(item);
                            }
                        } else {
                            float val =
                                    NumberUtils.toFloat(item.getPrice());
                            // Example: with a first ask of 10.0, an ask at 100.0 is kept and an
                            // ask at 100.1 is dropped.
                            if (DecimalUtils.isZero(baseline) || val <= ratioLimit * baseline) {
                                levels.add(item);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return levels;
    }
}
