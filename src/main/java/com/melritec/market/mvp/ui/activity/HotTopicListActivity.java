/*
 * Shows a paged, sortable list of stocks for one category and type, fetched PAGE_SIZE rows at a
 * time from MarketApi2 and kept live through QuoteDataCenter. initViews wires the controls and
 * ends by calling refreshSortIcons, which issues the first full load. Every fetch goes through
 * requestRankPage, and its success path hands the page to updateStocks. Both share the field
 * offset: requestRankPage records it, and updateStocks drops any response whose offset no longer
 * matches. There are three request kinds: a full reload that clears the list, a load-more that
 * appends, and an in-place refresh that overwrites rows already shown.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.re.ReStockRankListStocks;
import com.melritec.market.mvp.ui.adapter.StockAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reachable through this router path or through launch(), and registered as a QuoteSubListener so
 * the quote center can call onClear, onRefresh3 and getSubQuoteList.
 */
@Route(path = "/market/hot/attention")
public class HotTopicListActivity extends FBaseTrackActivity implements QuoteSubListener {
    /**
     * Intent extra keys written by launch() and read back by initParams(), so both sides must use
     * the same strings.
     */
    private static final String EXTRA_CATEGORY_ID = "param_category_id";
    private static final String EXTRA_TITLE = "param_title";
    private static final String EXTRA_TYPE = "param_type";
    /**
     * Rows per request, which is also the size of the window rewritten by an in-place refresh.
     */
    public static final int PAGE_SIZE = 50;

