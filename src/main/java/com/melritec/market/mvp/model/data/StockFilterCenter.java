/*
 * Holds the market filter configuration for the whole process in one eagerly built instance.
 * request loads it through ApiCache.loadWithStrategy, keeps every non-empty result in marketBean
 * for getMarkets and hasMarket, and forwards results to the caller's callback. Failures are passed
 * on each time they arrive, and a null callback is allowed.
 */
package com.melritec.market.mvp.model.data;

import androidx.lifecycle.LifecycleOwner;

import com.melritec.core.cache.ApiCache;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockFilterMarketBean;

import callback.RequestCallback3;

public class StockFilterCenter {
    private static StockFilterCenter sData = new StockFilterCenter();
    private StockFilterMarketBean marketBean;
    private boolean cbExecuted = false;

    public static StockFilterCenter get() {
        return sData;
    }

    public StockFilterMarketBean getMarkets() {
        return marketBean;
    }

    public boolean hasMarket() {
        // False before any non-empty result has been received.
        return marketBean != null && !marketBean.isEmpty();
    }

    /**
     * loadWithStrategy may deliver a cached value and then a network value. A per-request flag makes the
     * caller see only the first non-empty success. Each call keeps its own flag, so concurrent requests
     * do not affect each other.
     */
    public void request(LifecycleOwner owner, RequestCallback3<StockFilterMarketBean> cb) {
        cbExecuted = false;
        ApiCache.loadWithStrategy(3, MarketApi2.instance.getMarketFilterConfig().bindLifecycle(owner), new RequestCallback3<StockFilterMarketBean>() {
            private boolean executed = false;

            @Override
            public void onReqFailed(int code, String reason) {
                if (cb != null) {
                    cb.onReqFailed(code, reason);
                }
            }

            @Override
            public void onReqSuccess(boolean isCache, StockFilterMarketBean value) {
                if (value != null && !value.isEmpty()) {
                    // Stored on every non-empty delivery, so getMarkets returns the latest value
                    // even when the callback is skipped.
                    marketBean = value;
                    if (cb != null) {
                        if (!executed) {
                            cb.onReqSuccess(isCache, value);
                        }
                    }
                    executed = true;
                } else {
                    // An empty cached result is dropped silently; only an empty network result
                    // reaches the caller, as failure code -1.
                    if (!isCache && cb != null) {
                        cb.onReqFailed(-1, "empty data");
                    }
                }
            }
        });
    }

    private StockFilterCenter() {

    }
}
