/*
 * Loads an industry overview for one code into a shared view model. The constructor fetches the
 * application-scoped NewsDetailOverview and seeds its tips map, and load then fires three
 * asynchronous requests. The tips request posts its result straight into the view model. The rank
 * and detail requests each set their own completion flag and call saveOverview, which writes a
 * SortData entry keyed by the current code only once both flags are set. A failed request also
 * counts as completion, so the entry is still written, with an empty indicator array or a total of
 * 0.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import callback.RequestCallback2;

import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvvm.entity.IndicatorTips;
import com.melritec.market.mvvm.entity.IndustryDetailData;
import com.melritec.market.mvvm.entity.IndustryIndicatorItem;
import com.melritec.market.mvvm.entity.IndustryRank;
import com.melritec.market.mvvm.viewmodel.NewsDetailOverview;

import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class IndustryOverviewLoader {
    /**
     * Set by the detail callback on success or failure; saveOverview writes only when this and
     * rankLoaded are both true.
     */
    private boolean detailLoaded;
    private boolean rankLoaded;
    private String code;
    /**
     * Package-private; stays null until the detail request succeeds, and saveOverview substitutes
     * an empty array for null.
     */
    IndustryIndicatorItem[] indicators;
    private IndustryRank rank;
    private NewsDetailOverview overviewViewModel;

    public IndustryOverviewLoader() {
        // The provider is built on the application, so every loader shares one NewsDetailOverview
        // and its maps.
        overviewViewModel = ModelManager.getInstance().getViewModelProvider(AppContextHolder.getApplication()).get(NewsDetailOverview.class);
        // Seeds an empty map only when none is present, so tips set by an earlier instance are
        // kept.
        if (overviewViewModel.getOverviewTexts().getValue() == null)
            overviewViewModel.getOverviewTexts().setValue(new HashMap<>());
    }

    private void requestIndustryData(String code) {
        boolean isStock = StockMarketUtils.isStockType(code);
        // A stock-type code is sent as the argument; any other code is replaced by an empty
        // string.
        MarketApi3.instance.getRankingInIndustry(isStock ? code : "").enqueue(new RequestCallback2<IndustryRank>() {
            @Override
            public void onReqSuccess(IndustryRank result) {
                rankLoaded = true;
                rank = result;
                saveOverview();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                rankLoaded = true;
                saveOverview();
            }
        });
        // The code is routed by type: a stock code fills the first argument and leaves the second
        // empty, any other code does the reverse, and the currency is fixed to "USD".
        MarketApi3.instance.getIndustryRankingDetails(isStock ? code : "", isStock ? "" : code, "USD").enqueue(new RequestCallback2<IndustryDetailData>() {
            @Override
            public void onReqSuccess(IndustryDetailData result) {
                detailLoaded = true;
                indicators = result.getIndicators();
                saveOverview();
            }

            @Override
            public void onReqFailed(int code, String msg) {
                detailLoaded = true;
                saveOverview();
            }
        });
    }

    private void requestIndicatorTips() {
        MarketApi3.instance.getIndicatorTips().enqueue(new RequestCallback2<IndicatorTips>() {
            @Override
            public void onReqSuccess(IndicatorTips result) {
                // Replaces the tips value with the response's tips, using postValue, whereas
                // saveOverview uses setValue.
                overviewViewModel.getOverviewTexts().postValue(result.getTips());
            }

            @Override
            public void onReqFailed(int code, String msg) {
            }
        });
    }

    private void saveOverview() {
        // Runs once per response, so it runs twice per load and only the later call writes. For
        // example, if rank arrives first, detailLoaded is still false and nothing happens; when
        // detail arrives, both flags are true and the entry is stored.
        if (detailLoaded && rankLoaded) {
            Map<String, NewsDetailOverview.SortData> map = overviewViewModel.getSortsByKey().getValue();
            if (map == null) map = new HashMap<>();
            // The key is the code field last set by load.
            map.put(code, new NewsDetailOverview.SortData(indicators == null ? new IndustryIndicatorItem[0] : indicators,
                    rank == null || rank.getTotal() == null ? 0 : rank.getTotal().intValue()));
            overviewViewModel.getSortsByKey().setValue(map);
        }
    }

    /**
     * The flags and previous results are reset, so calling load again on the same instance makes
     * saveOverview wait for both new responses.
     */
    public void load(String code) {
        this.code = code;
        detailLoaded = false;
        rankLoaded = false;
        indicators = null;
        rank = null;
        // Tips are requested on every load and do not depend on the code.
        requestIndicatorTips();
        requestIndustryData(code);
    }
}
