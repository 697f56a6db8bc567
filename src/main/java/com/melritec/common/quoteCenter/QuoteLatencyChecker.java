/*
 * Decides whether quotes for a symbol are delayed, through a lazily created singleton. isDelayed
 * branches on the symbol kind: non-indexed and industry boards use the market's quote level, other
 * indices and boards go through checkLatencyFallback, and ordinary symbols use the cached Stock's
 * latency flag, falling back to the quote level when nothing is cached. The WithDetail and
 * WithState variants use the latency flag of an object the caller supplies and call isDelayed only
 * when that object is null.
 */
package com.melritec.common.quoteCenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.AppConfigManager;
import common.view.widget.LatencyAware;

public class QuoteLatencyChecker {


    /**
     * 获取实例
     */
    public static QuoteLatencyChecker getInstance() {
        // The holder class loads on the first call, so the JVM creates the instance lazily and
        // only once.
        return InstanceHolder.getInstance();
    }

    /**
     * 判断标的是否延迟
     *
     * @param counterId
     */
    public boolean isDelayed(String counterId) {
        String marketCode = StockMarketUtils.getMarketCode(counterId);
        if (StockMarketUtils.isIndexOrBoard(counterId)) {
            if (StockMarketUtils.isBkNonIndexed(counterId) || StockMarketUtils.isIndustryBoard(counterId)) {
                // 非指数板块直接根据quote_level判断是否延迟
                return isNotSubscribed(marketCode);
            } else if (checkLatencyFallback(counterId)) {
                return true;
            } else {
                return false;
            }
        } else {
            Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
            if (stock != null) {
                return stock.isLatency();
            } else {
                // 缓存中没有数据时根据行情等级判断
                return isNotSubscribed(marketCode);
            }
        }
    }

    /**
     * 根据数据判定是否延迟
     *
     * @param counterId
     * @param stockDetail （此参数允许为nil，若为nil则再次根据counterId实时计算是否延迟）
     */
    public boolean isDelayedWithDetail(String counterId, @Nullable StockDetail stockDetail) {
        // 假如传入的stockDetail不存在，则走isDelayed方法计算是否延迟
        if (stockDetail == null) {
            return isDelayed(counterId);
        }
        return stockDetail.isLatency();
    }

    /**
     * 根据标的市场判定是否未订阅行情
     *
     * @param marketCode
     */
    public boolean isNotSubscribed(String marketCode) {
        int quoteLevel = AppConfigManager.getInstance().getQuoteLevel(marketCode);
        // A quote level of -1 for the market means not subscribed; any other level counts as
        // subscribed.
        return quoteLevel == -1;
    }

    /**
     * 根据latencyAware判定是否延迟
     *
     * @param counterId
     * @param delayed   若为null，则根据counterId计算是否延迟
     */
    public boolean isDelayedWithState(String counterId, @Nullable LatencyAware delayed) {
        // Symbols that StockMarketUtils.isOp matches are never delayed, even when a LatencyAware
        // is given.
        if (StockMarketUtils.isOp(counterId)) {
            return false;
        }
        if (delayed == null) {
            return isDelayed(counterId);
        }
        //判断延时
        return delayed.isLatency();
    }

    private boolean checkLatencyFallback(String symbol) {
        if (TextUtils.isEmpty(symbol)) return false;
        StockMarketUtils.isIndexOrBoard(symbol);
        return false;
    }

    private static class InstanceHolder {
        private final static QuoteLatencyChecker INSTANCE = new QuoteLatencyChecker();


        static QuoteLatencyChecker getInstance() {
            return INSTANCE;
        }
    }

    private QuoteLatencyChecker() {
    }
}
