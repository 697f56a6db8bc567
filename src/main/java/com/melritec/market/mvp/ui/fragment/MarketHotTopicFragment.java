/*
 * Shows stock ranking categories for one market as expandable groups, each listing its stocks.
 * initViews first fills the list from a cache keyed by market. loadCategories then fetches fresh
 * categories, replaces the categories list, subscribes quotes for every stock and saves the result
 * back to the cache. Quote replies redraw the adapter through onRefresh3, and onClear subscribes
 * the same stocks again. Header taps toggle a group, and child taps open stock details for that
 * group's stocks.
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
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockCategory;
import com.melritec.market.mvp.ui.adapter.StockRankGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarketHotTopicFragment extends FBaseFragment implements QuoteSubListener {

    @BindView(R2.id.market_rv_stock_rank)
    RecyclerView followsRv;

    private StockRankGroupAdapter rankAdapter;
    /**
     * Also forms the cache key together with CacheManager.stockRankKey.
     */
    private String marketId;

    /**
     * Given to the adapter through setData and replaced wholesale on each successful load.
     */
    private final List<StockCategory> categories = new ArrayList<>();
    /**
     * Ids are only added here, never removed, so ids from earlier loads stay in the set.
     */
    private final Set<String> subQuoteIds = new HashSet<>();

    private static final String MARKET_PARAM_KEY = "param_market";

    public static MarketHotTopicFragment newInstance(String marketId) {
        MarketHotTopicFragment marketRankFragment = new MarketHotTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MARKET_PARAM_KEY, marketId);
        marketRankFragment.setArguments(bundle);
        return marketRankFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_hot_topic_list;
    }

    @Override
    public Set<String> getSubQuoteList() {
        return subQuoteIds;
    }

    @Override
    protected void initParams(@Nullable Bundle args) {
        if (args == null) {
            return;
        }

        // A missing argument leaves marketId null, and string concatenation then makes the cache
        // key end in "null".
        marketId = args.getString(MARKET_PARAM_KEY);
    }

    @Override
    protected void initViews() {
        followsRv.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new StockRankGroupAdapter(activity);
        rankAdapter.setOnHeaderClickListener(this::onGroupHeaderClick);
        rankAdapter.setOnChildClickListener(this::onChildItemClick);
        rankAdapter.setData(categories);
        followsRv.setAdapter(rankAdapter);
        // Cached data is applied only while categories is still empty, so a network reply that
        // arrived first is not overwritten. An empty cache is ignored.
        CacheManager.getInstance().loadCache(CacheManager.stockRankKey + marketId, new AppCache.ResultCallback<List<StockCategory>>() {
            @Override
            public void accept(List<StockCategory> data) {
                if (CollectionUtils.isEmpty(categories) && !CollectionUtils.isEmpty(data)) {
                    categories.clear();
                    categories.addAll(data);
                    rankAdapter.notifyDataSetChanged();
                }
            }
        });
        // false shows no progress for this first load.
        loadCategories(false);
        QuoteDataCenter.getInstance().addStockListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    private void subscribeQuotes() {
        // With nothing loaded there is no quote fetch.
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        final List<StockQuoteParam> subStockList = new ArrayList<>();
        for (StockCategory category : categories) {
            final List<Stock> stocks = category.getStocks();
            if (CollectionUtils.isEmpty(stocks)) {
                continue;
            }
            for (Stock stock : stocks) {
                // Each stock is normalized before its id is read. A stock without an id is neither
                // subscribed nor fetched.
                StockMarketUtils.normalizeStock(stock);
                String counterId = stock.getCounter_id();
                if (!TextUtils.isEmpty(counterId)) {
                    subQuoteIds.add(stock.getCounter_id());
                    StockQuoteParam param = new StockQuoteParam();
                    param.setCounter_id(counterId);
                    param.setLast_line_no(0);
                    param.setIndex(0);
                    subStockList.add(param);
                }
            }
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(subStockList, this::onRefresh3);
    }

    private void onGroupHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
        StockRankGroupAdapter rankAdapter = (StockRankGroupAdapter) adapter;
        if (rankAdapter.isGroupExpanded(groupPosition)) {
            rankAdapter.collapseGroup(groupPosition);
        } else {
            rankAdapter.expandGroup(groupPosition);
        }

        // Reports the tapped category's id and name.
        final StockCategory categoryModel = this.categories.get(groupPosition);
        Map<String, String> map = new HashMap<>();
        map.put("news_name", categoryModel.getName());
        LbTrackerManager.reportBehaviorMap("20005", 3,
                String.valueOf(categoryModel.getId()), map);
    }

    private void onChildItemClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // symbolList holds every stock of the group in order, so childPosition is also the
        // selected index. Child 2 of a five-stock group opens a list of five at index 2.
        String selectSymbol = rankAdapter.getData().get(groupPosition).getStocks().get(childPosition).getCounter_id();
        if (!StockMarketUtils.isInListedSet(selectSymbol)) {
            return;
        }

        final ArrayList<String> symbolList = new ArrayList<>();
        for (Stock mole : rankAdapter.getData().get(groupPosition).getStocks()) {
            symbolList.add(mole.getCounter_id());
        }

        //打开股票详情
        RouterTable.INSTANCE.openStockDetailPlain(childPosition, symbolList).navigate();

        Map<String, String> map = new HashMap<>();
        // Reported as the zero-based child position.
        map.put("stock_order", String.valueOf(childPosition));
        LbTrackerManager.reportBehaviorMap("20005", 5,
                selectSymbol, map);
    }

    @Override
    public void onSymbolUpdated(String symbol) {
    }

    @Override
    public void onRefresh3() {
        if (rankAdapter != null) {
            // Uses the grouped adapter's own notifyDataChanged to redraw after quotes arrive.
            rankAdapter.notifyDataChanged();
        }
    }

    public void loadCategories(boolean canShow) {
        // No request is made while the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        if (canShow) {
            showProgress();
        }

        MarketApi2.instance
                .getDiscoveryRankLists(marketId, 5)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<StockCategory>>() {
                    @Override
                    public void onReqSuccess(FPageResult<StockCategory> result) {
                        // Progress is dismissed only if this call showed it.
                        if (canShow) {
                            dismissProgress();
                        }

                        // A null result keeps the current categories and cache.
                        if (result == null) {
                            return;
                        }

                        categories.clear();
                        categories.addAll(result.getList());

                        // Quotes are requested before the redraw, and their reply redraws again
                        // through onRefresh3.
                        subscribeQuotes();

                        rankAdapter.notifyDataSetChanged();

                        // Saves the new categories as JSON under the same key that initViews
                        // reads.
                        CacheManager.getInstance().saveCache(CacheManager.stockRankKey + marketId, JsonUtils.objectToJson(categories));
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (canShow) {
                            dismissProgress();
                        }

                    }
                });
    }

    @Override
    public void onClear() {
        // Re-subscribes every stock of the loaded categories without reloading them.
        subscribeQuotes();
    }
}
