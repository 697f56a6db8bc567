/*
 * Per-counter cache contract keyed by counter id. Quote changes, top-news lists and paged
 * quote-change results are stored with put methods and read back. Two id sets, for followed
 * counters and top-news counters, each have add, remove and contains.
 */
package chart.option.panel;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.market.mvp.model.entity.QuoteChange;
import com.melritec.market.mvvm.entity.StockTopNewsBean;

import java.util.List;

public interface NewsCache {
    QuoteChange getQuoteChange(String counterId);
    void putQuoteChange(String counterId, QuoteChange quoteChange);

    void addFollowedCounterId(String counterId);
    void removeFollowedCounterId(String counterId);
    boolean containsFollowedCounterId(String counterId);

    /** The counters known to have a quote-change head item. */
    void addTopNewsCounterId(String counterId);
    void removeTopNewsCounterId(String counterId);
    boolean containsTopNewsCounterId(String counterId);

    List<StockTopNewsBean> getTopNews(String counterId);
    void putTopNews(String counterId, List<StockTopNewsBean> newsInfo);
    void removeTopNews(String counterId);

    /** A stored page is handed out once: taking it removes it. */
    FPageResult<QuoteChange> takePageResult(String counterId);
    void putPageResult(String counterId, FPageResult<QuoteChange> pageResult);
}
