/*
 * Shows a live scrolling list of trades for one symbol, with pull-to-refresh for older rows and a
 * jump-to-bottom button. After construction, setupTicker must be called once. It picks the view
 * model from modelType, builds the adapter from that model's per-symbol LiveData maps, and then
 * subscribes the observers and listeners. When the trade list changes, dataObserver reads the
 * symbol's tradeCounts and loadMoreStates to choose between a full rebind, an insert at the top
 * for history, or an append at the bottom that auto-scrolls only when the user is idle near the
 * end. Tapping a row, the empty view or the refresh area opens TransactionFragment over the
 * activity content in portrait.
 */
package com.melritec.market.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.kotlin.expansion.RecyclerViewKtKt;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.databinding.TransationItemBinding;
import com.melritec.market.mvp.model.entity.Trade;
import com.melritec.market.mvp.ui.widget.HighlightDrawable;
import com.melritec.market.mvvm.viewmodel.TickerTransactionViewModel;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.quote.StockDetailInterface;

import global.melritec.libpierui.adapter.BaseBindingAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransactionTickerView extends ConstraintLayout {

    private static final String TAG = TransactionTickerView.class.getSimpleName();

    /**
     * 1001-default
     * 1002-alternate
     */
    public static final int TYPE_DEFAULT = 1001;
    /**
     * Set through setAnimateCallback; the click listener reports a different behavior value for
     * TYPE_ALTERNATE than for any other value.
     */
    public static final int TYPE_ALTERNATE = 1002;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TransactionViewModel transactionViewModel;
    private TickerTransactionViewModel tickerTransactionViewModel;
    private String symbol;
    private BaseBindingAdapter<TransationItemBinding, Trade> adapter;
    private ImageView scrollBottomButton;
    /**
     * Mirrors the last state from the scroll listener added in bindLiveData; 0 equals
     * SCROLL_STATE_IDLE, so a list that has never scrolled counts as idle.
     */
    private int scrollState = 0;

    /**
     * Stays false until the first scroll state change, so an untouched list is treated as resting
     * at the bottom and new trades auto-scroll.
     */
    private boolean canScrollDown = false;

    private int trackType = TYPE_DEFAULT;
    /**
     * 1 使用 TransactionViewModel，其他使用 TickerTransactionViewModel；3 时点击不跳转
     */
    private int modelType = 1;
    /**
     * 交易时段类型，默认 100
     */
    private int tradeType = 100;

    /**
     * The empty view height in updateEmptyViewHeight is this 258dp base minus one of the two
     * orientation dimensions below.
     */
    private float baseEmptyHeight;
    private float maxHorHeight;
    private float minHorHeight;

    /**
     * Filled from the parent's measured width by updateWidth, which setupTicker posts so it runs
     * after layout.
     */
    private float parentWidth;

    //  数据加载中
    boolean loadingMore = false;

    /**
     * Resolved through the router when the view is constructed; read only to choose the
     * empty-message colour for dark mode.
     */
    AccountService accountService = RouterTable.INSTANCE.
            openAccountService().build().getService();

    /**
     * Ensures one upward drag near the top asks for history once; dataObserver resets it on every
     * data change, which allows the next request.
     */
    private boolean scrolledUp = false;

    //  距离底部少于 n 条时，新数据到达后自动滚动到底部
    private int bottomThreshold = 3;

    //  距离底部隐藏 '回到底部' 按钮的阈值
    private int hideThreshold = 2;

    /**
     * One shared drawable is set as the background of every visible row before an auto-scrolling
     * append.
     */
    private final HighlightDrawable highlightDrawable = new HighlightDrawable();

    /**
     * Kept as a field so the same instance can be removed before it is posted again, which leaves
     * at most one deferred refresh pending.
     */
    private final Runnable refreshTask = () -> notifyAndScroll();

    protected StockDetailInterface stockDetailInterface;

    /**
     * The trades argument is ignored; the list is re-read from the model for symbol, so
     * refreshTradeList can pass any value through.
     */
    private final Observer<List<Trade>> dataObserver = new Observer<List<Trade>>() {
        @Override
        public void onChanged(@Nullable List<Trade> trades) {
            if (adapter == null) return;
            scrolledUp = false;
            TransactionViewModel viewModel = getModel();
            MutableLiveData<List<Trade>> tradeListLiveData = viewModel.trades.get(symbol);
            // No list registered for the symbol, or no value yet: nothing is touched.
            if (tradeListLiveData == null || tradeListLiveData.getValue() == null) {
                return;
            }
            if (tradeListLiveData.getValue().isEmpty()) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                return;
            }
            int rcvListSize = tradeListLiveData.getValue().size();

            // A count of 0 is handled as a fresh full load: rebind everything and jump to the last
            // row, e.g. 50 rows scroll to position 49. A non-zero count with loadMoreStates false
            // is prepended history; otherwise the change is a live push appended at the tail.
            if (viewModel.tradeCounts.get(symbol).getValue() == 0) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                recyclerView.scrollToPosition(rcvListSize - 1);
            } else if (!viewModel.loadMoreStates.get(symbol).getValue()) {
                //加载历史数据，插入到列表顶部
                adapter.notifyItemRangeInserted(0, viewModel.tradeCounts.get(symbol).getValue());
            } else {
                //新数据追加到列表底部
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                // Auto-follow only when idle and either at the very bottom or within
                // bottomThreshold rows of it, e.g. 100 items with last visible 98 gives 2 < 3 and
                // follows, while last visible 96 gives 4 and does not.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        (!canScrollDown || adapter.getItemCount() - lastVisibleItem < bottomThreshold)) {
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        recyclerView.getChildAt(i).setBackground(highlightDrawable);
                    }
                    // Notifying the adapter during a layout pass throws, so the refresh is
                    // deferred to the next frame; removing it first avoids queuing duplicates.
                    if (recyclerView.isComputingLayout()) {
                        recyclerView.removeCallbacks(refreshTask);
                        recyclerView.post(refreshTask);
                    } else {
                        //update data
                        try {
                            // The feature flag selects between a full rebind plus scroll and
                            // ranged notifications plus scroll.
                            boolean newSmoothRender = AppConfigManager.getInstance().
                                    isFeatureEnabled("stock_module_part_update");
                            if (!newSmoothRender) {
                                refreshTask.run();
                            } else {
                                TransactionViewModel.TradeCounter counter =
                                        viewModel.getTradeCounter(symbol);
                                int addedCount = counter != null ? counter.addedCount : 0;
                                int removedCount = counter != null ? counter.removedCount : 0;
                                // Removal is reported before insertion so positions line up with
                                // the list, which already holds both changes, e.g. 200 rows with 5
                                // removed and 5 added: remove 0–4, then insert at 195–199.
                                if (addedCount > 0) {
                                    if (removedCount > 0) {
                                        adapter.notifyItemRangeRemoved(0, removedCount);
                                    }
                                    adapter.notifyItemRangeInserted(
                                            rcvListSize - addedCount,
                                            addedCount);
                                }
                                // Scrolls to the last row even when the counter reports no added
                                // rows.
                                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                            }
                        } catch (Exception e) {
                            // Any failure during the update is only printed, and the list may then
                            // be out of step until the next full rebind.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Only the rows this push appended are reported, at the tail of the list,
                    // which already includes them, after the rows it evicted from the head.
                    TransactionViewModel.TradeCounter counter = viewModel.getTradeCounter(symbol);
                    // A missing counter counts as zero, so nothing is notified. No scroll is
                    // issued in this branch, so a user reading older rows keeps their place.
                    int addedCount = counter != null ? counter.addedCount : 0;
                    int removedCount = counter != null ? counter.removedCount : 0;
                    if (addedCount > 0) {
                        if (removedCount > 0) {
                            adapter.notifyItemRangeRemoved(0, removedCount);
                        }
                        adapter.notifyItemRangeInserted(rcvListSize - addedCount, addedCount);
                    }
                }
            }
        }
    };

    /**
     * Shared by every row (passed into the adapter), the empty view and the refresh layout.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // With modelType 3 a click only records tracking. Every exit path below calls
            // trackViewOnClick.
            if (3 == modelType) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isEnabled()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // currentCounterId is always set on transactionViewModel, while the snapshot is saved
            // on whichever model getModel returns.
            transactionViewModel.currentCounterId.setValue(symbol);
            getModel().saveSnapCache(symbol, tradeType);
            // The context must be a FragmentActivity; any other context makes this cast throw.
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            TransactionFragment fragment = TransactionFragment.Companion.newInstance(symbol,
                    modelType,
                    tradeType,
                    0,
                    stockDetailInterface.getSecurityInfo(),
                    true);
            // Replacing android.R.id.content covers the whole activity content with the
            // full-screen list.
            fragmentManager.beginTransaction().replace(android.R.id.content, fragment, "transaction").commit();
            // The full-screen list is shown in portrait, so any other requested orientation is
            // switched.
            if (((Activity) getContext()).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (TYPE_ALTERNATE == trackType) {
                LbTrackerManager.reportBehaviorDefault("80000", 99);
            } else {
                LbTrackerManager.reportBehaviorDefault("80000", 75);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    // 数据加载完成
    private void onLoadMoreFinished(Integer count) {
        // Fired by changes to the symbol's tradeCounts; the count itself is ignored, and only the
        // loading flag and the refresh header animation are ended.
        loadingMore = false;
        refreshLayout.finishRefresh();
    }

    // 刷新
    private void onRefreshRequested(RefreshLayout layout) {
        // The fetched rows come back through the tradeCounts and trades LiveData observed in
        // bindLiveData, not through this call.
        getModel().refreshHelper.refresh(symbol);
    }

    public TransactionTickerView(Context context) {
        this(context, null);
    }

    public TransactionTickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionTickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Construction only inflates views and obtains view models; no data is shown until
        // setupTicker runs.
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.market_transaction_ticker_list, this);
        recyclerView = findViewById(R.id.rv_transaction);
        refreshLayout = findViewById(R.id.refresh_layout);
        scrollBottomButton = findViewById(R.id.iv_scroll_bottom);
        refreshLayout.setHeaderMaxDragRate(10f);
        // Both view models are scoped to the activity, so every view in that activity shares them.
        transactionViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(TransactionViewModel.class);
        tickerTransactionViewModel = new ViewModelProvider((FragmentActivity) getContext())
                .get(TickerTransactionViewModel.class);
        // A larger pool for view type 0 lets rapid pushes rebind many rows without inflating new
        // ones.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 30);
        recyclerView.setHasFixedSize(true);
        // Without an item animator, ranged notifications apply at once with no transition.
        recyclerView.setItemAnimator(null);
        //init header
        ClassicsHeader header = new ClassicsHeader(getContext())
                .setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind)
                .setFinishDuration(300)
                .setEnableLastTime(false)
                .setTextSizeTitle(12f)
                .setTextSizeTime(10f)
                .setArrowDrawable(null)
                .setTextTimeMarginTop(2f)
                .setDrawableSize(20f)
                .setDrawableArrowSize(20f)
                .setDrawableProgressSize(20f).
                setProgressDrawable(null);
        header.setPadding(0, 0, 0, 0);
        refreshLayout.setRefreshHeader(header);
        // Converted once here; updateEmptyViewHeight subtracts an orientation-specific height from
        // it.
        baseEmptyHeight = DensityUtils.dp2px(258f);
        maxHorHeight = getResources().getDimension(R.dimen.market_deal_order_book_hor_max);
        minHorHeight = getResources().getDimension(R.dimen.market_deal_order_book_hor_min);
    }

    private void setupAdapter() {
        // With no LiveData for the symbol no adapter is built, and later code checks adapter for
        // null before using it.
        if (getModel().trades.get(symbol) == null) {
            LogUtils2.i(TAG, symbol + " tradeList is empty");
            return;
        }
        adapter = new TransactionAdapter(getContext(),
                getModel().trades.get(symbol).getValue(),
                true,
                symbol,
                clickListener,
                getModel(),
                stockDetailInterface.getSecurityInfo());
        adapter.setEmptyView(R.layout.common_default_empty_page, recyclerView);
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).setText(R.string.market_stock_no_trades);
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).setTextColor(getResources().getColor(accountService.isDarkMode() ? R.color
                .market_424B52 : R.color.market_deal_level3));
        adapter.getEmptyView().setOnClickListener(clickListener);
        refreshLayout.setOnClickListener(clickListener);
        // Posted so the empty view takes this view's height after layout, when getHeight is no
        // longer 0.
        this.post(new Runnable() {
            @Override
            public void run() {
                adapter.getEmptyView().getLayoutParams().height = TransactionTickerView.this.getHeight();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = ((LinearLayoutManager) TransactionTickerView.this.recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // An upward drag with the first visible row below 5 requests history once until
                // the next data change clears scrolledUp.
                if (dy < 0 && firstVisibleItem < 5) {
                    if (!scrolledUp) {
                        getModel().refreshHelper.refresh(symbol);
                    }
                    scrolledUp = true;
                }
                int lastVisibleItem = ((LinearLayoutManager) TransactionTickerView.this.recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                // Example: 100 items with last visible 98 leaves 2, not below hideThreshold, so
                // the button shows; last visible 99 leaves 1, so it hides.
                if (adapter.getItemCount() - lastVisibleItem < hideThreshold) {
                    scrollBottomButton.setVisibility(GONE);
                } else {
                    scrollBottomButton.setVisibility(VISIBLE);
                }
            }
        });
        adapter.setUpFetchEnable(true);
        recyclerView.setAdapter(adapter);
    }

    private void bindLiveData(LifecycleOwner owner) {
        // Without an owner or a counterNames entry no observers are attached, so an existing
        // adapter would never be updated.
        if (owner == null || getModel().counterNames.get(symbol) == null) return;
        // This local copy shadows the field and is whatever setupAdapter installed, or null.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        getModel().counterNames.get(symbol).observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String counterName) {
                if (adapter == null) return;
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
            }
        });
        // The trades and tradeCounts entries are assumed to exist whenever the counterNames entry
        // does.
        getModel().tradeCounts.get(symbol).observe(owner, this::onLoadMoreFinished);
        getModel().trades.get(symbol).observe(owner, dataObserver);

        // Load-more is off, so history arrives only through pull-to-refresh or the upward-scroll
        // trigger.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        if (adapter != null && adapter.getItemCount() != 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        scrollBottomButton.setOnClickListener(v -> {
            onClick(adapter, v);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Sampled on each state change, not on each scrolled pixel, so it can lag behind
                // the position during a fling.
                canScrollDown = recyclerView.canScrollVertically(1);
                scrollState = newState;
            }
        });
    }

    @SensorsDataInstrumented
    private void onClick(RecyclerView.Adapter adapter, View v) {
        if (null != adapter && null != recyclerView) {
            final int size = adapter.getItemCount() - 1;
            recyclerView.scrollToPosition(Math.max(size, 0));
            canScrollDown = false;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A full rebind followed by a jump to the last row; any exception is printed and swallowed.
     */
    private void notifyAndScroll() {
        try {
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用当前数据手动触发一次列表更新
     */
    public void refreshTradeList() {
        // Nothing happens if the symbol has no list registered.
        MutableLiveData<List<Trade>> tradeListLiveData = getModel().trades.get(symbol);
        if (tradeListLiveData != null) {
            dataObserver.onChanged(tradeListLiveData.getValue());
        }
    }

    /**
     * 滚动到recyclerView底部
     */
    public void scrollToBottom() {
        if (recyclerView != null && adapter != null) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The interface is dropped on detach and must be supplied again through
        // setiStockDetailInterface if the view is reattached.
        stockDetailInterface = null;
    }

    /**
     * 只在首次设置 symbol 时生效
     * modelType 为 1 时使用 TransactionViewModel，否则使用 TickerTransactionViewModel
     */
    public void setupTicker(String symbol, LifecycleOwner owner, int modelType, int tradeType) {
        // Once a symbol is set, later calls are ignored entirely, including the new modelType and
        // tradeType.
        if (!TextUtils.isEmpty(this.symbol)) return;
        this.modelType = modelType;
        this.tradeType = tradeType;
        // Besides storing the type, this clears the RecyclerView tag.
        setTradeType(tradeType);
        this.symbol = symbol;
        // The symbol must be set before setupAdapter, because both that method and bindLiveData
        // key every map lookup by it. The adapter must be installed before bindLiveData, which
        // reads it back from recyclerView.
        setupAdapter();
        bindLiveData(owner);
        recyclerView.post(() -> {
            updateWidth();
        });

    }

    public void updateEmptyViewHeight(boolean isLandscape) {
        if (adapter != null) {
            if (isLandscape) {
                // Landscape uses the max dimension, so its empty view is shorter than in portrait
                // whenever max exceeds min.
                adapter.getEmptyView().getLayoutParams().height = (int) (baseEmptyHeight - maxHorHeight);
            } else {
                adapter.getEmptyView().getLayoutParams().height = (int) (baseEmptyHeight - minHorHeight);
            }

        }
    }

    private void updateWidth() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parentWidth = parent.getMeasuredWidth();
    }

    public TransactionViewModel getModel() {
        // Only modelType 1 uses TransactionViewModel; every other value, 3 included, uses
        // TickerTransactionViewModel.
        if (1 == modelType) {
            return transactionViewModel;
        } else {
            return tickerTransactionViewModel;
        }
    }

    /**
     * 设置页面类型，用于点击埋点 {@link #TYPE_DEFAULT} | {@link #TYPE_ALTERNATE}
     */
    public void setAnimateCallback(int type) {
        // Stores the tracking type compared against TYPE_ALTERNATE in the click listener.
        this.trackType = type;
    }

    public void setTradeType(int tradeType1) {
        tradeType = tradeType1;
        if (null != recyclerView) {
            // Guarded because the view may not be inflated yet when this is called.
            recyclerView.setTag(null);
        }
    }

    public void setiStockDetailInterface(StockDetailInterface iStockDetailInterface) {
        this.stockDetailInterface = iStockDetailInterface;
    }

    /**
     * Same effect as detaching: any click that navigates needs the interface set again.
     */
    public void clearStockDetailInterface() {
        this.stockDetailInterface = null;
    }
}
