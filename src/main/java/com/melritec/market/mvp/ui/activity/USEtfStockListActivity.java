/*
 * Lists the ETFs of one US category in pages of 50, sorted by change rate or last price, and
 * fetches quotes for each page it loads. start() passes the category id, title and description
 * through the Intent, and initParams reads them. Every load goes through requestStocks, which
 * records the requested offset in loadOffset and passes the response to appendStocks. appendStocks
 * drops responses for an outdated offset, then clears, appends or overwrites rows before asking
 * for quotes. refreshSortIcons ends by reloading from offset 0, so calling it at the end of
 * initViews also performs the first load.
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
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.re.ReStockRankListStocks;
import com.melritec.market.mvp.ui.adapter.StockAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 美股Etf列表
 */
@Route(path = "/discovery/etf/stock_list")
public class USEtfStockListActivity extends FBaseTrackActivity implements QuoteSubListener {
    private static final String EXTRA_CATEGORY_ID = "param_category_id";
    private static final String EXTRA_TITLE = "param_title";
    private static final String EXTRA_DESC = "param_desc";
    /**
     * Rows asked for per request. A response with fewer rows than this tells the refresh layout
     * that no more data exists.
     */
    public static final int PAGE_SIZE = 50;
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView rankRv;
    @BindView(R2.id.market_smart_ranking)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.market_tv_sort_last_price)
    TextView lastPriceSortTv;
    @BindView(R2.id.market_tv_sort_rate)
    TextView rateSortTv;
    private String title;
    private String desc;
    /**
     * The list the adapter is built from. appendStocks changes it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<Stock> stocks = new ArrayList<>();
    private final Set<String> subQuoteSet = new HashSet<>();
    private int categoryId;
    private StockAdapter adapter;
    /**
     * Offset of the most recent request. Responses for any other offset are ignored. Setting it to
     * -1 before a request at 0 keeps requestStocks from treating that request as a repeat.
     */
    private int loadOffset;
    // 0/1: change rate descending/ascending, 2/3: last price descending/ascending
    private int sortMode = 0;
    /**
     * Row count reported by the latest successful response. A load-more whose offset reaches it is
     * not sent.
     */
    private int total;

    public static void start(Context context, int categoryId, String title, String desc) {
        Intent intent = new Intent(context, USEtfStockListActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        context.startActivity(intent);
    }

    @Override
    public Set<String> getSubQuoteList() {
        return subQuoteSet;
    }

    @Override
    public void onSymbolUpdated(String symbol) {

    }

    /**
     * Requests the rows at the last requested offset again and overwrites them in place.
     */
    @Override
    public void onClear() {
        requestStocks(loadOffset, true, false);
    }

    /**
     * Redraws the list after quotes arrive. appendStocks passes this method as the callback to
     * fetchStockQuotes.
     */
    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Becomes -1 when the extra is absent. If there is no Intent at all, all three fields keep
        // their defaults.
        categoryId = intent.getIntExtra(EXTRA_CATEGORY_ID, -1);
        title = intent.getStringExtra(EXTRA_TITLE);
        desc = intent.getStringExtra(EXTRA_DESC);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_us_etf_stock_list;
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener((view) -> finish());
        // The refresh button requests offset 0 with isCurRefresh set. This overwrites the first
        // rows in place, up to 50 and no more than the list holds, without clearing later rows.
        customTitleBar.getTitleBarRightBtn().setOnClickListener((view) -> {
            showProgress();
            loadOffset = -1;
            requestStocks(0, true, false);
            LbTrackerManager.reportBehaviorDefault("20008",1);
        });
        if (!StringHelper2.isEmpty(title)) {
            customTitleBar.getTitleBarTitle().setText(title);
        }
        // The description icon shows only when a non-empty description was passed, and tapping it
        // opens showDescDialog.
        if (TextUtils.isEmpty(desc)) {
            customTitleBar.getTitleBarRefresh().setVisibility(View.GONE);
        } else {
            customTitleBar.getTitleBarRefresh().setVisibility(View.VISIBLE);
        }
        customTitleBar.getTitleBarRefresh().setImageResource(R.mipmap.market_icon_know);
        customTitleBar.getTitleBarRefresh().setOnClickListener((view) -> {
            showDescDialog();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rankRv.setLayoutManager(layoutManager);
        adapter = new StockAdapter(stocks);
        // A tap opens stock detail with the counter ids of all loaded non-null stocks, starting at
        // the tapped one. Taps on stocks whose counter id is not in StockMarketUtils' listed set
        // are ignored.
        rankRv.addOnItemTouchListener(new RecyclerItemClickListener(this, rankRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<Stock> stocks = adapter.getData();
                if (position < 0 || position >= stocks.size()) {
                    return;
                }
                Stock selectedStock = stocks.get(position);
                if (selectedStock == null) {
                    return;
                }
                String counterId = selectedStock.getCounter_id();
                if (!StockMarketUtils.isInListedSet(counterId)) {
                    return;
                }
                // indexCodeSelected counts only non-null entries, so it can differ from position.
                // For example, with a null at index 1, a tap at position 3 gives 2. If the id
                // appears twice, the later match wins.
                ArrayList<String> codeList = new ArrayList<>();
                int index = 0;
                int indexCodeSelected = 0;
                for (Stock stock : stocks) {
                    if (stock == null) {
                        continue;
                    }
                    codeList.add(stock.getCounter_id());
                    if (counterId.equals(stock.getCounter_id())) {
                        indexCodeSelected = index;
                    }
                    index++;
                }
                RouterTable.INSTANCE.openStockDetailPlain(indexCodeSelected, codeList).navigate();


                Map<String, String> objectMap = new HashMap<>();
                objectMap.put("stock_order",String.valueOf(indexCodeSelected));
                LbTrackerManager.reportBehaviorMap("20008", 3, counterId,objectMap);
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
        rankRv.setAdapter(adapter);
        // When scrolling stops, rows from ten above the first visible one are fetched again and
        // overwritten. A first visible row of 35 gives offset 25, and any value of 10 or less
        // gives 0. Because isCurRefresh is true, a repeat of the same offset is still sent.
        rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        int offset = layoutManager.findFirstVisibleItemPosition();

                        offset = offset > 10 ? offset - 10 : 0;
                        requestStocks(offset, true, false);
                        break;
                    }

                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh and automatic load-more are off, so more rows load only through the
        // layout's load-more gesture, which calls onRefreshLoadMore.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onRefreshLoadMore(refreshLayout));
        // The first tap sorts by last price descending (2), and each later tap flips between 2 and
        // 3. Coming from a rate sort always starts at 2. The tracker records "降序" for 2 and "升序"
        // for 3.
        lastPriceSortTv.setOnClickListener(view -> {
            sortMode = sortMode != 2 ? 2 : 3;
            refreshSortIcons();
            Map<String, String> objectMap = new HashMap<>();
            objectMap.put("order_type",sortMode != 2?"升序":"降序");
            LbTrackerManager.reportBehaviorMap("20008", 2, "最新价",objectMap);
        });
        // Same toggle for change rate: 0 first, then flipping between 0 and 1.
        rateSortTv.setOnClickListener(view -> {
            sortMode = sortMode != 0 ? 0 : 1;
            refreshSortIcons();
            Map<String, String> objectMap = new HashMap<>();
            objectMap.put("order_type",sortMode != 0?"升序":"降序");
            LbTrackerManager.reportBehaviorMap("20008", 2, "涨跌幅",objectMap);
        });
        QuoteDataCenter.getInstance().addStockListener(this);
        // This call must come last, because it starts the initial load, which uses the adapter and
        // refresh layout set up above.
        refreshSortIcons();
    }

    /**
     * The quote listener added in initViews is removed here and again in onDestroy.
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

    /**
     * Merges one response into stocks according to the flags. A sort reload (false, false) clears
     * and then adds. A load-more (false, true) appends. An in-place refresh (true, false) adds
     * nothing. The loop then writes each result to stocks[offset + i] while that index is below
     * the size after adding. Example: with 60 rows, a refresh at 25 returning 50 results replaces
     * rows 25 to 59 and drops the last 15 results.
     */
    private void appendStocks(
            List<Stock> rstStocks,
            int offset,
            boolean isCurRefresh,
            boolean isLoadMore
    ) {
        if (CollectionUtils.isEmpty(rstStocks)) {
            return;
        }
        // A newer request has changed loadOffset since this one was sent, so this response is
        // stale.
        if (loadOffset != offset) {
            return;
        }

        if (!isCurRefresh && !isLoadMore) {
            stocks.clear();
        }
        if (!isCurRefresh || isLoadMore) {
            stocks.addAll(rstStocks);
        }
        int maxAddOffset = stocks.size();
        List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
        for (Stock newStock : rstStocks) {
            // Each row is normalized. If it has a counter id, it is also queued for the quote
            // fetch with last_line_no and index set to 0.
            StockMarketUtils.normalizeStock(newStock);
            String counterId = newStock.getCounter_id();
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                stockQuoteParams.add(param);
            }
            if (offset < maxAddOffset) {
                stocks.set(offset, newStock);
            }
            offset++;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(
                stockQuoteParams,
                this::onRefresh3
        );
    }

    /**
     * A non-refresh request for the offset already requested is skipped, and so is a load-more at
     * or past total. Both still end the layout's load-more state. loadOffset is updated before the
     * total check, so a skipped load-more still changes it.
     */
    private void requestStocks(int offset, boolean isCurRefresh, boolean isLoadMore) {
        if (offset == loadOffset && !isCurRefresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        loadOffset = offset;
        if (isLoadMore && offset >= total) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        LogUtils2.log("&offset=" + " isCurRefresh：" + isCurRefresh + " isLoadMore ：" + isLoadMore);
        MarketApi2.instance.getEtfStocks(
                categoryId, "US", offset, PAGE_SIZE, sortMode)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<ReStockRankListStocks>() {
                    @Override
                    public void onReqSuccess(ReStockRankListStocks reStockRankListStocks) {
                        dismissProgress();
                        if (reStockRankListStocks == null) {
                            smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // total updates on every non-null response, before the page is merged. A
                        // null body only ends the load-more state.
                        total = reStockRankListStocks.getTotal();
                        List<Stock> rstStocks = reStockRankListStocks.getStocks();
                        // A page of fewer than PAGE_SIZE items finishes loading through finishLoadMoreWithNoMoreData(), and a
                        // full one goes through finishLoadMore().
                        if (rstStocks.size() < PAGE_SIZE) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        appendStocks(rstStocks, offset, isCurRefresh, isLoadMore);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String error) {
                        dismissProgress();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Opens the description with an empty title, and only the right button can close it.
     */
    private void showDescDialog() {
        CommonDialog dialog = CommonDialog.create("", desc);
        dialog.setCancelable(false);
        dialog.setRightBtn(getString(R.string.market_stock_dialog_sip_reviewed), (view) -> {
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Asks for the page just after the last loaded row. For example, with 100 rows loaded the
     * offset is 100.
     */
    private void onRefreshLoadMore(RefreshLayout refreshLayout) {
        int size = adapter.getData().size();
        requestStocks(size, false, true);
    }

    /**
     * Sets the arrow for the active column (rise for ascending, fall for descending) and the
     * neutral icon on the other column. It then reloads from offset 0 with the new sortMode,
     * replacing the rows once a non-empty response arrives.
     */
    private void refreshSortIcons() {
        switch (sortMode) {

            case 3:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_rise, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;
            case 2:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_fall, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;

            case 1:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_rise, 0);
                break;

            case 0:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_fall, 0);
                break;

            default:
                lastPriceSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                rateSortTv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.market_follow_sort_normal, 0);
                break;
        }
        showProgress();
        loadOffset = -1;
        requestStocks(0, false, false);
    }

    @Override
    public String getPageId() {
        return "20008";
    }

    @Override
    public String getControlValue() {
        // Returns "-1" when the Intent carried no category id.
        return String.valueOf(categoryId);
    }
}
