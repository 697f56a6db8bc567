/*
 * A stock's tick-by-tick trade list with a second statistics tab that shows buy, neutral and sell
 * amounts in a circle chart and a bar chart. The host calls setiBaseSecurityInfoProvide and
 * initModels before bindSymbol, because bindSymbol needs the provider to build the adapter and
 * reads the shared view model. Trades come from per-symbol LiveData maps in the view model.
 * tradesObserver then picks a full refresh, prepended rows or ranged insert/remove notifications,
 * and follows the newest row only when the user is idle at the bottom. Expand state and tab choice
 * are kept in ShareViewModel and AppPreferences and sent out through EventBus, and width changes
 * go to an optional WidthListener.
 */
package com.melritec.market.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import callback.RequestCallback2;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.SkinLoadComplete;
import com.melritec.common.kotlin.expansion.RecyclerViewKtKt;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.viewmodel.ShareViewModel;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Trade;
import com.melritec.market.mvp.ui.widget.chart.TradeDistributionChart;
import com.melritec.market.mvp.ui.widget.chart.PieChartView;
import com.melritec.market.mvp.ui.widget.HighlightDrawable;
import com.melritec.market.mvp.ui.widget.stockDetail.CancelHighLightEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.CyqOpenChangedEvent;
import com.melritec.market.mvp.ui.widget.stockDetail.EventTradeOpenChanged;
import com.melritec.market.mvp.ui.widget.stockDetail.NativeTradeOpenChangedEvent;
import com.melritec.market.mvvm.entity.StatisticsDetailData;
import com.melritec.market.mvvm.entity.TradeStatistics;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.mvvm.viewmodel.UsBeforeAfterTransactionViewModel;
import com.melritec.market.util.TradeSessionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import event2.UserBehaviorEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.account.AppPreferences;

import app.quote.SecurityInfoProvider;

import skin.support.content.res.SkinCompatResources;

