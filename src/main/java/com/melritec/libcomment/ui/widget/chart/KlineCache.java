/*
 * Keeps k-line data in LruCaches shared by the whole process, keyed by counter id and period. A
 * paged variant adds two counts to the key. makeKey and makePagedKey build the keys, and the parse
 * helpers split a paged key apart again so removeByCounterId can drop default-period paged entries
 * for a market. The single instance is registered with the default EventBus, so a LogoutEvent
 * empties the paged cache on the main thread.
 */
package com.melritec.libcomment.ui.widget.chart;

import androidx.collection.LruCache;

import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import chart.ChartPoint;
import app.shim.LogoutEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KlineCache {

    private static final int DEFAULT_SIZE = 3;
    /**
     * Entries here use makePagedKey keys; clear, onLogout and removeByCounterId act on this cache
     * alone.
     */
    private final LruCache<String, List<ChartPoint>> pagedKlineCache;
    private final LruCache<String, List<ChartPoint>> klineCache;
    private final LruCache<String, List<OrderPoints>> orderPointsCache;
    private final LruCache<String, List<StockKLine>> stockKlineCache;
    private final String separator = "___";
    private final LruCache<String, String> textCache;

    private KlineCache() {

        // each cache gets 1/64 of the max heap, measured in KB
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        pagedKlineCache = new LruCache<>(maxMemory / 64);
        klineCache = new LruCache<>(maxMemory / 64);
        orderPointsCache = new LruCache<>(maxMemory / 64);
        stockKlineCache = new LruCache<>(maxMemory / 64);
        textCache = new LruCache<>(maxMemory / 64 / 16);

        // InstanceHolder builds the instance once, and this check avoids a second registration,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static KlineCache getInstance() {

        return InstanceHolder.getInstance();
    }

    private String makeKey(String counterId, int period) {

        // The separator keeps different counter and period pairs from building the same key.
        return counterId + separator + period;
    }

    private String makePagedKey(String counterId, int period, int count, int total) {

        // count and total are joined with a single "_" rather than the separator, so splitting on the
        // separator gives exactly 3 parts, with the last being count and total together.
        return counterId + separator + period + separator + count + "_" + total;
    }

    /**
     * Only a key that splits into three parts is accepted, so the paged key "700___0___60_20"
     * gives "700". A makeKey key such as "700___0" has two parts and gives the empty string, as
     * does a counter id that itself contains the separator.
     */
    private String parseCounterId(String key) {

        if (!StringHelper2.isEmpty(key) && key.contains(separator)) {
            String[] tmp = key.split(separator);
            if (tmp.length == 3) {
                if (!StringHelper2.isEmpty(tmp[0])) return tmp[0];
            }
        }
        return "";
    }

    /**
     * Reads the middle part of a three-part paged key as an int, e.g. 0 for "700___0___60_20"; a
     * key that does not split into three parts gives -1.
     */
    private int parsePeriod(String paged) {

        if (!StringHelper2.isEmpty(paged) && paged.contains(separator)) {
            String[] tmp = paged.split(separator);
            if (tmp.length == 3) {
                if (!StringHelper2.isEmpty(tmp[1])) return NumberUtils.parseInt(tmp[1]);
            }
        }
        return -1;
    }

    private boolean isDefaultPeriod(String paged) {

        return parsePeriod(paged) == 0;
    }

    /**
     * The key's count slot receives total and its total slot receives remain, so removeKlines must
     * get (type, total, remain) in that order to reach the same entry.
     */
    public void putKlines(String counterId, int type, int total, List<ChartPoint> kLines, int remain) {

        pagedKlineCache.put(makePagedKey(counterId, type, total, remain), kLines);
    }


    public void putStockKlines(String counterId, int type, List<StockKLine> kLines) {
        stockKlineCache.put(makeKey(counterId, type), kLines);
    }

    public void putOrderPoints(String counterId, int type, List<OrderPoints> orderPoints) {

        orderPointsCache.put(makeKey(counterId, type), orderPoints);
    }

    /**
     * Empties only the paged cache; the other caches keep their entries.
     */
    public void clear() {

        pagedKlineCache.evictAll();
    }

    public void removeKlines(String counterId, int period, int count, int total) {

        pagedKlineCache.remove(makePagedKey(counterId, period, count, total));
    }

    public void removeStockKlines(String counterId, int type) {

        stockKlineCache.remove(makeKey(counterId, type));
    }

    /**
     * Iterates a snapshot copy, so removing inside the loop does not disturb the iteration. An
     * entry goes when StockMarketUtils.isSameMarket holds for cid and the parsed counter id, and
     * its period is 0. Keys that fail to parse get period -1 and are kept.
     */
    public void removeByCounterId(String cid) {

        Map<String, List<ChartPoint>> map = pagedKlineCache.snapshot();
        for (String key : map.keySet()) {
            if (StockMarketUtils.isSameMarket(cid, parseCounterId(key)) && isDefaultPeriod(key)) {
                pagedKlineCache.remove(key);
            }
        }
    }

    public void removeOrderPoints(String counterId, int type) {

        orderPointsCache.remove(makeKey(counterId, type));
    }

    /**
     * Lazy holder: INSTANCE is created when getInstance first touches this class, and class
     * initialization runs that creation once even across threads.
     */
    private static class InstanceHolder {

        private static final KlineCache INSTANCE = new KlineCache();

        static KlineCache getInstance() {

            return INSTANCE;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {

        clear();
    }
}
