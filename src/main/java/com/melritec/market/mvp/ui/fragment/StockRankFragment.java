/*
 * Shows the discovery rank lists for one market as expandable groups of stocks with live quotes.
 * initViews shows any cached lists for the market while nothing is loaded yet, then requests fresh
 * ones. A successful response replaces the lists, subscribes quotes for each stock's counter id,
 * redraws and caches the lists as JSON under the market's key. The fragment registers with
 * QuoteDataCenter as a listener: quote refreshes redraw the list, onClear subscribes again, and
 * the listener is removed in onDestroy. Header taps toggle a group, stock taps open the detail
 * screen, and both report a tracking event.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.CacheManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.cache.AppCache;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockCategory;
import com.melritec.market.mvp.ui.adapter.StockRankGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 股票排名
 */
public class StockRankFragment extends FBaseFragment
        implements QuoteSubListener {

    /**
     * Key for the market code that newInstance stores and initParams reads.
     */
    private static final String ARG_MARKET = "param_market";

    public static StockRankFragment newInstance(String market) {
        StockRankFragment fragment = new StockRankFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MARKET, market);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.follows_rv)
    RecyclerView followsRv;
    private StockRankGroupAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it in place and
     * then notifying updates the view.
     */
    private final List<StockCategory> categories = new ArrayList<>();
    private String market;
    /**
     * Counter ids of every quote subscribed so far; this class only adds to it, and
     * getSubQuoteList returns it as is.
     */
    private final Set<String> subscribedCounterIds = new HashSet<>();

    @Override
    public void onSymbolUpdated(String symbol) {

    }

    @Override
    public void onRefresh3() {
        // The quote center may call back before initViews has created the adapter.
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_rank_list;
    }


    @Override
    protected void initParams(@Nullable Bundle params) {
        if (params == null) {
            return;
        }
        // Without params the market stays null, and it is used in the cache key and the request.
        market = params.getString(ARG_MARKET);
    }

    @Override
    protected void initViews() {
        followsRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new StockRankGroupAdapter(activity);
        adapter.setOnHeaderClickListener(this::onHeaderClick);
        adapter.setOnChildClickListener(this::onChildClick);
        adapter.setData(categories);
        followsRv.setAdapter(adapter);
        // The cache is applied only while the list is still empty, so a network result that
        // arrives first is not replaced by older cached data.
        CacheManager.getInstance().loadCache(CacheManager.stockRankKey + market, new AppCache.ResultCallback<List<StockCategory>>() {
            @Override
            public void accept(List<StockCategory> value) {
                if (CollectionUtils.isEmpty(categories) && !CollectionUtils.isEmpty(value)) {
                    categories.clear();
                    categories.addAll(value);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        loadCategories(false);
        QuoteDataCenter.getInstance().addStockListener(this);
    }

    @Override
    public Set<String> getSubQuoteList() {
        return subscribedCounterIds;
    }

    @Override
    public void onClear() {
        // When the quote center clears its subscriptions, this fragment requests quotes again for
        // the current lists.
        subscribeQuotes();
    }

    /**
     * Normalizes each stock before reading its counter id and skips blank ids. Each id is added to
     * the subscribed set and to one batch request starting at line number 0 and index 0.
     * Completion calls onRefresh3 to redraw.
     */
    private void subscribeQuotes() {
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        List<StockQuoteParam> params = new ArrayList<>();
        for (StockCategory category : categories) {
            List<Stock> stocks = category.getStocks();
            if (CollectionUtils.isEmpty(stocks)) {
                continue;
            }
            for (Stock stock : stocks) {
                StockMarketUtils.normalizeStock(stock);
                String counterId = stock.getCounter_id();
                if (TextUtils.isEmpty(counterId)) {
                    continue;
                }
                subscribedCounterIds.add(stock.getCounter_id());
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                params.add(param);
            }
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(params, this::onRefresh3);
    }

    /**
     * Public so the host can reload; showLoading shows a progress dialog that is dismissed on both
     * success and failure. Nothing is requested if the fragment is not added.
     */
    public void loadCategories(boolean showLoading) {
        if (!isAdded()) {
            return;
        }
        if (showLoading) {
            showProgress();
        }
        MarketApi2.instance.getDiscoveryRankLists(market, 5)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<StockCategory>>() {
                    @Override
                    public void onReqSuccess(FPageResult<StockCategory> result) {
                        if (showLoading) {
                            dismissProgress();
                        }
                        if (result == null) {
                            return;
                        }
                        // Quotes are subscribed for the new lists before the redraw, and the cache
                        // is written last from the refreshed list.
                        categories.clear();
                        categories.addAll(result.getList());
                        subscribeQuotes();
                        adapter.notifyDataSetChanged();
                        CacheManager.getInstance().saveCache(CacheManager.stockRankKey + market, JsonUtils.objectToJson(categories));
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        if (showLoading) {
                            dismissProgress();
                        }
                    }
                });
    }

    /**
     * Toggles the group's expansion and reports its name and id. The group position indexes
     * categories directly because the adapter shows that same list.
     */
    private void onHeaderClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition) {
        StockRankGroupAdapter g = (StockRankGroupAdapter) groupedAdapter;
        if (g.isGroupExpanded(groupPosition)) {
            g.collapseGroup(groupPosition);
        } else {
            g.expandGroup(groupPosition);
        }
        StockCategory category = categories.get(groupPosition);
        Map<String, String> params = new HashMap<>();
        params.put("news_name", category.getName());
        LbTrackerManager.reportBehaviorMap("20005", 3,
                String.valueOf(category.getId()), params);
    }

    /**
     * Only stocks in the listed set open the detail screen, which receives the whole group's
     * counter ids with the tapped position as the start. The tracking event carries that position
     * as the stock order.
     */
    @SuppressWarnings("unchecked")
    private void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        StockCategory category = adapter.getData().get(groupPosition);
        Stock stock = category.getStocks().get(childPosition);
        String counterId = stock.getCounter_id();
        if (!StockMarketUtils.isInListedSet(counterId)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        for (Stock s : category.getStocks()) {
            list.add(s.getCounter_id());
        }
        RouterTable
                .INSTANCE
                .openStockDetailPlain(childPosition, list)
                .start();
        Map<String, String> params = new HashMap<>();
        params.put("stock_order", String.valueOf(childPosition));
        LbTrackerManager.reportBehaviorMap("20005", 5,
                counterId, params);
    }


}
