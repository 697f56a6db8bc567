/*
 * Bottom sheet listing the stocks passed under the "stocks" argument, with live quote updates and
 * tap-through to stock detail. onCreate applies the sheet style and injects the argument through
 * ARouter, so stocks is set before onViewCreated checks it. An empty or missing list dismisses the
 * sheet at once. Otherwise the list gets an adapter, each stock's detail is subscribed for the
 * view's lifecycle, and any update redraws the list. A tap on a stock that passes
 * StockMarketUtils.isInListedSet opens the detail pager over all shown stocks, posts a refresh
 * event and closes the sheet.
 */
package com.melritec.market.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/market/live_relative_stock_dialog")
public class LiveDetailRelativeStocksDialog extends BottomSheetDialogFragment {
    @Autowired(name = "stocks")
    protected ArrayList<Stock> stocks;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private LiveDetailRelativeStocksAdapter adapter;

    /**
     * Closes the sheet first, then reports the click to the analytics tracker.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Makes one subscription per stock, keyed by counter id and tied to the view lifecycle owner.
     * That owner exists only once the view is created, which is why this is called from
     * onViewCreated.
     */
    private void subscribeStocks() {
        for (BaseStock itemStock : stocks) {
            QuoteDataCenter
                    .getInstance()
                    .subscribeStockDetail(itemStock.getCounter_id(), getViewLifecycleOwner(), new SubscribeCallback() {
                        @Nullable
                        @Override
                        public Context getSubscriberContext() {
                            // Can be null once the fragment is detached.
                            return getContext();
                        }

                        @Override
                        public void onError(@NonNull String errorMessage, int errorCode) {

                        }

                        @Override
                        public void onStockDetailUpdate(@NonNull StockDetail stock) {
                            // The update is not mapped to a row, so every row is redrawn whichever
                            // stock changed.
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_sheet_theme);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.market_live_relative_stocks_dialog, container);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This path still reports view creation to the tracker before returning, the same as the
        // normal path does at the end.
        if (CollectionUtils.isEmpty(stocks)) {
            dismiss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recycle_view);

        closeButton.setOnClickListener(v -> onCloseClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveDetailRelativeStocksAdapter(stocks, true,true);
        recyclerView
                .addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                List<Stock> data = adapter.getData();
                                // Ignores positions outside the adapter's current data.
                                if (position < 0 || position >= data.size()) {
                                    return;
                                }

                                BaseStock stock = data.get(position);
                                if (stock == null) {
                                    return;
                                }

                                String counterId = stock.getCounter_id();
                                // A stock that fails this check skips navigation and only closes
                                // the sheet.
                                if (StockMarketUtils.isInListedSet(counterId)) {
                                    ArrayList<String> ids = new ArrayList<>();
                                    // Builds ids with null rows dropped, so targetIndex is the
                                    // tapped stock's index in ids, not its adapter position. For
                                    // data [A, null, B, C] with C tapped at position 3, ids become
                                    // [A, B, C] and targetIndex is 2. If a counter id appears
                                    // twice, the later occurrence wins.
                                    int index = 0, targetIndex = 0;
                                    for (BaseStock item : data) {
                                        if (item != null) {
                                            ids.add(item.getCounter_id());
                                            if (counterId.equals(item.getCounter_id())) {
                                                targetIndex = index++;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                    RouterTable.INSTANCE.openStockDetailPlain(targetIndex, ids).navigate();
                                    EventBus.getDefault().post(new RefreshEvent());
                                }
                                // Runs for every in-range, non-null tap, whether or not navigation
                                // happened. Dismissing with state loss avoids an exception if the
                                // host's state is already saved.
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onItemLongPress(View view, int position) {

                            }
                        }));
        recyclerView.setAdapter(adapter);
        // Subscriptions start only after the adapter exists, because their update callback calls
        // into it.
        subscribeStocks();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
