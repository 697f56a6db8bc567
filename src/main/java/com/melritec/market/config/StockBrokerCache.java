/*
 * Keeps an in-memory index of stock brokers, keyed by upper-cased market and then by broker
 * number, filled from a JSON list persisted in AppCache and from server fetches. Construction
 * starts a cache load on the IO executor and schedules a server fetch 5 seconds later, and each
 * later activity start repeats that step while the index is empty. A fetch sends the stored
 * last-update marker, indexes the returned brokers, and persists them either alone or appended to
 * the old cached list. getStockBroker answers lookups from the index only.
 */
package com.melritec.market.config;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.base.ActivityLifecycleAdapter;
import com.melritec.common.global.entity.AllStockBroker;
import com.melritec.common.global.entity.ReStockBroker;
import com.melritec.common.global.entity.StockBroker;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.core.cache.AppCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.account.AppPreferences;
import app.model.ApiService;
import callback.RequestCallback2;
import org.jetbrains.annotations.NotNull;

public class StockBrokerCache {
    /**
     * The outer map is concurrent, and inner maps are synchronized HashMaps written from IO threads.
     */
    private final Map<String, Map<String, StockBroker>> LocalMap = new ConcurrentHashMap<>();

    /**
     * Lets the activity-start callback skip the first start, because the constructor has already
     * begun loading.
     */
    private boolean firstStart = true;

    private static final String HISTORY_CACHE_KEY = "cache_stock_agent_history";

    public static StockBrokerCache getInstance() {
        return SingletonHolder.get();
    }

    /**
     * The marker is sent to the server as is; loadFromCache sets it to 0 when nothing could be
     * indexed, and cacheBrokers then persists only the fresh list instead of merging it with the
     * old cache.
     */
    private String getLastUpdate() {
        return AppPreferences.getStringByKey("stock_agent_last_update");
    }

    private void saveLastUpdate(String content) {
        AppPreferences.putString("stock_agent_last_update", content);
    }

    /**
     * Groups brokers by upper-cased market: market hk with broker numbers 1001 and 1002 puts one
     * shared StockBroker under both keys in the HK map. Entries with an empty market are skipped,
     * and a repeated broker number overwrites the earlier entry, so later items win. The
     * StockBroker itself keeps the market text as received.
     */
    private synchronized void indexBrokers(List<ReStockBroker> brokers) {
        if (!CollectionUtils.isEmpty(brokers)) {
            for (ReStockBroker brokerBean : brokers) {
                String market = brokerBean.getMarket();
                if (!TextUtils.isEmpty(market)) {
                    market = market.toUpperCase();
                    StockBroker stockBroker = new StockBroker(brokerBean.getName_cn(), brokerBean.getName_en(), brokerBean.getName_hk(), brokerBean.getMarket());
                    Map<String, StockBroker> stockBrokerMap = LocalMap.get(market);

                    // Creating and publishing the per-market map happens under the method lock, so
                    // concurrent indexing passes share one map per market.
                    if (stockBrokerMap == null) {
                        stockBrokerMap = Collections.synchronizedMap(new HashMap<>());
                        LocalMap.put(market, stockBrokerMap);
                    }

                    List<String> brokerNos = brokerBean.getBroker_nos();
                    if (!CollectionUtils.isEmpty(brokerNos)) {
                        for (String key : brokerNos) {
                            stockBrokerMap.put(key, stockBroker);
                        }
                    }
                }

            }
        }
    }


    /**
     * Returns at once when any broker is indexed. Otherwise it starts the cache load and schedules
     * a fetch 5 * 1000 = 5000 ms later; the cache load may also fetch right away, and
     * fetchFromServer skips itself only after a successful sync with a filled index.
     */
    private void ensureLoadedInternal() {
        if (!LocalMap.isEmpty()) {
            return ;
        }

        loadInBackground();

        StockBrokerCache self = this;
        //延迟请求服务端
        TaskExecutor.postDelayed(() -> self.fetchFromServer(), 5 * 1000);
    }

    private void loadInBackground() {
        StockBrokerCache self = this;
        TaskExecutor.IO_EXECUTOR.submit(() -> self.loadFromCache());
    }

