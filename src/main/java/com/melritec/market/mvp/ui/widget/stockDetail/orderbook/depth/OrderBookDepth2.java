/*
 * Keeps one order-book model per symbol and turns a gateway response into display-ready data.
 * update clears and refills the raw bid and ask lists, then calls updateStats. updateStats walks
 * each side once to build per-level cumulative volumes, flattened detail lists, price ranges and
 * top and peak volumes. After that, update pads the item lists and the detail lists with default
 * entries so each pair has equal length. Results sit in public volatile fields and synchronized
 * lists that callers read directly, and maxDepth should be set before update since it caps which
 * levels count toward the peak volumes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse;
import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse.OrderItem;

public class OrderBookDepth2
{
    // Letters used by toAlphaCode
    private static final char[]             ALPHABET = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    /**
     * Memo of toAlphaCode results keyed by volume; entries are never removed here, and a volume of
     * 0 is never stored.
     */
    private static       Map<Long, String>  volumeCache                    = new HashMap<>();
    /**
     * One model per symbol, filled lazily by getInstance; nothing in this class removes entries.
     */
    private static       Map<String, OrderBookDepth2> instances            = new HashMap<>();
    /**
     * The two Sum fields are rebuilt by updateStats from the listed levels, while bidTotalVolume
     * and askTotalVolume are copied as-is from the response totals, so the two pairs can differ.
     */
    public volatile long bidTotalVolumeSum, askTotalVolumeSum,
            bidTotalVolume, askTotalVolume,
            maxVolume,                     // Larger of the bid and ask cumulative volumes
            minVolume;                     // Smaller of the bid and ask top-level volumes
    /**
     * Defaults to 0; only levels whose index is below it raise bidMaxVolume and askMaxVolume past
     * level 0.
     */
    public           int maxDepth;                   // Number of levels considered for the max volume

    // Price strings at both ends of the bid and ask sides
    public volatile String bidTopPrice, bidLowPrice, askTopPrice, askLowPrice;

    // Price range of each side
    public volatile float bidMaxPrice, askMaxPrice;
    public volatile float          bidMinPrice, askMinPrice;

    // Top-level volume and largest volume within maxDepth levels
    public volatile long bidTopVolume, askTopVolume, bidMaxVolume, askMaxVolume;
    /**
     * Raw levels from the last response, with index 0 taken as the top; after update the shorter
     * side is padded with default items, so size alone does not give the real level count.
     */
    public List<OrderItem>          bids          = Collections.synchronizedList(new ArrayList<OrderItem>());
    /**
     * One entry per real bid level, built by updateStats, holding the cumulative volume up to and
     * including that level.
     */
    public List<OrderBookLevel> bidLevels     = Collections.synchronizedList(new ArrayList<OrderBookLevel>());

    /**
     * Details of all bid levels flattened in level order, then padded by update to match
     * askDetails in length.
     */
    public List<OrderBookResponse.OrderDetail> bidDetails    = Collections.synchronizedList(new ArrayList<OrderBookResponse.OrderDetail>());
    public List<OrderItem>          asks          =
            Collections.synchronizedList(new ArrayList<OrderItem>());
    public List<OrderBookLevel> askLevels = Collections.synchronizedList(new ArrayList<OrderBookLevel>());

    public List<OrderBookResponse.OrderDetail> askDetails    = Collections.synchronizedList(new ArrayList<OrderBookResponse.OrderDetail>());

    /**
     * Package-private; other code gets instances through getInstance.
     */
    OrderBookDepth2()
    {
    }

    /**
     * Splits the decimal digits of volume into groups from the left: a lone leading digit when the
     * digit count is odd, then pairs. A group from 1 to 25 adds the letter at that position, and
     * any other group adds nothing. Example: 123 has 3 digits, so the groups are 1 and 23, giving
     * "AW"; 1234 gives groups 12 and 34, and only 12 maps, giving "L".
     */
    public static String toAlphaCode(long volume)
    {
        Long            key  = volume;
        if (volumeCache.containsKey(volume))
            return volumeCache.get(volume);

        // Zero returns before log10, which could not give a digit count for it, and is not cached.
        if (volume == 0) return "";
        // Decimal digit count, e.g. 1234 gives (int)(3.09 + 1) = 4.
        int length = (int) (Math.log10(volume)+1);
        boolean isOddLength = length%2==1;
        StringBuilder result = new StringBuilder();
        int index = 0;
        int lastBit = 0;
        while ((isOddLength && index < (length +1)/2 )
            || (!isOddLength && index < length/2 )
        ) {
            // lastBit - 1 is the number of digits left after the current group: for 123 it is 2
            // then 0, and for 1234 also 2 then 0, so dividing by 10^(lastBit-1) splits off the
            // leading group.
            lastBit = index == 0 ? (isOddLength ? length: length-1) : (lastBit-2);
            long currentBit = volume / (int) Math.pow(10,lastBit-1);
            volume = volume % (int)Math.pow(10,lastBit-1);
            // Groups of 0, or of 26 and above, are outside the letter range and are skipped.
            if (0 < currentBit && currentBit < ALPHABET.length) {
                result.append(ALPHABET[(int)(currentBit - 1)]);
            }
            index++;
        }
        // Stored under the original value in key, because volume itself has been reduced by the
        // loop.
        volumeCache.put(key,result.toString());
        return volumeCache.get(key);
    }

    /**
     * Creates the model on the first request for a symbol and returns the same object on every
     * later call.
     */
    public static OrderBookDepth2 getInstance(String symbol) {
        if (!instances.containsKey(symbol)) {
            instances.put(symbol, new OrderBookDepth2());
        }
        return instances.get(symbol);
    }

    // Helper: Convert volume to K and M format
    private String formatVolume(long volume)
    {
        if (volume >= 1000 && volume < 1e6)
        {
            return NumberUtils.formatNumber(String.valueOf(volume / 1e3)) + "K";
        }
        else if (volume >= (long) (1e6))
        {
            return NumberUtils.formatNumber(String.valueOf(volume / 1e6)) + "M";
        }
        else if (volume >= 0)
        {
            return String.valueOf(volume);
        }
        return "--";
    }

    // Clears the raw bid and ask lists
    private void clearLists() {
        bids.clear();
        asks.clear();
    }

    // Fetch the min and max price range for bids and asks and max volume in the depth
    public void updateStats()
    {
        // 更新买入档
        bidTotalVolumeSum = 0;
        bidTopVolume = bidMaxVolume = 0;
        bidMinPrice = bidMaxPrice = 0;
        bidLowPrice = "";
        bidTopPrice = "";
        bidLevels.clear();
        bidDetails.clear();
        // For an empty side every field of that side stays 0 or empty, which the last step of this
        // method uses to detect a missing side.
        if (ListUtils.isNotEmpty(bids))
        {
            bidLowPrice = bids.get(bids.size() - 1).getPrice();
            bidTopPrice = bids.get(0).getPrice();
            // Single pass per level: bid volumes 100, 50, 30 give cumulative volumes 100, 150, 180
            // and bidTotalVolumeSum 180.
            for (int i = 0; i < bids.size(); i++)
            {
                OrderItem item = bids.get(i);
                bidDetails.addAll(item.getDetailsList());
                OrderBookLevel itemLevel = new OrderBookLevel();
                bidTotalVolumeSum += item.getVolume();
                float priceFloat = NumberUtils.parseFloat(item.getPrice());
                // The first level seeds the price range and the peak volume, so the peak includes
                // level 0 even when maxDepth is 0.
                if (i == 0)
                {
                    bidMinPrice = bidMaxPrice = priceFloat;
                    bidMaxVolume = item.getVolume();
                }
                bidMaxPrice = Math.max(bidMaxPrice, priceFloat);
                bidMinPrice = Math.min(bidMinPrice, priceFloat);
                if (i < maxDepth)
                {
                    bidMaxVolume = Math.max(bidMaxVolume, item.getVolume());
                }
                itemLevel.setCumulativeVolume(bidTotalVolumeSum);
                itemLevel.setItem(item);
                bidLevels.add(itemLevel);
            }
            bidTopVolume = bids.get(0).getVolume();
        }

        // 更新卖出档
        askTopVolume = askMaxVolume = 0;
        askTotalVolumeSum = 0;
        askMinPrice = askMaxPrice = 0;
        askTopPrice = "";
        askLowPrice = "";
        askLevels.clear();
        askDetails.clear();
        if (ListUtils.isNotEmpty(asks))
        {
            askTopPrice = asks.get(0).getPrice();
            askLowPrice = asks.get(asks.size() - 1).getPrice();
            for (int i = 0; i < asks.size(); i++)
            {
                OrderBookLevel itemLevel = new OrderBookLevel();
                OrderItem item = asks.get(i);
                askDetails.addAll(item.getDetailsList());
                float priceFloat = NumberUtils.parseFloat(item.getPrice());
                if (i == 0)
                {
                    askMinPrice = askMaxPrice = priceFloat;
                    askMaxVolume = item.getVolume();
                }
                askMaxPrice = Math.max(askMaxPrice, priceFloat);
                askMinPrice = Math.min(askMinPrice,  priceFloat);
                if (i < maxDepth)
                {
                    askMaxVolume = Math.max(askMaxVolume, item.getVolume());
                }
                askTotalVolumeSum += item.getVolume();
                itemLevel.setCumulativeVolume(askTotalVolumeSum);
                itemLevel.setItem(item);
                askLevels.add(itemLevel);
            }
            askTopVolume = asks.get(0).getVolume();
        }

        // maxVolume is the larger side's whole cumulative volume; minVolume is the smaller
        // top-level volume, which is 0 when either side is empty.
        maxVolume = Math.max(bidTotalVolumeSum, askTotalVolumeSum);
        minVolume = Math.min(bidTopVolume, askTopVolume);

        // A side whose min and max price are both 0 borrows the other side's range, with its top
        // and low strings swapped, and minVolume falls back to the larger top volume; for example,
        // no bids and an ask top volume of 200 give 200.
        if (bidMinPrice == 0 && bidMaxPrice == 0) {
            if (minVolume == 0)
            {
                minVolume = Math.max(bidTopVolume, askTopVolume);
            }
            bidMinPrice = askMinPrice;
            bidMaxPrice = askMaxPrice;
            bidLowPrice = askTopPrice;
            bidTopPrice = askLowPrice;
        } else if (askMinPrice == 0 && askMaxPrice == 0) {
            if (minVolume == 0)
            {
                minVolume = Math.max(bidTopVolume, askTopVolume);
            }
            askMinPrice = bidMinPrice;
            askMaxPrice = bidMaxPrice;
            askTopPrice = bidLowPrice;
            askLowPrice = bidTopPrice;
        }
    }

    public int getMaxDepth()
    {
        return maxDepth;
    }

    /**
     * Linear scan of one side for the first item holding a detail with this id, returning null
     * when none matches; default padding items hold no details, so they never match.
     */
    public OrderItem findItemByDetailId(long detailCode, boolean isBid)
    {
        List<OrderItem>         datas = isBid ? bids : asks;

        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j< datas.get(i).getDetailsList().size(); j++) {
                if (datas.get(i).getDetailsList().get(j).getId() == detailCode) {
                    return datas.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Sorts all four range ends ascending, so indexes 0 and 3 give the overall low and high across
     * both sides.
     */
    public float[] getSortedPrices()
    {
        float[] floatArray = {bidMinPrice, bidMaxPrice, askMinPrice, askMaxPrice};
        Arrays.sort(floatArray);
        return floatArray;
    }

    /**
     * Fixed order: bid low, bid top, ask top, ask low.
     */
    public String[] getBoundaryPrices()
    {
        return new String[]{bidLowPrice, bidTopPrice, askTopPrice, askLowPrice};
    }

    /**
     * updateStats runs before the padding below, so padding items never enter the levels, sums or
     * details built there.
     */
    public synchronized void update(OrderBookResponse bookResponse)
    {
        clearLists();

        if (bookResponse.getBids().getOrdersList() != null)
            bids.addAll(bookResponse.getBids().getOrdersList());

        if (bookResponse.getAsks().getOrdersList() != null)
            asks.addAll(bookResponse.getAsks().getOrdersList());

        updateStats();

        //确保买卖一档数量相同
        if (bids.size() != asks.size())
        {
            int maxCount = Math.max(bids.size(), asks.size());

            while (bids.size() < maxCount)
            {
                bids.add(OrderItem.getDefaultInstance());
            }
            while (asks.size() < maxCount)
            {
                asks.add(OrderItem.getDefaultInstance());
            }
        }

        // Response totals, kept apart from the sums built in updateStats.
        askTotalVolume = bookResponse.getAsks().getTotalVolume();
        bidTotalVolume = bookResponse.getBids().getTotalVolume();

        //确保买卖一档account列表数量相同
        if (bidDetails.size() != askDetails.size())
        {
            int maxCount = Math.max(bidDetails.size(), askDetails.size());

            while (bidDetails.size() < maxCount)
            {
                bidDetails.add(OrderBookResponse.OrderDetail.getDefaultInstance());
            }
            while (askDetails.size() < maxCount)
            {
                askDetails.add(OrderBookResponse.OrderDetail.getDefaultInstance());
            }
        }
    }

    /**
     * Takes effect on the next updateStats run; the existing peak volumes are not recomputed.
     */
    public void setMaxDepth(int maxDepth)
    {
        this.maxDepth = maxDepth;
    }
}
