package chart.option.panel;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.market.mvp.model.entity.QuoteChange;
import com.melritec.market.mvvm.entity.StockTopNewsBean;

import java.util.List;

/**
 * Per-key cache of news lists, single quotes and quote pages. Each kind has its own clear method.
 */
public interface NewsCache {
    List<StockTopNewsBean> getNews(String key);
    void putNews(String key, List<StockTopNewsBean> newsList);
    void clearNewsCache(String key);

    QuoteChange getQuote(String key);
    void putQuote(String key, QuoteChange quote);
    void removeQuote(String key);
    boolean hasQuote(String key);
    void clearQuote(String key);

    FPageResult<QuoteChange> getQuotePage(String key);
    void saveQuotePage(String key, FPageResult<QuoteChange> page);
    void clearPage(String key);

    /**
     * Loading state is tracked per key, apart from the cached data.
     */
    void markLoading(String key);
    boolean isLoading(String key);
}
