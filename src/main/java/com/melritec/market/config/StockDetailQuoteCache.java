/*
 * Holds in-memory data for the stock detail screen, keyed by counter id: recent quote changes,
 * top-news lists, page results that are handed out once, and two id sets. The single instance is
 * built on the first getInstance call. Construction sends two requests with the watchlist's
 * counter ids and fills the sets as the replies arrive, so the contains checks return false until
 * then. The quote-change and top-news maps evict one entry before growing past 21. Nothing is
 * persisted.
 */
package com.melritec.market.config;

import android.text.TextUtils;

import callback.RequestCallback2;
import chart.option.panel.NewsCache;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.QuoteChange;
import com.melritec.market.mvvm.entity.StockTopNewsBean;
import com.melritec.watchlist.export.router.WatchListManagerService;
import app.watchlist.WatchListRouter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * 普通证券详情的相关缓存
 */
public class StockDetailQuoteCache implements NewsCache {

    /**
     * 有十大消息的证券ID
     */
    private Set<String> topNewsCounterIds;
    /**
     * 关注的证券ID
     */
    private Set<String> followedCounterIds;
    /**
     * Field initializers run before the constructor body, so this service is ready when
     * initCounterIds uses it.
     */
    private WatchListManagerService watchListService = WatchListRouter.instance.getManagerService().get();
    /**
     * Latest QuoteChange per counter id, size-limited in putQuoteChange.
     */
    private Map<String, QuoteChange> quoteChangeCache;
    // 十大消息的缓存，超过20条时先移除一条
    private Map<String, List<StockTopNewsBean>> topNewsCache;
    /**
     * Page results stay here only until takePageResult reads and removes them.
     */
    private Map<String, FPageResult<QuoteChange>> pageResultCache;

    public static NewsCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * These maps are created before initCounterIds runs; topNewsCounterIds and topNewsCache are
     * created inside it.
     */
    private StockDetailQuoteCache() {
        followedCounterIds = new HashSet<>();
        quoteChangeCache = new HashMap<>();
        pageResultCache = new HashMap<>();
        initCounterIds();
    }