    //从本地缓存加载券商信息，缓存为空时向服务端请求
    private void loadFromCache() {
        // The cache is read only when a last-update marker exists; otherwise the index stays empty
        // and the fetch below runs.
        String lastUpdate = getLastUpdate();
        if (!TextUtils.isEmpty(lastUpdate)) {
            String cache = AppCache.getString(HISTORY_CACHE_KEY);
            if (!TextUtils.isEmpty(cache)) {
                List<ReStockBroker> list = (List<ReStockBroker>) JsonUtils.jsonToObjectByType(cache, new HistoryBrokerTypeRef().getType());
                indexBrokers(list);
            }
        }

        // Reached with an empty index when there was no marker, no cache text or an empty list:
        // the marker is reset to 0 and the server is asked right away on this IO thread.
        if (LocalMap.isEmpty()) {
            saveLastUpdate("0");
            fetchFromServer();
        }
    }

    /**
     * Subclassing TypeReference keeps the generic type ArrayList<ReStockBroker> available at
     * runtime for JSON parsing.
     */
    class HistoryBrokerTypeRef extends TypeReference<ArrayList<ReStockBroker>> {
    }


    /**
     * Set true by a non-empty server response and false by a failed request; together with a
     * non-empty index it makes fetchFromServer return early.
     */
    private boolean syncSucceeded;

    private void fetchFromServer() {
        if (syncSucceeded && !LocalMap.isEmpty()) {
            return;
        }
        // Captured here for cacheBrokers, which uses it to decide on merging even though
        // saveLastUpdate replaces the stored marker before cacheBrokers runs.
        String last_upate = getLastUpdate();
        ApiService.api
                .getAllStockBrokers(last_upate)
                .enqueue(new RequestCallback2<AllStockBroker>() {
                    @Override
                    public void onReqSuccess(AllStockBroker response) {
                        if (response != null) {
                            final List<ReStockBroker> brokerList = response.getBrokers();

                            // A null or empty broker list leaves syncSucceeded and the marker
                            // unchanged, so a later fetch sends the same marker again.
                            if (CollectionUtils.isEmpty(brokerList)) {
                                return;
                            }

                            syncSucceeded = true;
                            //将所有的券商信息缓存到本地，以便生效
                            saveLastUpdate(response.getLast_update());
                            TaskExecutor.IO_EXECUTOR.submit(() -> cacheBrokers(brokerList));
                        }
                    }

                    private void cacheBrokers(List<ReStockBroker> brokerList) {
                        //更新内存索引
                        indexBrokers(brokerList);
                        //持久化
                        List<ReStockBroker> merged = new ArrayList<>();
                        // With marker 0 or empty only the new list is persisted; with any other
                        // marker the old cached list is kept and the new brokers are appended
                        // after it, so a reload indexes old entries first and new ones overwrite
                        // matching broker numbers.
                        if (!TextUtils.isEmpty(last_upate) && !"0".equals(last_upate)) {
                            String cache = AppCache.getString(HISTORY_CACHE_KEY);
                            if (!TextUtils.isEmpty(cache)) {
                                List<ReStockBroker> old = (List<ReStockBroker>) JsonUtils.jsonToObjectByType(cache, new HistoryBrokerTypeRef().getType());
                                if (old != null) {
                                    merged.addAll(old);
                                }
                            }
                        }
                        merged.addAll(brokerList);
                        AppCache.putStringAsync(HISTORY_CACHE_KEY, JsonUtils.objectToJson(merged));
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        syncSucceeded = false;
                    }
                });
    }

    /**
     * Returns null for an empty or unknown market or an unknown broker number; the market is
     * upper-cased first, so hk finds the HK map.
     */
    public StockBroker getStockBroker(String market, String brokerNo) {
        if (TextUtils.isEmpty(market)) {
            return null;
        }
        market = market.toUpperCase();
        Map<String, StockBroker> stockBrokerMap = LocalMap.get(market);
        if (stockBrokerMap == null) {
            return null;
        }
        return stockBrokerMap.get(brokerNo);
    }

    /**
     * Starts loading immediately, then registers a callback that re-checks the index on each later
     * activity start, so an index that stayed empty gets another cache load and fetch.
     */
    private StockBrokerCache() {
        //初始化
        ensureLoadedInternal();

        StockBrokerCache self = this;
        AppLifecycleWatcher.addActivityCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(@NotNull Activity activity) {
                if (!self.firstStart) {
                    // getInstance() returns this same object once construction has finished.
                    getInstance().ensureLoadedInternal();
                }
                self.firstStart = false;
            }

        });
    }

    private static class SingletonHolder {
        private static final StockBrokerCache INSTANCE = new StockBrokerCache();

        static StockBrokerCache get() {
            return INSTANCE;
        }
    }
}
