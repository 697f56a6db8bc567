/*
 * Shows one channel's hot-topic stocks as a long list that is loaded one window of rows at a time.
 * An idle scroll asks loadHotTopics for a PAGE_SIZE window near the first visible row.
 * mergeStockPage then writes the reply into the shared stocks list, which holds one slot per
 * reported total and null in every slot outside the loaded window. The loaded counter ids go into
 * subQuoteIds, which QuoteDataCenter reads through getSubQuoteList, and quote replies redraw the
 * list through onRefresh3. currentPage links request and reply: it is set when a request starts,
 * and a reply for a different start is dropped.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.ChannelAsset;
import com.melritec.market.mvp.model.entity.re.ReHotTopics;
import com.melritec.market.mvp.ui.adapter.MarketHotTopicStockAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketHotTopicChildFragment extends FBaseFragment implements QuoteSubListener {
    @BindView(R2.id.market_rv_follows)
    RecyclerView rankRv;

    private MarketHotTopicStockAdapter stockAdapter;

    /**
     * marketId and channelId come from the arguments in initParams and stay null when those are
     * absent.
     */
    private String marketId;
    private String channelId;

    /**
     * Passed to the adapter at creation. After a start-0 reply its size equals the server total,
     * with null in the rows outside the loaded window.
     */
    private final List<Stock> stocks = new ArrayList<>();

    /**
     * Returned as-is by getSubQuoteList, so the caller gets this live set. The scroll listener
     * clears it when the window moves, and mergeStockPage refills it.
     */
    private final Set<String> subQuoteIds = new HashSet<>();
    /**
     * Set only to true, in mergeStockPage. Together with the level-zero config flag it decides
     * whether updateFooter shows the footer.
     */
    private boolean hasUsStock;
    private View footerView;

    /**
     * Start row of the newest request, not a page number. -1 means nothing has been requested, so
     * the first load at 0 is never skipped as a repeat.
     */
    private int currentPage = -1;

    public static final int PAGE_SIZE = 50;

    private static final String MARKET_PARAM_KEY = "param_market";
    private static final String CHANNEL_ID_PARAM_KEY = "param_channel_id";

    public static MarketHotTopicChildFragment newInstance(ChannelAsset market, String channelId) {
        MarketHotTopicChildFragment fragment = new MarketHotTopicChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MARKET_PARAM_KEY, market);
        bundle.putString(CHANNEL_ID_PARAM_KEY, channelId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_hot_pic_child;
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
        ChannelAsset market = (ChannelAsset) args.getSerializable(MARKET_PARAM_KEY);
        channelId = args.getString(CHANNEL_ID_PARAM_KEY);
        if (market != null) {
            marketId = market.getId();
        }

    }

    @Override
    protected void initViews() {
        // Inflated without a parent so that updateFooter can attach and detach it as the adapter's
        // footer.
        this.footerView = View.inflate(activity, R.layout.common_view_bmp_tips_footer, null);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rankRv.setLayoutManager(layoutManager);
        stockAdapter = new MarketHotTopicStockAdapter(stocks, activity);
        rankRv.addOnItemTouchListener(new RecyclerItemClickListener(activity, rankRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index the adapter data, which includes null placeholders, so tapping a
                // row that is not loaded does nothing.
                final List<Stock> listData = stockAdapter.getData();
                if (position < 0 || position >= listData.size()) {
                    return;
                }

                final BaseStock baseStock = listData.get(position);
                if (baseStock == null) {
                    return;
                }

                final String counterId = baseStock.getCounter_id();
                if (!StockMarketUtils.isInListedSet(counterId)) {
                    return;
                }

                // symbolList skips null placeholders, so selectPosition counts only loaded rows.
                // With rows 0-49 null and 50-99 loaded, tapping row 60 gives selectPosition 10.
                int selectPosition = 0;
                int index = 0;
                final ArrayList<String> symbolList = new ArrayList<>();
                for (final BaseStock temp : listData) {
                    if (temp == null) {
                        continue;
                    }
                    symbolList.add(temp.getCounter_id());
                    if (counterId.equals(temp.getCounter_id())) {
                        selectPosition = index;
                    }
                    index++;
                }

                //打开股票详情
                RouterTable.INSTANCE.openStockDetailPlain(selectPosition, symbolList).navigate();
                LbTrackerManager.reportBehaviorWithDetail("20020", 3,
                        counterId);
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
        rankRv.setAdapter(stockAdapter);

        rankRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no row is visible this returns -1, and the clamp below turns it into 0.
                    int position = layoutManager.findFirstVisibleItemPosition();

                    // The refetch starts 10 rows above the first visible row, clamped at 0. For
                    // example, first visible row 35 loads from 25. Subscriptions are cleared when
                    // the window moves so only the new window is subscribed.
                    position = position <= 10 ? 0 : position - 10;
                    if (position != currentPage) {
                        subQuoteIds.clear();
                    }
                    // loadHotTopics ignores a start equal to currentPage, so idle events inside
                    // the same window send no request.
                    loadHotTopics(position, false);
                }
            }
        });
        // Paired with the removal in onDestroy.
        QuoteDataCenter.getInstance().addStockListener(this);

        currentPage = -1;
        loadHotTopics(0, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    private void mergeStockPage(List<Stock> list, int start, int total) {
        // An empty reply leaves the current rows untouched.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Drops a reply whose window is no longer the newest requested one.
        if (currentPage != start) {
            return;
        }

        int pageSize = list.size();
        // A start-0 reply rebuilds the list with one null per row of the total. For example, total
        // 120 gives 120 slots.
        if (start == 0) {
            stocks.clear();
            for (int i = 0; i < total; i++) {
                stocks.add(null);
            }
        } else {
            // For any other window, rows outside it are nulled. In a 120-slot list, start 50 with
            // 50 items nulls 0-49 and 100-119. If no start-0 reply has arrived yet, the list is
            // empty and no item gets written.
            for (int i = 0; i < stocks.size(); i++) {
                if (i < start || i >= start + pageSize) {
                    stocks.set(i, null);
                }
            }
        }

        // Writing begins at start. For example, start 40 writes slots 40
        // onward, and with 50 items it fills 40 to 89.
        int index = start;
        final int itemSize = stocks.size();

        final List<StockQuoteParam> subStockList = new ArrayList<>();

        for (Stock model : list) {
            // Items beyond the last slot are dropped.
            if (index >= itemSize) {
                continue;
            }
            StockMarketUtils.normalizeStock(model);
            String counterId = model.getCounter_id();
            // An item without an id leaves its slot null but still advances index, so later items
            // keep their rows.
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                subStockList.add(param);
                if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                    hasUsStock = true;
                }
                subQuoteIds.add(model.getCounter_id());
                stocks.set(index, model);
            }
            index++;
        }
        updateFooter();
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }

        // Quotes are fetched only for this window, and the reply redraws through onRefresh3.
        QuoteDataCenter.getInstance().fetchStockQuotes(subStockList, this::onRefresh3);
    }

    private void loadHotTopics(int start, boolean showLoading) {
        // showLoading true forces a reload of the same window, as refreshData and onClear do.
        if (start == currentPage && !showLoading) {
            return;
        }
        // Set before the request so that mergeStockPage can tell older replies apart.
        currentPage = start;
        // The last argument is "1" when the config reports HK level zero, otherwise "0".
        MarketApi2.instance.getHotTopicLists(start, PAGE_SIZE, channelId, marketId, AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<ReHotTopics>() {
                    @Override
                    public void onReqSuccess(ReHotTopics stockPage) {
                        // dismissProgress runs on both paths, even for loads that showed no
                        // progress.
                        dismissProgress();
                        if (stockPage == null) {
                            return;
                        }

                        final int total = stockPage.getTotal();
                        final List<Stock> list = stockPage.getItems();

                        mergeStockPage(list, start, total);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        dismissProgress();
                    }
                });
    }

    private void updateFooter() {
        if (stockAdapter == null) {
            return;
        }
        // The footer is removed before it is added so it is never attached twice.
        if (footerView != null && AppConfigManager.getInstance().isHkMarketLevelZero() && hasUsStock) {
            stockAdapter.removeFooterView(footerView);
            stockAdapter.addFooterView(footerView);
        } else {
            stockAdapter.removeFooterView(footerView);
        }
    }


    /**
     * Reloads the current window with a progress indicator and reports the refresh event.
     */
    public void refreshData() {
        showProgress("");
        loadHotTopics(currentPage, true);

        LbTrackerManager.reportBehaviorDefault("20020", 1);
    }

    @Override
    public void onSymbolUpdated(String symbol) {

    }

    @Override
    public void onRefresh3() {
        if (stockAdapter != null) {
            stockAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClear() {
        // Forces a reload of the current window, and mergeStockPage then fetches its quotes again.
        loadHotTopics(currentPage, true);
    }
}