    /**
     * Builds a JSON array of the watchlist snapshot's counter ids and sends it in two requests; a
     * failed request is ignored and leaves its set empty.
     */
    private void initCounterIds() {
        List<BaseStock> watchedStock = watchListService.getStocksSnapshot();
        JSONArray array = new JSONArray();
        for (int i = 0; i < watchedStock.size(); i++) {
            array.put(watchedStock.get(i).getCounter_id());
        }
        MarketApi3.instance.getTopTagsExist(array.toString())
                .enqueue(new RequestCallback2<Map<String, List<String>>>() {
                    @Override
                    public void onReqSuccess(Map<String, List<String>> result) {
                        // The ids that getTopTagsExist returns under "exist_counter_ids" go into
                        // followedCounterIds.
                        if (result.containsKey("exist_counter_ids")) {
                            followedCounterIds.addAll(result.get("exist_counter_ids"));
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String msg) {
                    }
                });
        // Created before the second request is sent, so the set already exists when that reply
        // adds to it.
        topNewsCounterIds = new HashSet<>();
        MarketApi3.instance.checkChangeListExist(array.toString()).enqueue(new RequestCallback2<Map<String, List<String>>>() {
            @Override
            public void onReqSuccess(Map<String, List<String>> stringListMap) {
                // The ids from checkChangeListExist under "exist_counter_ids" fill
                // topNewsCounterIds.
                if (stringListMap.containsKey("exist_counter_ids")) {
                    topNewsCounterIds.addAll(stringListMap.get("exist_counter_ids"));
                }
            }

            @Override
            public void onReqFailed(int i, String s) {

            }
        });
        topNewsCache = new HashMap<>();
    }

    @Override
    public QuoteChange getQuoteChange(String counterId) {
        if (!TextUtils.isEmpty(counterId)) {
            return quoteChangeCache.get(counterId);
        }
        return null;
    }

    @Override
    public void removeFollowedCounterId(String counterId) {
        if (null != followedCounterIds) {
            followedCounterIds.remove(counterId);
        }
    }

    @Override
    public void removeTopNewsCounterId(String counterId) {
        if (null != topNewsCounterIds) {
            topNewsCounterIds.remove(counterId);
        }
    }

    @Override
    public boolean containsFollowedCounterId(String counterId) {
        if (followedCounterIds == null) {
            return false;
        }
        return followedCounterIds.contains(counterId);
    }

    @Override
    public boolean containsTopNewsCounterId(String counterId) {
        if (topNewsCounterIds != null) {
            return topNewsCounterIds.contains(counterId);
        }
        return false;
    }

    @Override
    public void putPageResult(String counterId, FPageResult<QuoteChange> pageResult) {
        if (!TextUtils.isEmpty(counterId)) {
            pageResultCache.put(counterId, pageResult);
        }
    }

    /**
     * Recreates the set if it is missing, then adds the id; adding a duplicate leaves the set
     * unchanged.
     */
    @Override
    public void addFollowedCounterId(String counterId) {
        if (null == followedCounterIds) {
            followedCounterIds = new HashSet<>();
        }
        followedCounterIds.add(counterId);
    }

    @Override
    public void removeTopNews(String counterId) {
        if (null != topNewsCache) {
            topNewsCache.remove(counterId);
        }
    }

    /**
     * Trace: with 21 entries, one is removed and the new one is added, so the map stays at 21, or
     * drops to 20 when the key was already present. The removed entry is whichever comes first in
     * HashMap iteration, not necessarily the oldest.
     */
    @Override
    public void putQuoteChange(String counterId, QuoteChange quoteChange) {
        if (quoteChangeCache.size() > 20) {
            quoteChangeCache.remove(quoteChangeCache.keySet().iterator().next());
        }
        quoteChangeCache.put(counterId, quoteChange);
    }

    @Override
    public void addTopNewsCounterId(String counterId) {
        if (null == topNewsCounterIds) {
            topNewsCounterIds = new HashSet<>();
        }
        topNewsCounterIds.add(counterId);
    }

    /**
     * newsInfo must be non-null because its size is logged first. Eviction works the same way as
     * in putQuoteChange.
     */
    @Override
    public void putTopNews(String counterId, List<StockTopNewsBean> newsInfo) {
        LogUtils2.i("StockDetailTopNewsQuote", newsInfo.size() + " addTopNewsCounterId: " + counterId);
        if (null == topNewsCache) {
            topNewsCache = new HashMap<>();
        }
        if (topNewsCache.size() > 20) {
            topNewsCache.remove(topNewsCache.keySet().iterator().next());
        }
        topNewsCache.put(counterId, newsInfo);
    }

    /**
     * Returns null when nothing is cached for the id; a cached null list also comes back as null.
     */
    @Override
    public List<StockTopNewsBean> getTopNews(String counterId) {
        if (null == topNewsCache) {
            topNewsCache = new HashMap<>();
        }
        if (topNewsCache.containsKey(counterId)) {
            return topNewsCache.get(counterId);
        }
        return null;
    }

    /**
     * One-shot: the result is removed as it is returned, so a second call for the same id gives
     * null until putPageResult stores another one.
     */
    @Override
    public FPageResult<QuoteChange> takePageResult(String counterId) {
        if (!TextUtils.isEmpty(counterId)) {
            return pageResultCache.remove(counterId);
        }
        return null;
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so exactly one
     * StockDetailQuoteCache is built and its two requests go out at that moment.
     */
    private static class SingletonHolder {
        private static final StockDetailQuoteCache INSTANCE = new StockDetailQuoteCache();

        static StockDetailQuoteCache getInstance() {
            return INSTANCE;
        }
    }
}
