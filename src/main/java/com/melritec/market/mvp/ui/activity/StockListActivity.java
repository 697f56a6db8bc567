/*
 * Shows a paged, sortable list of stocks from one of three server sources: a category ranking, the
 * constituents of a counter, or the stocks of one industry in a market. The list type in the
 * launching intent picks the source. Each static starter packs the extras that initParams reads
 * back, and initViews wires the list, title bar and sort headers, then calls updateSortState,
 * which sends the first request. loadPage sends requests and updateStockList merges each reply
 * into the shared stocks list shown by the adapter. The offset field decides whether a reply is
 * still current.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.ConceptRankStockModel;
import com.melritec.market.mvp.model.entity.re.ReConstituents;
import com.melritec.market.mvp.model.entity.re.ReStockRankListStocks;
import com.melritec.market.mvp.ui.adapter.StockAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/market/stock/list")
public class StockListActivity extends FBaseTrackActivity implements QuoteSubListener {
    /**
     * Rows asked for per request; a scroll refresh reloads this many rows starting ten rows above
     * the first visible one.
     */
    public static final int PAGE_SIZE = 50;

    /**
     * Values for the list-type extra; each one decides which extras initParams reads and which API
     * loadPage calls.
     */
    private static final int TYPE_COUNTER_LIST = 100;
    private static final int TYPE_CATEGORY_RANK = 101;
    private static final int TYPE_INDUSTRY_LIST = 102; // 同行业股票

    /**
     * Intent extra keys written by the static starters and read back in initParams.
     */
    private static final String PARAM_LIST_TYPE = "param_list_type";
    private static final String PARAM_COUNTER_ID = "param_counter_id";
    private static final String PARAM_CATEGORY_ID = "param_category_id";
    private static final String PARAM_INDUSTRY_ID = "param_industry_id";
    private static final String PARAM_MARKET = "param_market";
    private static final String PARAM_TITLE = "param_title";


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

    private StockAdapter adapter;
    /**
     * Final list handed to the StockAdapter constructor; it is only changed in place by
     * updateStockList.
     */
    private final List<Stock> stocks = new ArrayList<>();

    /**
     * Stays -1 when the intent carries no list type, and then the switch in loadPage matches no
     * case and no request is sent.
     */
    private int listType = -1;
    private int categoryId;
    private String counterId;
    private String title;

    private String industryId;
    private String market;

    /**
     * Only ever set to true, by updateStockList when a page holds a Hong Kong counter that is not
     * an index or board; updateFooterView reads it.
     */
    private boolean needsFooterTip; // 是否需要显示香港市场底部提示语

    private View footerView;

    private int sortType = 0; // 0：涨跌幅降序 1：涨跌幅升序 2：最新价降序 3：最新价升序

    /**
     * Start index of the latest request sent by loadPage; updateStockList ignores replies for any
     * other offset. Callers set it to -1 before a forced reload so that a load at 0 never matches
     * it.
     */
    private int offset;

    /**
     * Total row count from the last reply that set it; load-more stops once the next offset
     * reaches it. It is 0 until then.
     */
    private int totalCount;

    /**
     * Passes no title, so initViews leaves the title bar text as it is.
     */
    public static void startByCategory(Context context, int categoryId) {
        Intent intent = new Intent(context, StockListActivity.class);
        intent.putExtra(PARAM_CATEGORY_ID, categoryId);
        intent.putExtra(PARAM_LIST_TYPE, TYPE_CATEGORY_RANK);
        context.startActivity(intent);
    }

    public static void startByCounter(Context context, String counterId, String title) {
        Intent intent = new Intent(context, StockListActivity.class);
        intent.putExtra(PARAM_COUNTER_ID, counterId);
        intent.putExtra(PARAM_LIST_TYPE, TYPE_COUNTER_LIST);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * market and industryId are the two keys sent with the industry request.
     */
    public static void startByIndustry(Context context, String industryId, String market, String title, String counterId) {
        Intent intent = new Intent(context, StockListActivity.class);
        intent.putExtra(PARAM_INDUSTRY_ID, industryId);
        intent.putExtra(PARAM_MARKET, market);
        intent.putExtra(PARAM_LIST_TYPE, TYPE_INDUSTRY_LIST);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_COUNTER_ID, counterId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_list;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            listType = intent.getIntExtra(PARAM_LIST_TYPE, -1);
            if (listType == TYPE_CATEGORY_RANK) {
                categoryId = intent.getIntExtra(PARAM_CATEGORY_ID, -1);
            } else if (listType == TYPE_COUNTER_LIST) {
                counterId = intent.getStringExtra(PARAM_COUNTER_ID);
                title = intent.getStringExtra(PARAM_TITLE);
            } else if (listType == TYPE_INDUSTRY_LIST) {
                industryId = intent.getStringExtra(PARAM_INDUSTRY_ID);
                market = intent.getStringExtra(PARAM_MARKET);
                title = intent.getStringExtra(PARAM_TITLE);
                counterId = intent.getStringExtra(PARAM_COUNTER_ID);
            }
            if (listType == TYPE_INDUSTRY_LIST) {
                LbTrackerManager.reportEvent(getPageId());
            }
        }
    }

    @Override
    protected void initViews() {
        // The title bar's share-price-notification view is reused as a comparison button with this
        // icon; tapping it with a non-empty list opens the comparison screen with the counter ids
        // from getTopCounterIds.
        Drawable stockPkIcon = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_stock_pk_list_title);
        customTitleBar.getTitleBarRightBtn().setPaddingRelative(0, 0, DensityUtils.dp2px(12.0F), 0);
        customTitleBar.getTitleBarSharePriceNotification().setVisibility(View.VISIBLE);
        customTitleBar.getTitleBarSharePriceNotification().setImageDrawable(stockPkIcon);
        customTitleBar.getTitleBarSharePriceNotification().setOnClickListener(v -> {
            if (stocks != null && !stocks.isEmpty()) {
                String[] arr = getTopCounterIds();
                FinancialIndustryComparisonNewActivity.startWithCounterIds(this, arr);
            }
        });
        // Inflated once here; updateFooterView attaches or detaches it after each page.
        footerView = View.inflate(this, R.layout.common_view_bmp_tips_footer, null);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            showProgress();
            // Sets the offset to -1 before loading at 0 so the repeat check in loadPage cannot
            // skip the request; with isCurRefresh true and isLoadMore false the reply only
            // overwrites rows from index 0.
            offset = -1;
            loadPage(0, true, false);
            if (listType == TYPE_CATEGORY_RANK) {
                LbTrackerManager.reportBehaviorDefault(getPageId(), 1);
            }
        });

        // Category lists carry no title, so their title bar keeps its text from the layout.
        if (!StringHelper2.isEmpty(title)) {
            customTitleBar.getTitleBarTitle().setText(title);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankRv.setLayoutManager(layoutManager);
        adapter = new StockAdapter(stocks);
        // Taps open stock detail only for counters that StockMarketUtils.isInListedSet accepts;
        // other rows do nothing on tap.
        rankRv.addOnItemTouchListener(new RecyclerItemClickListener(this, rankRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                final List<Stock> mDatas = adapter.getData();
                // Taps on positions outside the data list are ignored.
                if (position < 0 || position >= mDatas.size()) return;
                Stock data = mDatas.get(position);
                if (data == null) return;
                String counterId = data.getCounter_id();

                if (StockMarketUtils.isInListedSet(counterId)) {
                    ArrayList<String> mCounterIds = new ArrayList<>();
                    // The detail screen gets every non-null counter id in list order.
                    // selectPosition is the index in that id list, so it differs from the adapter
                    // position when null rows are skipped, and with repeated ids the last match
                    // wins. Example: rows [A, null, B] and a tap on B at position 2 give ids [A,
                    // B] and selectPosition 1.
                    int selectPosition = 0;
                    int index = 0;
                    for (Stock widgetData : mDatas) {
                        if (widgetData == null) continue;
                        mCounterIds.add(widgetData.getCounter_id());
                        if (counterId.equals(widgetData.getCounter_id())) {
                            selectPosition = index;
                        }
                        index++;
                    }
                    RouterTable.INSTANCE.openStockDetailPlain(selectPosition, mCounterIds).navigate();

                    // The category ranking reports the selected index as stock_order.
                    if (listType == TYPE_CATEGORY_RANK) {
                        Map<String, String> map = new HashMap<>();
                        map.put("stock_order", String.valueOf(selectPosition));
                        LbTrackerManager.reportBehaviorMap(getPageId(), 3, counterId, map);
                    } else if (listType == TYPE_INDUSTRY_LIST) {
                        LbTrackerManager.reportBehaviorWithDetail(getPageId(), 2, counterId);
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {
                // do nothing
            }
        }));
        rankRv.setAdapter(adapter);

        rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the visible area is reloaded from ten rows above the
                // first visible row, clamped at 0. Example: first visible 37 gives offset 27 and
                // covers rows 27 to 76; first visible 6 gives offset 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int position;
                    if (firstItemPosition <= 10) {
                        position = 0;
                    } else {
                        position = firstItemPosition - 10;
                    }
                    // With isCurRefresh true, loadPage skips its repeat check, so every stop sends
                    // a request, even for the same offset. The reply overwrites rows in place.
                    loadPage(position, true, false);
                    if (listType == TYPE_INDUSTRY_LIST) {
                        LbTrackerManager.reportClick(getPageId(), 3);
                    }
                }
            }

        });

        // Pull-to-refresh and auto load-more are off, so more rows come only when the user pulls
        // up past a list that fills the screen, which calls onLoadMore.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            StockListActivity.this.onLoadMore(refreshLayout);
        });

        lastPriceSortTv.setOnClickListener(v -> {
            // Each header toggles between its own descending and ascending values, and tapping it
            // while the other header is active starts at descending. Example: from sortType 0 a
            // tap on last price gives 2, and a second tap gives 3. updateSortState then reloads
            // from offset 0.
            sortType = sortType == 2 ? 3 : 2;
            updateSortState();
            if (listType == TYPE_CATEGORY_RANK) {
                Map<String, String> map = new HashMap<>();
                map.put("order_type", sortType == 2 ? "降序" : "升序");
                LbTrackerManager.reportBehaviorMap(getPageId(), 2, "最新价", map);
            }
        });

        rateSortTv.setOnClickListener(v -> {
            sortType = sortType == 0 ? 1 : 0;
            updateSortState();
            if (listType == TYPE_CATEGORY_RANK) {
                Map<String, String> map = new HashMap<>();
                map.put("order_type", sortType == 0 ? "降序" : "升序");
                LbTrackerManager.reportBehaviorMap(getPageId(), 2, "涨跌幅", map);
            }
        });

        // Removed again in finish() and in onDestroy.
        QuoteDataCenter.getInstance().addStockListener(this);

        // Sets the first sort icons and sends the first request, so it has to run after the
        // adapter, list and refresh layout above are set up.
        updateSortState();
    }

    /**
     * Merges one page, requested at offset, into stocks. A fresh load (both flags false) clears
     * the list and fills it, a load-more appends, and a refresh (isCurRefresh only) neither clears
     * nor appends but overwrites existing rows from offset onward. Each row is also normalized,
     * queued for a quote fetch and checked for the Hong Kong footer tip.
     */
    private void updateStockList(List<Stock> dataList, int offset, boolean isCurRefresh, boolean isLoadMore) {
        if (CollectionUtils.isEmpty(dataList)) return;
        // Drops a reply whose request has been superseded. Example: a load-more at 50 that arrives
        // after a sort change has reset the field to 0.
        if (this.offset != offset) {
            return;
        }
        if (!isCurRefresh && !isLoadMore) {
            stocks.clear();
        }
        if (!isCurRefresh || isLoadMore) {
            stocks.addAll(dataList);
        }
        // size is taken after any append. On load-more the overwrite below puts the same objects
        // back into the rows just appended; on refresh, rows past the end are dropped. Example:
        // with 100 rows held, a refresh at 80 with 50 rows overwrites rows 80 to 99 and discards
        // the other 30.
        int size = stocks.size();
        List<StockQuoteParam> quoteParamList = new ArrayList<>();
        for (Stock stock : dataList) {
            StockMarketUtils.normalizeStock(stock);
            String counterId = stock.getCounter_id();
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam quoteParam = new StockQuoteParam();
                quoteParam.setCounter_id(counterId);
                quoteParam.setLast_line_no(0);
                quoteParam.setIndex(0);
                quoteParamList.add(quoteParam);
            }
            if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                needsFooterTip = true;
            }
            if (offset < size) {
                stocks.set(offset, stock);
            }
            // This advances the parameter, not the field, so the check against this.offset above
            // is not affected.
            offset++;
        }
        updateFooterView();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Quotes are fetched for this page's rows only; when the fetch calls back, onRefresh3
        // redraws the list.
        QuoteDataCenter.getInstance().fetchStockQuotes(quoteParamList, this::onRefresh3);
    }

    /**
     * Always returns three slots, and with fewer than three rows the rest stay null. Example: rows
     * [A, B] give [A, B, null].
     */
    private String[] getTopCounterIds() {
        String[] arr = new String[3];
        if (stocks != null) {
            int size = stocks.size();
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                arr[i] = stocks.get(i).getCounter_id();
            }
        }
        return arr;
    }

    /**
     * Requests PAGE_SIZE rows from offset for the current list type and sort. A call that is not a
     * refresh, for the offset already recorded, counts as a repeat and only closes the load-more
     * spinner. The offset is recorded before the request goes out, so a reply is applied only if
     * no later call has changed it. Every reply closes the progress dialog and the load-more
     * spinner, whether it succeeds or fails.
     */
    private void loadPage(int offset, boolean isCurRefresh, boolean isLoadMore) {

        if (offset == this.offset && !isCurRefresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        this.offset = offset;
        if (isLoadMore) {
            // Only load-more checks the total; fresh loads and refreshes always go out.
            if (offset >= totalCount) {
                smartRefreshLayout.finishLoadMore();
                return;
            }
        }
        LogUtils2.log("&offset= " + "isCurRefresh：" + isCurRefresh + " isLoadMore ：" + isLoadMore);
        switch (listType) {
            case TYPE_CATEGORY_RANK:
                // The last argument is "1" when AppConfigManager reports the Hong Kong level-zero
                // setting and "0" otherwise; the other two sources pass the same flag.
                MarketApi2.instance.getStockRankListByCategory(offset, PAGE_SIZE, categoryId, sortType, AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0").bindLifecycle(this).enqueue(new RequestCallback2<ReStockRankListStocks>() {
                    @Override
                    public void onReqSuccess(ReStockRankListStocks reStockRankListStocks) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                        // A null reply has already closed the spinners above, but it leaves
                        // totalCount and the list unchanged.
                        if (reStockRankListStocks == null) {
                            return;
                        }
                        totalCount = reStockRankListStocks.getTotal();
                        List<Stock> dataList = reStockRankListStocks.getStocks();
                        updateStockList(dataList, offset, isCurRefresh, isLoadMore);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
                break;
            case TYPE_COUNTER_LIST:
                MarketApi2.instance.getIndexConstituents(counterId, offset, PAGE_SIZE, sortType, AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0", "").bindLifecycle(this).enqueue(new RequestCallback2<ReConstituents>() {

                    @Override
                    public void onReqSuccess(ReConstituents reConstituents) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();

                        // Constituent replies use a different model, so only the counter id and
                        // name are copied into new Stock rows. The local stocks list hides the
                        // field of the same name inside this method.
                        List<Stock> stockList = new ArrayList<>();
                        List<ConceptRankStockModel> stocks = reConstituents.getStocks();
                        if (CollectionUtils.isEmpty(stocks)) return;
                        for (ConceptRankStockModel stock : stocks) {
                            Stock stock2 = new Stock();
                            stock2.setCounter_id(stock.getCounter_id());
                            stock2.setName(stock.getName());
                            stockList.add(stock2);
                        }
                        // Here totalCount is set only for a non-empty page, because an empty one
                        // returns above.
                        totalCount = reConstituents.getTotal();
                        updateStockList(stockList, offset, isCurRefresh, isLoadMore);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
                break;

            case TYPE_INDUSTRY_LIST:
                MarketApi2.instance.getIndustryConstituents(market, industryId, offset, PAGE_SIZE, sortType, AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0").bindLifecycle(this).enqueue(new RequestCallback2<ReConstituents>() {

                    @Override
                    public void onReqSuccess(ReConstituents reConstituents) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();

                        List<Stock> stockList = new ArrayList<>();
                        List<ConceptRankStockModel> stocks = reConstituents.getStocks();
                        if (CollectionUtils.isEmpty(stocks)) return;
                        for (ConceptRankStockModel stock : stocks) {
                            Stock stock2 = new Stock();
                            stock2.setCounter_id(stock.getCounter_id());
                            stock2.setName(stock.getName());
                            stockList.add(stock2);
                        }
                        totalCount = reConstituents.getTotal();
                        updateStockList(stockList, offset, isCurRefresh, isLoadMore);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
                break;
        }
    }

    /**
     * Asks for the rows that follow those the adapter holds. Example: with 50 rows shown this
     * calls loadPage(50) as a load-more, which is sent only if 50 is below totalCount.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        int position = adapter.getData().size();
        loadPage(position, false, true);
    }

    /**
     * The footer is shown only when the view exists, the Hong Kong level-zero setting is on and a
     * Hong Kong stock has been seen. It is removed on every call before it is added again.
     */
    private void updateFooterView() {
        if (adapter == null) {
            return;
        }
        if (footerView == null || !AppConfigManager.getInstance().isHkMarketLevelZero() || !needsFooterTip) {
            adapter.removeFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
        }
    }

    @Override
    public void onSymbolUpdated(String symbol) {

    }

    /**
     * Sets the arrow icons on both headers for the current sortType, then resets offset to -1 and
     * loads from 0 with both flags false, which replaces the whole list in the new order. Values
     * outside 0 to 3 show both headers as unsorted.
     */
    private void updateSortState() {
        switch (sortType) {
            case 0:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
                break;
            case 1:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
                break;
            case 2:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
            case 3:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
            default:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
                break;
        }
        showProgress();
        offset = -1;
        loadPage(0, false, false);
    }

    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public Set<String> getSubQuoteList() {
        return new HashSet<>(0);
    }

    @Override
    public void onClear() {
        loadPage(offset, true, false);
    }

    @Override
    public void finish() {
        super.finish();
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    @Override
    public String getPageId() {
        // Only the category ranking and the industry list have page ids; the counter list gets
        // null.
        String pageId = null;
        if (listType == TYPE_CATEGORY_RANK) {
            pageId = "20006";
        } else if (listType == TYPE_INDUSTRY_LIST) {
            pageId = "80004";
        }
        return pageId;
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuoteDataCenter.getInstance().removeStockListener(this);
        // Only the industry list sends this closing report.
        if (listType == TYPE_INDUSTRY_LIST) {
            LbTrackerManager.reportAuth(getPageId());
        }
    }
}
