/*
 * Shows a two-column grid of stocks for the market code passed in the arguments, loaded by one
 * topic-stock request each time the views are built. A successful response replaces the adapter's
 * data and adds a footer tip when the list is not empty. For "JP", the response is also posted on
 * the default EventBus as a StockSubjectEvent. Tapping an item with a valid counter id opens stock
 * detail with the tapped index and the counter ids of the whole list, and reports two tracker
 * events for that counter id.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.ui.adapter.LiteItemAdapter;

import event2.StockSubjectEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiteMarketFragment extends FBaseFragment {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Market code read from the "market" argument, compared case-insensitively with "UK", "DE",
     * "AU" and "JP"; it stays empty when the fragment has no arguments.
     */
    private String market = "";

    /**
     * Last list received from the server, reassigned on each successful response; the adapter is
     * given its own copy, not this list.
     */
    private List<Stock> stocks = new ArrayList<>();

    private LiteItemAdapter itemAdapter;

    /**
     * Stores the market code under the "market" key that initParams reads back, so the fragment
     * keeps its market when the system recreates it.
     */
    public static LiteMarketFragment newInstance(String market) {
        LiteMarketFragment fragment = new LiteMarketFragment();
        Bundle args = new Bundle();
        args.putString("market", market);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_lite_market;
    }

    @Override
    protected void initParams(@Nullable Bundle arguments) {
        if (arguments != null) {
            market = arguments.getString("market");
        }
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        itemAdapter = new LiteItemAdapter(new ArrayList<>(), R.layout.market_item_lite_list_item);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's data is read at tap time, so the bounds check and the counter-id
                // list both match what the grid currently shows.
                List<Stock> data = itemAdapter.getData();
                if (position >= 0 && position < data.size()) {
                    BaseStock baseStock = data.get(position);
                    if (baseStock != null) {
                        String counterId = baseStock.getCounter_id();
                        // Items whose counter id fails validation are ignored entirely: no
                        // navigation and no tracking.
                        if (StockMarketUtils.isValidCounterId(counterId)) {
                            ArrayList<String> counterIds = new ArrayList<>();
                            // Counter ids are collected for every item in list order, so the
                            // position passed next indexes into this list; for example, a tap on
                            // the third of five items passes 2 together with five ids.
                            for (Stock stock : data) {
                                counterIds.add(stock.getCounter_id());
                            }
                            RouterTable.INSTANCE.openStockDetailPlain(position, counterIds).navigate();
                            LbTrackerManager.u("20024", 1, counterId);
                            LbTrackerManager.u("70013", 2, counterId);
                        }
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));
        mRecyclerView.setAdapter(itemAdapter);
        // The empty view shows an image and the market-empty message when the adapter has no items
        // to display.
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_lite_market_empty);
        itemAdapter.setEmptyView(emptyView);
        loadStockSubject();
    }

    private void loadStockSubject() {
        showProgress();
        MarketApi2.instance.getTopicStocks(0,
                AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0", 2, market).bindLifecycle(this).enqueue(new RequestCallback2<StockSubject>() {
                    @Override
                    public void onReqSuccess(StockSubject subject) {
                        // Progress is dismissed on both success and failure, matching the
                        // showProgress call before the request.
                        dismissProgress();
                        if (subject != null) {
                            stocks = subject.getStocks();
                            if (itemAdapter != null) {
                                // Footers are removed first, so repeated responses never stack
                                // more than one tip.
                                itemAdapter.removeAllFooterView();
                                if (!CollectionUtils.isEmpty(stocks)) {
                                    TextView tip = (TextView) View.inflate(getContext(), R.layout.market_view_lite_footer, null);
                                    // Markets other than UK, DE and AU still get the footer view,
                                    // with whatever text the layout defines.
                                    if ("UK".equalsIgnoreCase(market)) {
                                        tip.setText(R.string.market_lite_market_footer_tip_uk);
                                    } else if ("DE".equalsIgnoreCase(market)) {
                                        tip.setText(R.string.market_lite_market_footer_tip_de);
                                    } else if ("AU".equalsIgnoreCase(market)) {
                                        tip.setText(R.string.market_lite_market_footer_tip_au);
                                    }
                                    itemAdapter.addFooterView(tip);
                                }
                                // A new list is passed, so the adapter and the stocks field never
                                // share the same list instance.
                                itemAdapter.setNewData(new ArrayList<>(stocks));
                            }

                            // Only for JP is the whole subject broadcast; a null subject skips
                            // both the grid update and the event.
                            if ("JP".equalsIgnoreCase(market)) {
                                EventBus.getDefault().post(new StockSubjectEvent(subject));
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int resultCode, String reason) {
                        // On failure the grid keeps whatever data and footer it already had.
                        dismissProgress();
                    }
                });
    }
}