public class TransactionListView extends ConstraintLayout {
    /**
     * Only views with this page type react to openObserver, so setPageType with another value
     * makes the open/close signal a no-op here.
     */
    public static final int PAGE_TYPE_DEFAULT = 1001;
    private String symbol;
    private int klineType;
    /**
     * getModel returns this or beforeAfterModel depending on modelType, so beforeAfterModel's type
     * must be a subtype of TransactionViewModel.
     */
    private TransactionViewModel transactionModel;
    private UsBeforeAfterTransactionViewModel beforeAfterModel;
    private float parentWidth;
    private TransactionAdapter adapter;
    private RecyclerView recyclerView;
    private CircleChart circleChart;
    private BarGraphChart barChart;
    private TextView initiativeBuyTitle, initiativeSellTitle, initiativeMidTitle;
    private Space placeholder;
    private SwitchIndicator switchIndicator;
    private ImageView expandIcon;
    private SmartRefreshLayout refreshLayout;
    private View groupJump;
    private Group widgetGroup;
    protected SecurityInfoProvider securityInfoProvider;
    private ShareViewModel shareModel;
    private ImageView scrollBottomView;
    /**
     * Refreshed only when the scroll state changes, so it holds the position at the last state
     * change rather than at every frame; a jump to the bottom sets it to false.
     */
    private boolean canScrollDown = false;
    private WidthListener widthListener;
    private int pageType = PAGE_TYPE_DEFAULT;
    /**
     * 1 selects transaction mode and transactionModel; any other value selects beforeAfterModel,
     * and 3 also makes clickListener ignore clicks.
     */
    private int modelType = 1;
    /**
     * Passed through TradeSessionUtils.mapSessionToPosition when statistics load and handed to the
     * detail fragment on click.
     */
    private int tradeSession = 100;
    private boolean isSpecialSymbol;
    boolean loading = false;
    /**
     * True when fewer than PREFETCH_THRESHOLD rows lie past the last visible one; updateTabState
     * reads it to decide whether the jump-to-bottom button shows on tab 0.
     */
    private boolean nearBottom;
    /**
     * Last RecyclerView scroll state; 0 is SCROLL_STATE_IDLE, and tradesObserver follows new
     * trades only while idle.
     */
    private int scrollState = 0;
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * The draw proxies hold the chart data: getTranceActionStatisticsList fills them and onMeasure
     * gives the bar proxy its height.
     */
    private final PieChartView circleDrawProxy = new PieChartView();
    private final TradeDistributionChart barDrawProxy = new TradeDistributionChart();
    private int currentTab = 0;
    /**
     * Ordered buy, neutral, sell. This matches the float array given to circleDrawProxy and the
     * index each tab title uses for its dot.
     */
    private final int[] colors = {
            accountService.getBuyColor(),
            SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_geek_blue_90),
            accountService.getSellColor()
    };
    /**
     * Set once a near-top upward scroll has asked for older trades, so further scroll frames send
     * no duplicate requests; each trade list delivery clears it.
     */
    private boolean awaitingScroll = false;
    /**
     * The list counts as at the bottom when fewer than this many rows follow the last visible one;
     * e.g. 50 items with last visible 48 gives 2 < 3.
     */
    private static final int MIN_LOAD_COUNT = 3;
    /**
     * With 50 items and last visible 49, 50 - 49 = 1 < 2, so nearBottom is set and the jump button
     * hides.
     */
    private static final int PREFETCH_THRESHOLD = 2;
    private final HighlightDrawable emptyBackground = new HighlightDrawable();
    /**
     * Posted instead of run directly while RecyclerView is computing a layout, since adapter
     * notifications are rejected during a layout pass.
     */
    private final Runnable scrollRunnable = () -> refreshAdapter();

    /**
     * Gets the panel width when trades open, 0 when they close, or the list width once after
     * binding.
     */
    public interface WidthListener {
        void onWidthChanged(int width);
    }

    public TransactionListView(Context context) {
        this(context, null);
    }

    public TransactionListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only inflates and wires the child views here; view models, symbol and provider come later
     * through initModels, setiBaseSecurityInfoProvide and bindSymbol.
     */
    public TransactionListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The titles and circle chart are faded with alpha, not hidden, so they keep their layout
     * space. They show only when the stored index_statistics preference is 1 and
     * isStatisticsVisible holds, and the result goes back to bindSymbol for the widget group.
     */
    private boolean updateStatisticsVisibility() {
        boolean hasStatisticsData = isStatisticsVisible();
        int statisticsIndex = AppPreferences.getIntValue("index_statistics", 0);
        initiativeBuyTitle.setAlpha(1 == statisticsIndex && hasStatisticsData ? 1F : 0F);
        initiativeSellTitle.setAlpha(1 == statisticsIndex && hasStatisticsData ? 1F : 0F);
        initiativeMidTitle.setAlpha(1 == statisticsIndex && hasStatisticsData ? 1F : 0F);
        circleChart.setAlpha(1 == statisticsIndex && hasStatisticsData ? 1F : 0F);
        updateListHeight(hasStatisticsData);
        return hasStatisticsData;
    }

    /**
     * The pull-down header triggers loading of older trades, since observeData wires it to
     * onLoadMore. Arrow and progress drawables are null, so only text shows.
     */
    private void initRefreshHeader() {
        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setFinishDuration(300)
                .setEnableLastTime(false)
                .setTextSizeTitle(12f)
                .setTextSizeTime(10.0f)
                .setArrowDrawable(null)
                .setTextTimeMarginTop(2)
                .setDrawableSize(20)
                .setDrawableArrowSize(20)
                .setDrawableProgressSize(20)
                .setProgressDrawable(null);
        header.setPadding(0, 0, 0, 0);
        refreshLayout.setRefreshHeader(header);
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.market_transaction_list, this);
        scrollBottomView = findViewById(R.id.iv_scroll_bottom);
        // A gradient matching the current day or night mode fades the list edge behind the
        // jump-to-bottom button.
        if (RouterTable.INSTANCE.openAccountService().get().isDarkMode()) {
            scrollBottomView.setBackground(getContext().getDrawable(R.drawable.bg_scroll_bottom_gradient_night));
        } else {
            scrollBottomView.setBackground(getContext().getDrawable(R.drawable.bg_scroll_bottom_gradient));
        }
        recyclerView = findViewById(R.id.rv_transaction);
        recyclerView.setHasFixedSize(true);
        groupJump = findViewById(R.id.group_jump);
        expandIcon = findViewById(R.id.iv_flex);
        refreshLayout = findViewById(R.id.refresh_layout);
        initiativeBuyTitle = findViewById(R.id.tv_initiative_buy_title);
        placeholder = findViewById(R.id.placeholder);
        initiativeSellTitle = findViewById(R.id.tv_initiative_sell_title);
        initiativeMidTitle = findViewById(R.id.tv_initiative_mid_title);
        circleChart = findViewById(R.id.circle_chart);
        circleChart.setDrawProxy(circleDrawProxy);
        barChart = findViewById(R.id.bar_chart);
        widgetGroup = findViewById(R.id.group_widget);
        barChart.setDrawProxy(barDrawProxy);
        refreshLayout.setHeaderMaxDragRate(10);
        switchIndicator = findViewById(R.id.switch_group);
        initRefreshHeader();
        // Rows of view type 0 are rebound often as trades stream in, so the pool keeps up to 20 of
        // them instead of the default.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);
        initiativeBuyTitle.setCompoundDrawables(createTabDrawable(colors[0]), null, null, null);
        initiativeSellTitle.setCompoundDrawables(createTabDrawable(colors[2]), null, null, null);
        initiativeMidTitle.setCompoundDrawables(createTabDrawable(colors[1]), null, null, null);
        // No item animator, so the frequent range inserts and removes redraw at once without
        // animating.
        recyclerView.setItemAnimator(null);
        // Registered at construction; onAttachedToWindow registers again only if not registered,
        // since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    private boolean isTransactionMode() {
        return modelType == 1;
    }

    /**
     * Creates the per-symbol LiveData entries if they are missing (empty list and count 0), so
     * every observer has something to attach to. The adapter captured here is whatever initAdapter
     * set just before; if that was null, counter name changes and jump clicks do nothing.
     */
    private void observeData(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        if (getModel().counterNames.get(symbol) == null) {
            getModel().counterNames.put(symbol, new MutableLiveData<>());
        }
        getModel().counterNames.get(symbol).observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String symbol) {
                if (currentAdapter == null) {
                    return;
                }
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
            }
        });
        if (getModel().tradeCounts.get(symbol) == null) {
            MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(0);
            getModel().tradeCounts.put(symbol, mutableLiveData);
        }
        // Every new trade count ends the pull-down refresh spinner, whatever the value.
        getModel().tradeCounts.get(symbol).observe(owner, this::onRefreshDone);
        if (getModel().trades.get(symbol) == null) {
            MutableLiveData<List<Trade>> mutableLiveData = new MutableLiveData<>();
            mutableLiveData.setValue(new ArrayList<>());
            getModel().trades.put(symbol, mutableLiveData);
        }
        getModel().trades.get(symbol).observe(owner, tradesObserver);
        // Only pull-down loading is enabled, because the newest trades sit at the bottom and older
        // ones are fetched from the top.
        refreshLayout.setOnRefreshListener(this::onLoadMore);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // Starts the list at the newest row when the adapter already has items.
        if (currentAdapter != null && currentAdapter.getItemCount() != 0) {
            recyclerView.scrollToPosition(currentAdapter.getItemCount() - 1);
        }
        expandIcon.setOnClickListener(this::onExpandClick);
        scrollBottomView.setOnClickListener(view -> onScrollBottomClick(currentAdapter, view));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Direction 1 asks whether the list can still scroll down, that is whether rows
                // exist below the viewport.
                canScrollDown = recyclerView.canScrollVertically(1);
                scrollState = newState;
            }
        });
        // Tab changes apply only in transaction mode, and option symbols are always forced onto
        // the trade tab 0.
        shareModel.indexTabPosition.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if (!isTransactionMode()) {
                    return;
                }
                if (StockMarketUtils.isOp(symbol)) {
                    index = 0;
                }
                updateTabState(index);
                switchIndicator.setCheckIndex(index);
            }
        });
    }

    private void onRefreshDone(Integer count) {
        loading = false;
        refreshLayout.finishRefresh();
    }

    /**
     * The parameter shadows the field; the request goes through the view model's refreshHelper for
     * the bound symbol.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        getModel().refreshHelper.refresh(symbol);
    }

    /**
     * Reads the expandIcon tag, which updateExpandTag sets, as the current open state and flips
     * it. It saves 0 or 1 under trades_expand, updates shareModel and spreads the change through
     * setTradesOpen. It runs only for daily or five-day kline types, and it needs the tag set
     * already, which initModels does.
     */
    private void toggleTradesExpand() {
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineType)) {
            if (expandIcon.getTag().equals(Boolean.TRUE)) {
                AppPreferences.setIntValue("trades_expand", 0);
                shareModel.setTradesExpanded(false);
                setTradesOpen(false);
                expandIcon.setVisibility(View.GONE);
            } else {
                AppPreferences.setIntValue("trades_expand", 1);
                shareModel.setTradesExpanded(true);
                setTradesOpen(true);
                expandIcon.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                // The reported label follows getTradesOpen after the update, so it names the new
                // state.
                LbTrackerManager.reportBehaviorWithDetail("80000", 44, getTradesOpen() ? "展开" : "收起");
            }
        }

    }

    private void onExpandClick(View view) {
        toggleTradesExpand();
    }

    private void onScrollBottomClick(RecyclerView.Adapter adapter, View view) {
        if (adapter != null && recyclerView != null) {
            // Math.max keeps the target at 0 for an empty adapter instead of -1.
            recyclerView.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
            canScrollDown = false;
        }
    }

    /**
     * setTradesOpen calls this directly. Views whose pageType is not PAGE_TYPE_DEFAULT ignore it.
     */
    Observer<Boolean> openObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isOpen) {
            if (PAGE_TYPE_DEFAULT != pageType) {
                return;
            }
            applyTradesVisibility(isOpen);
        }
    };

    /**
     * Saves the chosen tab and sets both LiveData values; setting indexTabPosition fires the
     * observer in observeData, which runs updateTabState.
     */
    private void setIndexStatistics(int index) {
        AppPreferences.setIntValue("index_statistics", index);
        shareModel.indexStatistics.setValue(index);
        shareModel.indexTabPosition.setValue(index);
    }

    /**
     * Reads the list from the model again instead of using the argument. Empty list: full refresh
     * so the empty view shows. Count 0: full refresh and jump to the newest row. loadMoreStates
     * false: older rows are prepended. Otherwise it follows new rows only when idle at the bottom,
     * and without following it only sends range notifications.
     */
    private Observer<List<Trade>> tradesObserver = new Observer<List<Trade>>() {
        @Override
        public void onChanged(List<Trade> trades) {
            if (adapter == null) {
                LogUtils2.info("jordan", "Transaction adapter is null");
                return;
            }
            awaitingScroll = false;
            TransactionViewModel model = getModel();
            MutableLiveData<List<Trade>> tradeList = model.trades.get(symbol);

            if (tradeList == null || tradeList.getValue() == null) {
                return;
            }
            if (tradeList.getValue().isEmpty()) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                return;
            }
            // Recomputed on each non-empty update, because wrap versus match-parent height depends
            // on how many rows exist.
            updateRecyclerHeight();

            int origionSize = tradeList.getValue().size();
            int count = model.tradeCounts.get(symbol) == null ? 0 : model.tradeCounts.get(symbol).getValue();
            if (count == 0) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                if (origionSize > 0) {
                    recyclerView.scrollToPosition(origionSize - 1);
                }
            } else {
                int firstVisibliePos = 0;
                // Here the count rows are older trades placed at the top; e.g. count 20 inserts
                // positions 0 to 19, and existing rows shift down without a scroll.
                if (model.loadMoreStates.get(symbol) != null
                        && !model.loadMoreStates.get(symbol).getValue()) {
                    int fromPosition = 0;
                    RecyclerViewKtKt.notifyItemRangeInserted(recyclerView, fromPosition, model.tradeCounts.get(symbol).getValue());
                    return;
                }

                int bottom = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Following needs an idle list that either cannot scroll down or has fewer than
                // MIN_LOAD_COUNT rows below; e.g. 100 items with bottom 97 gives 3, so it follows
                // only if canScrollDown is false.
                if (scrollState == 0 && (!canScrollDown || adapter.getItemCount() - bottom < MIN_LOAD_COUNT)) {
                    // Every visible row is given the shared emptyBackground before the list moves
                    // to the newest row.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        recyclerView.getChildAt(i).setBackground(emptyBackground);
                    }
                    if (recyclerView.isComputingLayout()) {
                        // Removing first keeps at most one pending refresh when updates arrive
                        // during several layout passes.
                        recyclerView.removeCallbacks(scrollRunnable);
                        recyclerView.post(scrollRunnable);
                    } else {
                        try {
                            // With the stock_module_part_update flag off, scrollRunnable does a
                            // full rebind and scroll instead of range notifications.
                            if (!AppConfigManager.getInstance().isFeatureOn("stock_module_part_update")) {
                                scrollRunnable.run();
                                return;
                            }
                            // Removed rows are taken from the front (firstVisibliePos stays 0) and
                            // added rows from the end; e.g. a new size of 200 with 5 added and 5
                            // removed gives removed(0,5) and inserted(195,5). Nothing is notified
                            // unless something was added.
                            TransactionViewModel.TradeCounter tradeCounter = model.getTradeCounter(symbol);
                            int insertCount = tradeCounter != null ? tradeCounter.addedCount : 0;
                            int removeCount = tradeCounter != null ? tradeCounter.removedCount : 0;
                            if (insertCount > 0) {
                                if (removeCount > 0) {
                                    adapter.notifyItemRangeRemoved(firstVisibliePos, removeCount);
                                }
                                adapter.notifyItemRangeInserted(origionSize - insertCount, insertCount);
                            }
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                // The user has scrolled away, so the same range notifications are sent without
                // scrolling, and the reading position is kept apart from rows dropped at the top.
                TransactionViewModel.TradeCounter addedCounter = model.getTradeCounter(symbol);
                int addedCount = addedCounter != null ? addedCounter.addedCount : 0;
                int removedCount = addedCounter != null ? addedCounter.removedCount : 0;
                if (addedCount > 0) {
                    if (removedCount > 0) {
                        adapter.notifyItemRangeRemoved(firstVisibliePos, removedCount);
                    }
                    RecyclerViewKtKt.notifyItemRangeInserted(recyclerView, origionSize - addedCount, addedCount);
                }
            }
        }
    };

    /**
     * Full rebind followed by a jump to the newest row; failures are printed rather than thrown
     * into the posting Looper.
     */
    private void refreshAdapter() {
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
     * The tag holds the open state that toggleTradesExpand reads back.
     */
    private void updateExpandTag(boolean isOpen) {
        expandIcon.setTag(isOpen);
        if (isOpen) {
            expandIcon.setVisibility(VISIBLE);
        } else {
            expandIcon.setVisibility(GONE);
        }
    }

    /**
     * Posts EventTradeOpenChanged to other listeners, then applies the change here through
     * openObserver; does nothing before initModels has set shareModel.
     */
    private void setTradesOpen(boolean isOpen) {
        if (shareModel == null) {
            return;
        }
        EventBus.getDefault().post(new EventTradeOpenChanged(isOpen));
        openObserver.onChanged(isOpen);
    }

    /**
     * Before initModels there is no shared state, so trades count as open.
     */
    private boolean getTradesOpen() {
        if (shareModel == null) {
            return true;
        }
        return shareModel.isTradesExpanded();
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to 4dp square here;
     * without bounds the dot would not draw.
     */
    private Drawable createTabDrawable(@ColorInt int fillColor) {
        Drawable drawable = ShapeDrawables.INSTANCE.createStrokedDrawable(fillColor, dpToPx(20), 0, 0);
        drawable.setBounds(0, 0, dpToPx(4), dpToPx(4));
        return drawable;
    }

    private int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    /**
     * Falls back to 130dp while the list is not measured yet, e.g. when called before the first
     * layout.
     */
    private int getTradesListWidth() {
        if (recyclerView.getMeasuredWidth() == 0) {
            return DensityUtils.dip2px(getContext(), 130);
        }
        return recyclerView.getMeasuredWidth();
    }

    /**
     * bindSymbol posts this so measurements exist. It reports the list width only when trades are
     * open and the view has a parent.
     */
    private void updateTradesWidth() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parentWidth = parent.getMeasuredWidth();
            if (getTradesOpen()) {
                if (widthListener != null) {
                    widthListener.onWidthChanged(getTradesListWidth());
                }
            }
        }
    }

    /**
     * Builds the adapter only when the view model already holds a trades entry for the symbol and
     * a provider was set. Otherwise adapter stays null and tradesObserver only logs.
     */
    private void initAdapter() {
        MutableLiveData<List<Trade>> tradeListData = getModel().trades.get(symbol);
        if (tradeListData == null || securityInfoProvider == null) {
            LogUtils2.info("jordan", "TransactionListView initAdapter return ");
            return;
        }
        List<Trade> tradeList = tradeListData.getValue();
        adapter = new TransactionAdapter(getContext(), tradeList, false, symbol, clickListener, getModel(), securityInfoProvider);
        adapter.setEmptyView(R.layout.common_default_empty_page, recyclerView);
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).setText(R.string.market_stock_no_trades);
        ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty_msg)).setTextColor(getResources().getColor(accountService.isDarkMode() ? R.color.text_color_3_night : R.color.text_color_3));
        // Taps on the empty view, the jump group and the refresh layout all open the full
        // transaction page through clickListener.
        adapter.getEmptyView().setOnClickListener(clickListener);
        groupJump.setOnClickListener(clickListener);
        refreshLayout.setOnClickListener(clickListener);
        // The empty view gets a fixed 218dp height, so an empty list keeps a stable panel size.
        adapter.getEmptyView().getLayoutParams().height = dpToPx(218F);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastSopV = ((LinearLayoutManager) TransactionListView.this.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // An upward scroll with the first visible row below 5 asks for older trades once;
                // later frames are skipped until tradesObserver clears awaitingScroll.
                if (dy < 0 && lastSopV < 5) {
                    if (!awaitingScroll) {
                        getModel().refreshHelper.refresh(symbol);
                    }
                    awaitingScroll = true;
                }

                int lastVisiblePos = ((LinearLayoutManager) TransactionListView.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The jump-to-bottom button shows only while at least PREFETCH_THRESHOLD rows lie
                // past the last visible one.
                if (adapter.getItemCount() - lastVisiblePos < PREFETCH_THRESHOLD) {
                    nearBottom = true;
                    scrollBottomView.setVisibility(GONE);
                } else {
                    nearBottom = false;
                    scrollBottomView.setVisibility(VISIBLE);
                }
            }
        });
        adapter.setUpFetchEnable(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The context must be a FragmentActivity, and both trade view models are scoped to it. With
     * the capital-flow feature off, the tab switch is hidden and the statistics index is forced to
     * 0. Extended kline types always start on tab 0; other types restore the saved statistics tab.
     */
    public void initModels(Context context) {
        transactionModel = new ViewModelProvider((FragmentActivity) context).get(TransactionViewModel.class);
        beforeAfterModel = new ViewModelProvider((FragmentActivity) context).get(UsBeforeAfterTransactionViewModel.class);
        shareModel = ModelManager.getInstance().getViewModelProvider((Activity) context).get(ShareViewModel.class);
        shareModel.loadSettings();
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_capitalflow")) {
            switchIndicator.setVisibility(GONE);
            shareModel.indexStatistics.setValue(0);
        } else {
            switchIndicator.setMenus(new String[]{getResources().getString(R.string.market_stock_ticker), getResources().getString(R.string.market_transaction_statistics)});
        }
        switchIndicator.setItemCheckListener(index -> {
            setIndexStatistics(index);
        });
        if (CommonConst.isExtendedKlineType(klineType)) {
            shareModel.indexTabPosition.setValue(0);
        } else {
            shareModel.indexTabPosition.setValue(shareModel.indexStatistics.getValue());
        }

        // Syncs the icon tag with the shared expand state, so toggleTradesExpand later reads a
        // non-null tag.
        updateExpandTag(getTradesOpen());
    }

    public void setExtremeValueProvider(TradeDistributionChart.ExtremeValueProvider provider) {
        if (barDrawProxy != null) {
            barDrawProxy.setExtremeValueProvider(provider);
        }
    }

    /**
     * Call before any open/close change, because openObserver checks pageType.
     */
    public void setPageType(int pageType, WidthListener listener) {
        this.pageType = pageType;
        this.widthListener = listener;
    }

    /**
     * Binds only once: after a non-empty symbol is set, later calls just update the trade session,
     * so modelType, owner and a different symbol are ignored. The tab switch is hidden for
     * non-transaction mode, options and OSL counters. The widget group shows only with visible
     * statistics, transaction mode and expanded trades.
     */
    public void bindSymbol(String symbol, LifecycleOwner owner, int modelType, int tradeSession) {
        if (!TextUtils.isEmpty(this.symbol)) {
            setTradeSession(tradeSession);
            return;
        }
        this.modelType = modelType;
        this.symbol = symbol;
        this.isSpecialSymbol = StockMarketUtils.isOslMarketCounter(symbol);
        initAdapter();
        observeData(owner);
        recyclerView.post(this::updateTradesWidth);
        switchIndicator.setVisibility((modelType != 1 || StockMarketUtils.isOp(symbol) || isSpecialSymbol) ? GONE : switchIndicator.getVisibility());

        widgetGroup.setVisibility(updateStatisticsVisibility() && modelType == 1 && shareModel.isTradesExpanded() ? VISIBLE : GONE);
        setTradeSession(tradeSession);
    }

    /**
     * Open is forced false unless the kline is daily or five-day. Open shows the trade list on tab
     * 0 or the statistics on tab 1 and reports the full width; closed hides everything and reports
     * 0. The capital-flow flag check then overrides visibility, and indexTabPosition is set again
     * to resync the tabs.
     */
    public void applyTradesVisibility(Boolean isOpen) {
        isOpen = CommonConst.KlinePeriod.isDailyOrFiveDay(klineType) && isOpen;
        Drawable drawable = getResources().getDrawable(isOpen ? R.mipmap.market_expand_menu_icon : R.mipmap.market_close_menu_icon, null);
        expandIcon.setImageDrawable(drawable);

        updateExpandTag(isOpen);
        if (isOpen) {
            refreshLayout.setVisibility(currentTab == 0 ? VISIBLE : GONE);
            refreshLayout.setAlpha(1);
            widgetGroup.setVisibility(currentTab == 1 && hasStatisticsData() ? VISIBLE : GONE);
            groupJump.setVisibility(VISIBLE);
            barChart.setVisibility(currentTab == 1 ? VISIBLE : GONE);
            updateStatisticsVisibility();
            switchIndicator.setVisibility(modelType == 1 && !CommonConst.isExtendedKlineType(klineType) && !StockMarketUtils.isOp(symbol) && !isSpecialSymbol ? VISIBLE : GONE);
            if (widthListener != null) {
                widthListener.onWidthChanged(getMeasuredWidth());
            }
        } else {
            refreshLayout.setVisibility(GONE);
            widgetGroup.setVisibility(GONE);
            groupJump.setVisibility(GONE);
            barChart.setVisibility(GONE);
            circleChart.setVisibility(GONE);
            switchIndicator.setVisibility(GONE);
            if (widthListener != null) {
                widthListener.onWidthChanged(0);
            }
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_capitalflow")) {
            widgetGroup.setVisibility(View.GONE);
            switchIndicator.setVisibility(GONE);
        }
        if (CommonConst.isExtendedKlineType(klineType)) {
            // Setting the value fires the tab observer; updateTabState returns early when the tab
            // is unchanged.
            shareModel.indexTabPosition.setValue(0);
        } else {
            shareModel.indexTabPosition.setValue(shareModel.indexStatistics.getValue());
        }
    }

    public int getKlineType() {
        return klineType;
    }

    /**
     * Visibility is applied again only for daily or five-day types, and it reads shareModel, so
     * initModels must come first.
     */
    public void setKlineType(int klineType) {
        this.klineType = klineType;
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineType)) {
            applyTradesVisibility(shareModel.isTradesExpanded());
        }
    }

    /**
     * Type 1 uses the regular transaction model; every other type uses the before/after one.
     */
    public TransactionViewModel getModel() {
        return 1 == modelType ? this.transactionModel : this.beforeAfterModel;
    }

    /**
     * Each session change reloads statistics for that session and clears the list's tag.
     */
    public void setTradeSession(int tradeSession) {
        this.tradeSession = tradeSession;
        getTranceActionStatisticsList();
        if (recyclerView != null) {
            recyclerView.setTag(null);
        }
    }

    /**
     * Does nothing for modelType 3, a disabled view or a missing provider. Otherwise it saves a
     * snapshot cache, cancels chart highlights and replaces the activity content with
     * TransactionFragment, opened on the current tab. A MutableContextWrapper is unwrapped to
     * reach the activity's fragment manager.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (3 == modelType || !isEnabled() || securityInfoProvider == null) {
                return;
            }
            transactionModel.currentCounterId.setValue(symbol);
            getModel().saveSnapCache(symbol, tradeSession);
            EventBus.getDefault().post(new CancelHighLightEvent(true));
            final FragmentManager fragmentManager;
            if (getContext() instanceof MutableContextWrapper) {
                fragmentManager = ((FragmentActivity) ((MutableContextWrapper) getContext()).getBaseContext()).getSupportFragmentManager();
            } else {
                fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            }
            if (fragmentManager == null) {
                return;
            }
            fragmentManager.beginTransaction().replace(android.R.id.content, TransactionFragment.Companion.newInstance(symbol,
                    modelType, tradeSession, currentTab, securityInfoProvider, false), "transaction").commit();
            // Tab 1 sends an extra tracking event on top of the one every click sends.
            if (currentTab == 1) {
                LbTrackerManager.reportBehaviorDefault("80000", 104);
            }
            LbTrackerManager.reportBehaviorDefault("80000", 75);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switchIndicator.resetBackground();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCYQOpenChanged(CyqOpenChangedEvent event) {
        updateExpandIcon(event.getOpen());
    }

    private void updateExpandIcon(Boolean cyqChartOpenChanged) {
        Drawable drawable = getResources().getDrawable(cyqChartOpenChanged ? R.mipmap.market_expand_menu_icon : R.mipmap.market_close_menu_icon, null);
        expandIcon.setImageDrawable(drawable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNativeTradeOpenChanged(NativeTradeOpenChangedEvent event) {
        LogUtils2.info("TAG", "xsNew onEventNewTradeOpenChanged2222 is " + event.getOpen());
        applyTradesExpand(event.getOpen());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSkinChanged(SkinLoadComplete event) {
        if (adapter == null) {
            return;
        }
        adapter.initDrawables();
        RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
    }

    /**
     * Same steps as toggleTradesExpand, but takes the target state from the event instead of
     * flipping the icon tag, and still applies only to daily or five-day kline types.
     */
    private void applyTradesExpand(boolean isOpen) {
        if (CommonConst.KlinePeriod.isDailyOrFiveDay(klineType)) {
            if (isOpen == false) {
                AppPreferences.setIntValue("trades_expand", 0);
                shareModel.setTradesExpanded(false);
                setTradesOpen(false);
                expandIcon.setVisibility(View.GONE);
            } else {
                AppPreferences.setIntValue("trades_expand", 1);
                shareModel.setTradesExpanded(true);
                setTradesOpen(true);
                expandIcon.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                RecyclerViewKtKt.notifyDataSetChangedSafely(recyclerView, null);
                LbTrackerManager.reportBehaviorWithDetail("80000", 44, getTradesOpen() ? "展开" : "收起");
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (barChart != null) {
            barDrawProxy.setChartHeight(barChart.getMeasuredHeight());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent eventUserBehavior) {
        if (!isTransactionMode() || shareModel != null) {
            return;
        }
        boolean hasStatisticsData = hasStatisticsData();
        widgetGroup.setVisibility(currentTab == 1 && hasStatisticsData ? VISIBLE : GONE);
        initiativeBuyTitle.setAlpha(currentTab == 1 && hasStatisticsData ? 1F : 0F);
        initiativeSellTitle.setAlpha(currentTab == 1 && hasStatisticsData ? 1F : 0F);
        initiativeMidTitle.setAlpha(currentTab == 1 && hasStatisticsData ? 1F : 0F);
        circleChart.setAlpha(currentTab == 1 && hasStatisticsData ? 1F : 0F);
        updateListHeight(hasStatisticsData);
    }

    /**
     * Clears only the bar chart data; the trade list and the circle chart keep their contents.
     */
    public void clearTrades() {
        barDrawProxy.setDatas(new ArrayList<>());
    }

    /**
     * Returns at once when the tab is already current. Tab 0 slides the list back and fades it in;
     * tab 1 shifts it 20dp right, makes it transparent and hides the jump button. Statistics views
     * get the opposite treatment through setViewsState, only the bar chart when statistics are not
     * visible.
     */
    private void updateTabState(int tab) {
        if (currentTab == tab) {
            return;
        }
        if ((StockMarketUtils.isOp(symbol) || StockMarketUtils.isOslMarketCounter(symbol))) {
            tab = 0;
        }
        if (tab == 1) {
            scrollBottomView.setVisibility(View.GONE);
        } else {
            scrollBottomView.setVisibility(nearBottom ? View.GONE : View.VISIBLE);
        }
        boolean checkRight = tab == 0;
        refreshLayout.setTranslationX(checkRight ? 0 : dpToPx(20));
        refreshLayout.setAlpha(checkRight ? 1F : 0);
        refreshLayout.setVisibility(checkRight && shareModel.isTradesExpanded() ? VISIBLE : View.INVISIBLE);
        widgetGroup.setVisibility(isStatisticsVisible() && tab == 1 && shareModel.isTradesExpanded() ? VISIBLE : View.GONE);
        setViewsState(tab, false, isStatisticsVisible() ? new View[]{barChart, circleChart,
                initiativeMidTitle, initiativeSellTitle, initiativeBuyTitle, placeholder} : new View[]{barChart});
        currentTab = tab;
    }

    /**
     * Tab 0 shifts each view 20dp right and makes it invisible and transparent; any other tab puts
     * it back in place, visible and opaque.
     */
    private void setViewsState(int tab, boolean forward, View[] views) {
        for (View view : views) {
            view.setTranslationX(tab == 0 ? dpToPx(20) : 0);
            view.setVisibility(tab == 0 ? INVISIBLE : View.VISIBLE);
            view.setAlpha(tab == 0 ? 0F : 1F);
        }
    }

    /**
     * A successful, non-null result fills the circle in buy, neutral, sell order, so the values
     * line up with colors, and fills the bar chart; a failure leaves both charts as they were.
     */
    private void getTranceActionStatisticsList() {
        getModel().loadStatistics(symbol, TradeSessionUtils.mapSessionToPosition(tradeSession), new RequestCallback2<StatisticsDetailData>() {
            @Override
            public void onReqSuccess(StatisticsDetailData data) {
                if (data != null) {
                    TradeStatistics tradeStatistics = data.getStatistics();
                    circleDrawProxy.setData(new float[]{tradeStatistics.getBuy(), tradeStatistics.getNeutral(), tradeStatistics.getSell()}, tradeStatistics.getTotal_amount(), colors);
                    barDrawProxy.setDatas(data.getTrades());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Depends only on whether the market config lists statistics for this kline kind, not on any
     * loaded data.
     */
    private boolean hasStatisticsData() {
        if (CommonConst.isExtendedKlineType(klineType)) {
            return com.melritec.market.config.MarketConfig.getInstance().getExtendedStatisticsConfigs().size() > 0;
        }
        return com.melritec.market.config.MarketConfig.getInstance().getStatisticsConfigs().size() > 0;
    }

    /**
     * True only with statistics configured, a non-option symbol, open trades and the shared tab
     * position at 1.
     */
    private boolean isStatisticsVisible() {
        boolean hasData = hasStatisticsData();
        if (shareModel != null && shareModel.indexTabPosition != null && hasData && !StockMarketUtils.isOp(symbol) && getTradesOpen() && Integer.valueOf(1).equals(shareModel.indexTabPosition.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * Target heights: 345dp for OSL counters; for extended kline types 327.5dp with statistics,
     * else 247dp; for other types 299.5dp with statistics, else 219dp. Layout is redone only when
     * the height changes.
     */
    private void updateListHeight(boolean hasData) {
        ConstraintLayout.LayoutParams params = (LayoutParams) refreshLayout.getLayoutParams();
        int desiredHeight = isSpecialSymbol ? dpToPx(345) : (
                CommonConst.isExtendedKlineType(klineType) ? (dpToPx(hasData || hasStatisticsData() ? 327.5f : 247)) : dpToPx(hasData || hasStatisticsData() ? 299.5f : 219));
        if (params.height != desiredHeight) {
            params.height = desiredHeight;
            refreshLayout.setLayoutParams(params);
            updateRecyclerHeight();
        }
    }

    /**
     * Only for a fixed positive height: if it exceeds all rows together the list wraps its
     * content, otherwise it fills. E.g. 20px rows: 10 rows give 200px < 600px, so wrap; 40 rows
     * give 800px, so match parent.
     */
    private void updateRecyclerHeight() {
        TransactionViewModel model = getModel();
        if (model == null || model.trades == null || model.trades.get(symbol) == null) {
            return;
        }
        List<Trade> value = model.trades.get(symbol).getValue();
        int len = value == null ? 0 : value.size();
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.transaction_item_height);
        ViewGroup.LayoutParams param = refreshLayout.getLayoutParams();
        ViewGroup.LayoutParams recyclerParams = recyclerView.getLayoutParams();
        if (param.height > 0) {
            int recommendHeight = param.height > itemHeight * len ? LayoutParams.WRAP_CONTENT :
                    LayoutParams.MATCH_PARENT;
            if (recyclerParams.height != recommendHeight) {
                recyclerParams.height = recommendHeight;
                recyclerView.setLayoutParams(recyclerParams);
            }
        }
    }

    /**
     * After this clicks are ignored and events stop until the view is attached again.
     */
    public void releaseProvider() {
        this.securityInfoProvider = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Must be called before bindSymbol, since initAdapter returns without an adapter when the
     * provider is null.
     */
    public void setiBaseSecurityInfoProvide(SecurityInfoProvider securityInfoProvider) {
        this.securityInfoProvider = securityInfoProvider;
    }

}
