/*
 * Lists the topics from getDiscoveryTopics(4, 0, 0) in a two-column grouped grid, where headers
 * are topics and children are their stocks. After initViews registers the fragment with
 * QuoteDataCenter, requestTopics loads the topics, and refresh() calls it again.
 * subscribeStockQuotes then gathers the counter ids the quote center reads through
 * getSubQuoteList, starts a quote fetch and fills the adapter. Quote updates reach onRefresh3,
 * which redraws the grid, until onDestroy removes the listener. Clicking a stock's detail page
 * reports tracking action 7.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.model.entity.StockTopics;
import com.melritec.market.mvp.ui.activity.SubjectListActivity;
import com.melritec.market.mvp.ui.adapter.SubjectStockAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SubjectOfStockFragment extends SubjectBaseFragment implements QuoteSubListener {
    @BindView(R.id.market_rv_subject_list)
    RecyclerView marketListView;
    /**
     * Null until initViews runs; onRefresh3 guards against that.
     */
    private SubjectStockAdapter adapter;
    /**
     * Last loaded topics; click positions from the adapter index this list directly.
     */
    private List<StockSubject> subjects;
    /**
     * Returned to the quote center as the ids to push. Ids are added on each load and never
     * removed here.
     */
    private final Set<String> subQuoteCodes = new HashSet<>();

    public static SubjectOfStockFragment newInstance() {
        SubjectOfStockFragment fragment = new SubjectOfStockFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_subject_stock_list;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        adapter = new SubjectStockAdapter(activity);
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(activity, 2, adapter);
        marketListView.setLayoutManager(gridLayoutManager);
        marketListView.setAdapter(adapter);
        adapter.setOnHeaderClickListener((adapter, holder, groupPosition) -> onHeaderClick(adapter, holder, groupPosition));
        adapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> onChildClick(adapter, holder, groupPosition, childPosition));
        // Registered before the first request so that quote callbacks from the upcoming fetch can
        // reach onRefresh3.
        QuoteDataCenter.getInstance().addStockListener(this);
        requestTopics();
    }

    @Override
    public Set<String> getSubQuoteList() {
        return subQuoteCodes;
    }

    @Override
    public void onSymbolUpdated(String symbol) {

    }

    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops quote callbacks reaching this fragment after it is destroyed.
        QuoteDataCenter.getInstance().removeStockListener(this);
    }

    /**
     * Builds one quote request for each stock that has a non-empty counter id, after normalizing
     * that stock, and then shows the topics. A null or empty topic list replaces the grid with an
     * empty one.
     */
    private void subscribeStockQuotes() {
        if (!CollectionUtils.isEmpty(subjects)) {
            List<StockQuoteParam> quoteParams = new ArrayList<>();
            for (StockSubject subject : subjects) {
                List<Stock> stocks = subject.getStocks();
                if (!CollectionUtils.isEmpty(stocks)) {
                    for (Stock stock : stocks) {
                        StockMarketUtils.normalizeStock(stock);
                        String counterId = stock.getCounter_id();
                        if (!TextUtils.isEmpty(counterId)) {
                            subQuoteCodes.add(stock.getCounter_id());
                            StockQuoteParam param = new StockQuoteParam();
                            param.setCounter_id(counterId);
                            param.setLast_line_no(0);
                            param.setIndex(0);
                            quoteParams.add(param);
                        }
                    }
                }
            }
            // The callback refreshes the grid once quotes arrive; the data is set right after the
            // fetch starts, without waiting for it.
            QuoteDataCenter.getInstance().fetchStockQuotes(quoteParams, this::onRefresh3);
            adapter.setData(subjects);
        } else {
            adapter.setData(new ArrayList<>());
        }
    }

    private void onHeaderClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition) {
        // Clicks before topics load, or after an empty response, do nothing.
        if (CollectionUtils.isEmpty(subjects)) {
            return;
        }
        StockSubject subject = subjects.get(groupPosition);
        SubjectListActivity.startActivityWithSubject(this.activity, subject);
        Map<String, String> map = new HashMap<>();
        // Tracking sends the topic name in the map and the topic id as the item id.
        map.put("news_name", subject.getName());
        LbTrackerManager.reportBehaviorMap("20003", 3, String.valueOf(subject.getId()), map);
    }

    private void onChildClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        if (CollectionUtils.isEmpty(subjects)) {
            return;
        }
        StockSubject subject = subjects.get(groupPosition);
        if (subject == null) {
            return;
        }
        List<Stock> stocks = subject.getStocks();
        if (CollectionUtils.isEmpty(stocks)) {
            return;
        }
        String constId = stocks.get(childPosition).getCounter_id();
        // A click opens a detail page and is tracked only for stocks that pass isInListedSet.
        if (StockMarketUtils.isInListedSet(constId)) {
            ArrayList<String> symbols = new ArrayList<>();
            // All stocks are added, including those with empty ids, so the index passed below
            // still points at the clicked one.
            for (Stock item : stocks) {
                symbols.add(item.getCounter_id());
            }
            // For example, tapping the first child opens the detail page at index 0, with every id
            // in the topic.
            RouterTable.INSTANCE.openStockDetailPlain(childPosition, symbols).navigate();
            Map<String, String> map = new HashMap<>();
            map.put("stock_order", String.valueOf(childPosition));
            LbTrackerManager.reportBehaviorMap("20003", 7, constId, map);
        }
    }

    private void requestTopics() {
        showProgress("");
        MarketApi2.instance.getDiscoveryTopics(4, 0, 0).bindLifecycle(this).enqueue(new RequestCallback2<StockTopics>() {
            @Override
            public void onReqSuccess(StockTopics topics) {
                dismissProgress();
                // A null body keeps the current topics; an empty topic list clears the grid.
                if (topics == null) {
                    return;
                }
                subjects = topics.getTopics();
                subscribeStockQuotes();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Only hides the spinner; what is already displayed stays.
                dismissProgress();
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads the topics; the listener registered in initViews is not added again.
        requestTopics();
    }

    @Override
    public void onClear() {

    }
}