    /**
     * Offset of the latest requested page. Setting it to -1 makes the next request for offset 0
     * differ from it, so the duplicate check in requestRankPage lets that request through.
     */
    private int offset;
    /**
     * Row count from the last successful response, starting at 0. A load-more before the first
     * response therefore asks for offset 0 >= 0 and returns early.
     */
    private int total;
    /**
     * Sent with every request and reported as the control value. It is -1 when the extra is
     * missing.
     */
    private int categoryId;
    private String type;
    private String title;
    // 0/1: change-rate falling/rising, 2/3: last-price falling/rising
    private int sortMode = 0;
    private StockAdapter adapter;
    /**
     * Cleared on a full reload, appended to on load-more, and overwritten slot by slot by in-place
     * refreshes.
     */
    private final List<Stock> stocks = new ArrayList<>();
    private final Set<String> subQuotes = new HashSet<>();

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView rankRv;
    @BindView(R2.id.market_follow_sort_last_price)
    TextView lastPriceSortTv;
    @BindView(R2.id.market_follow_sort_rate)
    TextView rateSortTv;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Packs the three values under the keys that initParams reads.
     */
    public static void launch(Context context, int categoryId,
                              String title, String type) {
        Intent intent = new Intent(context, HotTopicListActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_hot_topic_list;
    }

    @Override
    public String getPageId() {
        return "20008";
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        // With no intent the fields keep their defaults: categoryId stays 0 rather than -1, and
        // title and type stay null.
        if (intent == null) {
            return;
        }
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, -1);
        title = intent.getStringExtra(EXTRA_TITLE);
        type = intent.getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        // Re-fetches the first page as an in-place refresh, so rows 0–49 are overwritten without
        // clearing the list. It is tracked as behaviour 1.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            showProgress();
            offset = -1;
            requestRankPage(0, true, false);
            LbTrackerManager.reportBehaviorDefault("20008", 1);
        });
        // An empty extra leaves the title set by the layout.
        if (!StringHelper2.isEmpty(title)) {
            customTitleBar.getTitleBarTitle().setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rankRv.setLayoutManager(linearLayoutManager);
        adapter = new StockAdapter(stocks);
        rankRv.addOnItemTouchListener(new RecyclerItemClickListener(this, rankRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<Stock> stockEntities = adapter.getData();
                if (position >= 0 && position < stockEntities.size()) {
                    Stock stock = stockEntities.get(position);
                    if (stock != null) {
                        String counterId = stock.getCounter_id();
                        // Only counters accepted by isInListedSet open the detail screen; taps on
                        // other rows do nothing.
                        if (StockMarketUtils.isInListedSet(counterId)) {
                            // Collects the counter ids of all non-null rows. index is the tapped
                            // stock's place in that list, and the last match wins for a repeated
                            // id. Example: rows [A, null, B], tap B at position 2, giving
                            // stateList [A, B] and index 1.
                            ArrayList<String> stateList = new ArrayList<>();
                            Iterator<Stock> it = stockEntities.iterator();
                            int index = 0;
                            int i = 0;
                            while (it.hasNext()) {
                                BaseStock baseStock = it.next();
                                if (baseStock != null) {
                                    stateList.add(baseStock.getCounter_id());
                                    if (counterId.equals(baseStock.getCounter_id())) {
                                        index = i;
                                    }
                                    i++;
                                }
                            }
                            RouterTable.INSTANCE
                                    .openStockDetailPlain(index, stateList)
                                    .navigate();
                            Map<String, String> map = new HashMap<>();
                            // Reports the index within stateList, not the adapter position.
                            map.put("stock_order", String.valueOf(index));
                            LbTrackerManager.reportBehaviorMap(
                                    "20008",
                                    3,
                                    counterId,
                                    map
                            );
                        }
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));
        rankRv.setAdapter(adapter);
        rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Starts the refresh 10 rows above the first visible one, floored at 0.
                    // Example: first visible row 25 gives offset 15, so rows 15–64 are refreshed;
                    // first visible row 7 gives 0. This local variable shadows the field.
                    int offset = linearLayoutManager.findFirstVisibleItemPosition();
                    if (offset <= 10) {
                        offset = 0;
                    } else {
                        offset = offset - 10;
                    }
                    // isCurRefresh true bypasses the duplicate check and makes updateStocks
                    // overwrite rows in place.
                    requestRankPage(offset, true, false);
                }
            }
        });
        // Pull-to-refresh is off, and load-more fires only on a pull once the content fills the
        // screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page starts at the current row count; for example, 100 rows loaded requests
            // offset 100.
            requestRankPage(adapter.getData().size(), false, true);
        });
        lastPriceSortTv.setOnClickListener(v -> {
            // A tap coming from any other mode selects 2; further taps toggle between 2 and 3.
            sortMode = sortMode != 2 ? 2 : 3;
            refreshSortIcons();
            Map<String, String> map = new HashMap<>();
            // The tracked label is the descending one for mode 2 and the ascending one for mode 3.
            map.put("order_type", sortMode == 2 ? "降序" : "升序");
            LbTrackerManager.reportBehaviorMap(
                    "20008",
                    2,
                    "最新价",
                    map
            );
        });
        rateSortTv.setOnClickListener(v -> {
            // Same toggle for change rate: a tap from any other mode selects 0, and further taps
            // switch between 0 and 1.
            sortMode = sortMode != 0 ? 0 : 1;
            refreshSortIcons();
            Map<String, String> map = new HashMap<>();
            map.put("order_type", sortMode == 0 ? "降序" : "升序");
            LbTrackerManager.reportBehaviorMap(
                    "20008",
                    2,
                    "涨跌幅",
                    map
            );
        });
        // Registered before the first load starts. It is removed in finish() and onDestroy().
        QuoteDataCenter.getInstance().addStockListener(this);
        // Besides drawing the icons, this triggers the initial full load.
        refreshSortIcons();
    }


    @Override
    public Set<String> getSubQuoteList() {
        return subQuotes;
    }

    @Override
    public void onClear() {
        requestRankPage(offset, true, false);
    }

    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The quote listener is removed in finish() and again in onDestroy(), so an activity destroyed
     * without finish() being called is unregistered too.
     */
    @Override
    public void finish() {
        super.finish();
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    @Override
    protected void onDestroy() {
        QuoteDataCenter.getInstance().removeStockListener(this);
        super.onDestroy();
    }

    @Override
    public String getControlValue() {
        return String.valueOf(categoryId);
    }


    /**
     * Draws the two sort icons for sortMode, with both neutral for an unknown value, then restarts
     * the list. Each sort change and the first display come through here.
     */
    private void refreshSortIcons() {
        switch (sortMode) {
            case 0:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_fall, 0);
                break;
            case 1:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_rise, 0);
                break;
            case 2:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_fall, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;
            case 3:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_rise, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;
            default:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;
        }
        showProgress();
        // -1 keeps the request for offset 0 from being dropped as a duplicate even when offset is
        // already 0. With (false, false), updateStocks clears and then appends.
        offset = -1;
        requestRankPage(0, false, false);
    }

    private void updateStocks(List<Stock> stockEntities,
                              int offset,
                              boolean isCurRefresh,
                              boolean isLoadMore) {
        // drop empty pages and responses for a page that is no longer current
        if (CollectionUtils.isEmpty(stockEntities) || this.offset != offset) {
            return;
        }
        // (false, false) is a full reload: clear, then add. (false, true) is a load-more: add
        // only. (true, false) is an in-place refresh: neither step, so only the overwrite loop
        // below changes the list.
        if (!isCurRefresh && !isLoadMore) {
            stocks.clear();
        }
        if (!isCurRefresh || isLoadMore) {
            stocks.addAll(stockEntities);
        }
        int size = stocks.size();
        // Writes each entity into its absolute slot offset + i, but only while that slot exists.
        // Example: 60 rows and a refresh at offset 40 replace rows 40–59, and the other 30
        // entities are ignored. For a reload or load-more, this rewrites the objects just added.
        int finalOffset = offset;
        List<StockQuoteParam> counterIdList = new ArrayList<>();
        for (Stock stockEntity : stockEntities) {
            // Normalised before being quoted or placed in the list.
            StockMarketUtils.normalizeStock(stockEntity);
            String counterId = stockEntity.getCounter_id();
            // Rows without a counter id stay in the list but get no quote request.
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                counterIdList.add(param);
            }
            if (finalOffset < size) {
                stocks.set(finalOffset, stockEntity);
            }
            finalOffset++;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Requests quotes for this page's counters only.
        QuoteDataCenter.getInstance()
                .fetchStockQuotes(counterIdList, this::onRefresh3);
    }

    @Override
    public void onSymbolUpdated(String symbol) {
    }

    /**
     * Records the offset, then fetches one page with the current sortMode. The request is skipped
     * when a non-refresh request repeats the last offset, for example two load-more pulls at 100
     * rows, or when a load-more has reached total.
     */
    private void requestRankPage(int offset,
                                 boolean isCurRefresh, boolean isLoadMore) {
        if (offset == this.offset && !isCurRefresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Recorded before the total check, so a rejected load-more still becomes the current
        // offset.
        this.offset = offset;
        if (isLoadMore && this.offset >= total) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        LogUtils2.log("&offset=" + " isCurRefresh：" + isCurRefresh + " isLoadMore ：" + isLoadMore);

        // The callback compares this method's offset parameter with the field, so a response that
        // a newer request has overtaken is ignored.
        MarketApi2.instance.getUnderlyingList(categoryId, type, offset, PAGE_SIZE, sortMode)
                .bindLifecycle(this)
                .subscribe(new RequestCallback2<ReStockRankListStocks>() {
                    @Override
                    public void onReqSuccess(ReStockRankListStocks reStockRankListStocks) {
                        // The progress dialog and the load-more indicator are closed on success,
                        // on a null body and on failure alike.
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                        if (reStockRankListStocks == null) {
                            return;
                        }
                        // total is updated even when updateStocks then drops the page as stale.
                        total = reStockRankListStocks.getTotal();
                        List<Stock> stockEntities = reStockRankListStocks.getStocks();
                        updateStocks(stockEntities,
                                offset,
                                isCurRefresh, isLoadMore);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
