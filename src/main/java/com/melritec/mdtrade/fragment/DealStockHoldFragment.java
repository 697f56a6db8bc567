/*
 * Shows the user's stock holds as a list in a drawer. Holds are pulled from the wealth service,
 * checked for the tips footer, sorted by the shared TradeListState sort and income mode, and then
 * pushed into the adapter. The service calls onDataUpdate when data changes, and that queues a
 * delayed main-thread refresh which pulls the holds again. Tapping the income header cycles the
 * sort and re-sorts off the main thread. Tapping a row passes the hold to the select listener, or
 * opens an explanatory dialog when the hold has no counter id.
 */
package com.melritec.mdtrade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.mdtrade.adapter.StockHoldAdapter;
import com.melritec.mdtrade.manager.TradeListState;
import com.melritec.mdtrade.utils.FlagHolder;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.order.grid.StockHoldChangedEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealStockHoldFragment extends BaseDrawerFragment implements ListenableDataCenter.DataUpdateListener {

    @BindView(R2.id.container)
    View mViewRoot;
    @BindView(R2.id.ll_header)
    View mViewHeader;
    @BindView(R2.id.list)
    RecyclerView mRecyclerView;

    /**
     * Found by id in initViews rather than bound by annotation. Its click cycles the sort, and its
     * text and arrow icon follow TradeListState.
     */
    TextView tvHeaderIncome;
    TextView tvHeaderPrice;
    private View footerView;
    private StockHoldAdapter adapter;
    /**
     * The list as last received from the service, kept in that order. Sorting always works on a
     * copy, so each re-sort starts from this base.
     */
    private List<StockHold> holdList = new ArrayList<>();

    private final WealthService wealthService = RouterTable.INSTANCE.openWealthService().build().navigation();
    private OnStockSelectListener selectListener;
    /**
     * The what code for the delayed refresh. onDataUpdate uses the same value, 10001, written as a
     * literal.
     */
    private static final int MSG_UPDATE_DATA = 10001;
    /**
     * Reset and recomputed by filterStocks on every update, and read only by
     * updateFooterVisibility.
     */
    private boolean hasUnsupported;
    /**
     * Lets the first visible service update through even when FlagHolder's flag is off.
     */
    private boolean firstUpdate = true;
    /**
     * Bound to the main looper, so updateData and the adapter changes it makes run on the UI
     * thread.
     */
    private Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPDATE_DATA) {
                updateData();
            }
        }
    };

    public static synchronized DealStockHoldFragment newInstance() {
        return new DealStockHoldFragment();
    }

    /**
     * Removes nothing. It returns the same list, or a new empty list for null or empty input, and
     * only recomputes hasUnsupported. That flag is cleared first, so a true value from an earlier
     * list never carries over.
     */
    private List<StockHold> filterStocks(List<StockHold> holdList) {
        hasUnsupported = false;
        if (CollectionUtils.isEmpty(holdList)) {
            return new ArrayList<>();
        }
        // remember whether any hold needs the BMP tips footer
        for (StockHold hold : holdList) {
            if (StockMarketUtils.isHkCounter(hold.counter_id)&&QuoteLevelManager.getInstance().isBmpQuoteLevel(StockMarketUtils.getMarketCode(hold.counter_id))) {
                hasUnsupported = true;
            }
        }
        return holdList;
    }

    @Override
    public void onDataUpdate(boolean route) {
        // Updates are ignored while the fragment is hidden. After the first one, an update passes
        // only when FlagHolder's flag is set.
        if (this.isVisible() && (this.firstUpdate || FlagHolder.INSTANCE.getFlag())) {
            this.firstUpdate = false;
            // Coalesces bursts into one refresh. For example, ten calls within 200 ms queue a
            // single updateData that runs 500 ms after the first call.
            if (!this.refreshHandler.hasMessages(10001)) {
                this.refreshHandler.sendEmptyMessageDelayed(10001, 500);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_deal_stock_hold;
    }

    @Override
    protected void onFirstVisible() {

    }

    public void toggleSortOrder() {
        int sort = TradeListState.INSTANCE.getSort();
        // Cycles the stored sort 0 → -1 → 1 → 0, and any other value becomes 0. The arrow is set
        // at once here, and onHoldsLoaded sets it again when the sorted list arrives.
        sort = sort == 0 ? -1 : (-1 == sort ? 1 : 0);
        TradeListState.INSTANCE.setSort(sort);
        loadSortedHolds();
        if (-1 == sort) {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
        } else if (1 == sort) {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
        } else {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
        }
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // Lets onIncomeTypeChange receive StockHoldChangedEvent. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        // The adapter starts on the initial empty list and later gets new lists through showHolds.
        adapter = new StockHoldAdapter(holdList);

        tvHeaderIncome = mViewRoot.findViewById(R.id.tv_header_income);
        tvHeaderIncome.setOnClickListener(this::onHeaderIncomeClick);
        // The income column shows only when isCostPl is true. The same flag picks the price header
        // text, and when it is false sortHolds ignores the stored sort.
        tvHeaderIncome.setVisibility(RemoteFeatureConfig.INSTANCE.isCostPl() ? View.VISIBLE : View.GONE);
        tvHeaderPrice = mViewRoot.findViewById(R.id.tv_header_price);
        tvHeaderPrice.setText(RemoteFeatureConfig.INSTANCE.isCostPl() ? R.string.market_stock_header_price : R.string.common_current_price);

        // Inflated once and added at index 1. It stays hidden until updateFooterVisibility decides
        // to show it.
        footerView = View.inflate(activity, R.layout.common_view_bmp_tips_footer, null);
        adapter.addFooterView(footerView, 1);
        footerView.setVisibility(View.GONE);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onHoldItemClick);
        updateSortIcon();
        updateIncomeTitle();
        // Registers for onDataUpdate callbacks, then fills the list at once instead of waiting for
        // the first update.
        wealthService.registerCallback(DealStockHoldFragment.this);
        updateData();
    }

    public void setSelectListener(OnStockSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @SensorsDataInstrumented
    private void onHeaderIncomeClick(View view) {
        toggleSortOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the received list unsorted as holdList, then displays a sorted copy of it.
     */
    public void onHoldsUpdated(List<StockHold> holds) {
        List<StockHold> sorted = filterStocks(holds);
        this.holdList = sorted;
        List<StockHold> sortedHolds = sortHolds(this.holdList);
        showHolds(sortedHolds);
    }

    @SensorsDataInstrumented
    private void onContractServiceClick(CommonDialog dialog, View view){
        QiyukfHelper.openSupport(getContext());
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHoldItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<StockHold> categories = this.adapter.getData();
        // Bounds-checks the position against the adapter's data. A hold with an empty counter id
        // gets a dialog instead of being selected.
        if (!CollectionUtils.isEmpty(categories) && position < categories.size()) {
            String counterId = categories.get(position).counter_id;
            if (TextUtils.isEmpty(counterId)) {
                CommonDialog dialog = CommonDialog.createFromResources(R.string.market_stock_unknown_title, R.string.market_stock_unknown_content);
                dialog.setLeftBtn(com.melritec.common.R.string.comm_cancel, (v)->{
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Without privacy acceptance, the right button only dismisses the dialog. With it,
                // the button opens customer support.
                boolean hasAccepted = RouterTable.INSTANCE.openLongPortService().build().navigation().isPrivacyAccepted();
                if (!hasAccepted) {
                    dialog.setRightBtn(R.string.common_i_know_2, (v)->{
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }else{
                    dialog.setRightBtn(R.string.common_contract_service, (v)->{
                        onContractServiceClick(dialog, v);
                    });
                }
                dialog.show(this.getFragmentManager());
                // Returning here skips both the listener and the behavior report.
                return;
            }
            // The list of non-empty counter ids is built and looked up, but the selected hold is
            // read from categories at the tapped position.
            List<String> ids = new ArrayList<>();
            for (StockHold item : categories) {
                if (TextUtils.isEmpty(item.counter_id)) {
                    continue;
                }
                ids.add(item.counter_id);
            }
            int pos = ids.indexOf(counterId);
            // The listener is optional. The behavior report runs whether or not one is set.
            if (selectListener != null) {
                selectListener.onStockSelected(categories.get(position));
            }
            LbTrackerManager.reportBehaviorWithDetail("70000", 22, counterId);
        }
    }

    private void loadSortedHolds() {
        // Sorts holdList on the io scheduler and shows the result on the main thread. Errors are
        // swallowed, so the list keeps its previous order.
        Disposable subscribe = Observable.create(this::emitSortedHolds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHoldsLoaded, throwable -> {
                });
        // Collected so that onDestroy can dispose of a sort that is still pending.
        lifecycleDisposable.add(subscribe);
    }

    private void emitSortedHolds(ObservableEmitter<List<StockHold>> emitter) throws Exception {
        // Emits a single list and never completes, so the subscription ends only when it is
        // disposed.
        emitter.onNext(sortHolds(holdList));
    }

    private void onHoldsLoaded(List<StockHold> sortedHolds) throws Exception {
        showHolds(sortedHolds);
        updateSortIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomeTypeChange(StockHoldChangedEvent event) {
        // Only the title changes here. The list is not re-sorted for the new income type.
        updateIncomeTitle();
    }

    private void updateIncomeTitle() {
        // getShow picks between the float income and today's income labels. sortHolds reads the
        // same flag to choose which field to sort by.
        if (TradeListState.INSTANCE.getShow()) {
            tvHeaderIncome.setText(R.string.market_stock_header_income);
        } else {
            tvHeaderIncome.setText(R.string.market_income_today_title_init);
        }
    }

    private void updateSortIcon() {
        int sort = TradeListState.INSTANCE.getSort();
        if (-1 == sort) {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0);
        } else if (1 == sort) {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0);
        } else {
            tvHeaderIncome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0);
        }
    }

    private void showHolds(List<StockHold> holdList) {
        // Returns early until initViews has created the adapter.
        if (this.adapter == null) {
            return;
        }
        // The empty view is created lazily, once, on the first display.
        if (this.adapter.getEmptyView() == null) {
            DataEmptyView emptyView = new DataEmptyView(getContext());
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_hold_list_empty);
            emptyView.setSpaceVisiby(View.GONE);
            this.adapter.setEmptyView(emptyView);
        }
        // Hides the column header for an empty list, so only the empty view shows.
        mViewHeader.setVisibility(CollectionUtils.isEmpty(holdList) ? View.GONE : View.VISIBLE);
        this.adapter.setNewData(holdList);
        updateFooterVisibility();
    }

    private void updateFooterVisibility() {
        // The footer shows only when the HK market level is zero and at least one hold set
        // hasUnsupported.
        if (AppConfigManager.getInstance().isHkMarketLevelZero() && this.hasUnsupported) {
            this.footerView.setVisibility(View.VISIBLE);
        } else {
            this.footerView.setVisibility(View.GONE);
        }
    }

    private List<StockHold> sortHolds(List<StockHold> holdList) {
        // Copies the list so the caller's list, usually holdList, keeps the service's order.
        ArrayList<StockHold> sorted = new ArrayList<>(holdList);
        // With cost P/L off, the sort is forced to 0, the value the header shows with the neutral
        // icon.
        int sort = RemoteFeatureConfig.INSTANCE.isCostPl() ? TradeListState.INSTANCE.getSort() : 0;
        try {
            HoldUtils.sortHolds(sorted, "ALL", sort, TradeListState.INSTANCE.getShow() ? "float_income" : "today_income");
        } catch (Throwable ignore) {
        }
        return sorted;
    }

    private void updateData() {
        // Reads holds synchronously from the service. A null result keeps the current list, while
        // an empty list switches the display to the empty view.
        List<StockHold> stockHoldList = wealthService.getStockHolds(null, true, true);
        if (stockHoldList == null) {
            return;
        }
        onHoldsUpdated(stockHoldList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the service callback and EventBus registrations made in initViews and initParams.
        wealthService.unregisterCallback(DealStockHoldFragment.this);
        EventBus.getDefault().unregister(this);
        if (lifecycleDisposable != null) {
            lifecycleDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Amounts are shown only while the fragment is in the foreground. They are turned off on
        // pause and back on in onResume.
        wealthService.setShowAmount(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        wealthService.setShowAmount(true);
    }

    /**
     * Implemented by the host to receive the tapped hold, set through setSelectListener.
     */
    public interface OnStockSelectListener {
        void onStockSelected(StockHold hold);
    }
}
