/*
 * Shows a paged, sortable list of the member stocks of a concept, board or index, loading
 * PAGE_SIZE rows per request from one of two endpoints chosen by indexConstituents. initParams
 * reads the arguments written by the static factories, and initViews builds the adapter and
 * listeners and then requests the first rows. Later loads come from header sort taps,
 * filter-capsule picks, pull-to-refresh and load-more, and all of them go through requestPage.
 * requestPage records currentPageIndex, cancels the previous call of the same kind and hands each
 * response to applyItems, which changes the shared items list in place. sortIndicator (which
 * column) and sortType (which direction) travel with every request, while a tag-visibility toggle
 * kept in preferences and a separately loaded quote-tip banner complete the screen.
 */
package com.melritec.market.mvp.ui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdmarket.export.entity.MarketConfigure;
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2;
import com.melritec.android.mdnews.export.adapter.SubPageTabAdapter;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.manager.MarketGuideV2Manager;
import com.melritec.market.mvp.model.ConceptRankItemModel;
import com.melritec.market.mvp.model.ConceptRankStockModel;
import com.melritec.market.mvp.model.ConceptRanksModel;
import com.melritec.market.mvp.model.ConceptRanksTagModel;
import com.melritec.market.mvp.model.entity.re.ReConstituents;
import com.melritec.market.mvp.ui.adapter.ConstituentStockAdapter;
import com.melritec.market.mvp.ui.adapter.IndustryCompareDataContentAdapter;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skin.support.content.res.SkinCompatResources;

/**
 * 概念成分股
 */
@SuppressLint("NonConstantResourceId")
public class ConstituentStockFragment extends BaseDrawerFragment implements TraceInfoListener {

    /**
     * Rows asked for per request; the start index sent with a request is the number of rows
     * already loaded (0 at first, then the list size on load-more), not a page counter.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Header strip registered with scrollSync, which is also given to the adapter, so the header
     * and the rows scroll sideways together.
     */
    @BindView(R2.id.lb_horizontal_scroll_view)
    SyncHorizontalScrollView lbHorizontalScrollView;
    @BindView(R2.id.rl_data)
    RecyclerView rlData;
    /**
     * Filter capsules built from the concept response's tags; hidden when the response has none.
     */
    @BindView(R2.id.capsule_menu)
    CapsuleMenuView capsuleMenuView;
    /*按涨跌幅排序*/
    @BindView(R2.id.tv_up_down)
    TextView tvUpDown;
    /*按资金流向排序*/
    @BindView(R2.id.tv_money_flow)
    TextView tvMoneyFlow;
    /*按成交额排序*/
    @BindView(R2.id.tv_turnover)
    TextView tvTurnOver;
    /*换手率*/
    @BindView(R2.id.tv_turnover_rate)
    TextView tvTurnOverRate;
    /*总市值*/
    @BindView(R2.id.tv_total_market_value)
    TextView tvTotalMarketValue;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    /**
     * Header container kept hidden until a successful response with data arrives; it also holds
     * followGroup.
     */
    @BindView(R2.id.in_view)
    View inView;
    /*报价库提示*/
    @BindView(R2.id.ll_quote_tip)
    View llQuoteTip;
    /*报价库提示文字*/
    @BindView(R2.id.tv_quote_tip)
    TextView tvQuoteTip;
    /**
     * Its refresh and load-more listeners call onRefresh and onLoadMore; every response path
     * finishes both spinners.
     */
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Refresh button that starts the refresh animation; hidden for boards that StockMarketUtils
     * reports as non-indexed.
     */
    @BindView(R2.id.img_refresh)
    ImageView stockRefesh;
    @BindView(R2.id.v_line)
    View vLine;
    /**
     * Visible only for non-indexed boards; tapping it toggles stock tags just like ivStockName.
     */
    @BindView(R2.id.tv_show_title)
    TextView tvShowTitle;

    @BindView(R2.id.iv_stock_name)
    ImageView ivStockName;
    private ConstituentStockAdapter adapter;
    /**
     * Sent only by the concept-stocks request, never by the index-constituents one.
     */
    private String conceptId;
    /**
     * Read from the arguments and 0 when absent; 0 turns off header sorting and removes the price
     * and change arrows, and type == 0 is also passed to the adapter.
     */
    private int type;
    /**
     * Sort direction sent with each request, set by updateSortIndicator to the tapped column's
     * state; stays 0 until a header is tapped.
     */
    private int sortType;
    private String conceptIndex;
    private String tabKey;
    /**
     * Key of the chosen filter capsule; null until the user picks one, and kept for every later
     * request.
     */
    private String tagKey;
    /**
     * Held so a new concept request can cancel the one still running.
     */
    private RequestCall<ConceptRanksModel> conceptRanksRequest;
    private SubPageTabAdapter tabAdapter;
    /**
     * Held so a new index-constituents request can cancel the one still running.
     */
    private RequestCall<ReConstituents> constituentsRequest;
    /**
     * Set in applyItems when a loaded row is a Hong Kong counter that is not an index or board,
     * and not cleared afterwards.
     */
    private boolean hasSpecialStock;
    /**
     * Looked up inside inView in initViews and slid sideways by the adapter's scroll callback.
     */
    FrameLayout followGroup;
    /**
     * Row total reported by the latest response; load-more stops once the start index reaches it.
     */
    private int totalCount;
    /**
     * The two values each column's sort state toggles between: modeDefault shows the falling arrow
     * and modeAlternate the rising one.
     */
    private final int modeDefault = 0, modeAlternate = 1;
    /**
     * Each column keeps its own state, so coming back to a column reverses the direction it last
     * had instead of starting over.
     */
    private int upDownSortState = 0;
    private int priceSortState = 0;
    private int turnoverSortState = 0;
    private int moneyFlowSortState = 0;
    private int turnoverRateSortState = 0;
    private int marketValueSortState = 0;
    /**
     * Column code sent to the server; "1" by default, switched in initParams for non-indexed
     * boards and set to "1" through "6" by header taps.
     */
    private String sortIndicator = "1";
    /**
     * -1 means no index is current; requestPage stores the requested index here, and responses
     * whose index no longer matches are dropped in applyItems.
     */
    private int currentPageIndex = -1;
    private ScrollSyncManager scrollSync;
    /**
     * List given to the adapter when it is created; applyItems changes it in place and then
     * notifies the adapter.
     */
    private final List<ConceptRankItemModel> items = new ArrayList<>();
    private boolean indexConstituents = false;
    /**
     * Set by the refresh button and by onRefresh, and cleared as soon as requestPage runs.
     */
    private boolean refreshing = false;

    /**
     * Whether rows show stock tags; read from preferences in initParams and written back by
     * toggleStockDesc.
     */
    private boolean stockDescShown = true;
    /**
     * Makes the first pull-to-refresh send isRefresh false; onRefresh clears it after that call.
     */
    private boolean initialLoad = true;
    /**
     * True while the follow group's slide runs, so a repeated request for the same direction is
     * skipped.
     */
    private boolean followAnimating = false;
    private boolean followHidden = false;

    @OnClick({R2.id.tv_price, R2.id.tv_up_down, R2.id.tv_money_flow, R2.id.tv_turnover,
            R2.id.tv_turnover_rate, R2.id.tv_total_market_value})
    public void onTopClick(View view) {
        int viewId = view.getId();
        // Jumps to the top even for type 0, where no sorting follows.
        rlData.scrollToPosition(0);
        // Lists of type 0 do not sort, so the tap only scrolls.
        if (type == 0) {
            return;
        }
        // Clears the current index so the reload from index 0 below always counts as a new
        // request.
        currentPageIndex = -1;
        if (viewId == R.id.tv_price) {
            // Toggles this column only: a first tap on price goes 0 to 1 (rising arrow, sortType
            // 1, sortIndicator "2"), and a second tap goes back to 0 (falling arrow).
            priceSortState = priceSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "2";
            updateSortIndicator(tvPrice, priceSortState);
            if (this.type == 0) {
                // Reports the tap with a fixed event code, position and column label; only the
                // else branch can run here, because type 0 has already returned.
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u6700\u65b0\u4ef7");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u6700\u65b0\u4ef7");
            }
        } else if (viewId == R.id.tv_up_down) {
            upDownSortState = upDownSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "1";
            updateSortIndicator(tvUpDown, upDownSortState);
            if (this.type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u6da8\u8dcc\u5e45");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u6da8\u8dcc\u5e45");
            }
        } else if (viewId == R.id.tv_money_flow) {
            moneyFlowSortState = moneyFlowSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "4";
            updateSortIndicator(tvMoneyFlow, moneyFlowSortState);
            if (this.type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u8d44\u91d1\u6d41\u5411");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u8d44\u91d1\u6d41\u5411");
            }
        } else if (viewId == R.id.tv_turnover) {
            turnoverSortState = turnoverSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "3";
            updateSortIndicator(tvTurnOver, turnoverSortState);
            if (this.type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u6210\u4ea4\u989d");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u6210\u4ea4\u989d");
            }
        } else if (viewId == R.id.tv_turnover_rate) {
            turnoverRateSortState = turnoverRateSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "5";
            updateSortIndicator(tvTurnOverRate, turnoverRateSortState);
            if (this.type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u6362\u624b\u7387");

            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u6362\u624b\u7387");

            }
        } else if (viewId == R.id.tv_total_market_value) {
            marketValueSortState = marketValueSortState == modeDefault ? modeAlternate : modeDefault;
            sortIndicator = "6";
            updateSortIndicator(tvTotalMarketValue, marketValueSortState);
            if (this.type == 0) {
                LbTrackerManager.reportBehaviorWithDetail("20020", 10, "\u603b\u5e02\u503c");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20029", 9, "\u603b\u5e02\u503c");
            }
        }
        // currentPageIndex is always -1 at this point, so this reloads index 0 as a refresh,
        // replacing the whole list.
        requestPage(currentPageIndex == -1 ? 0 : currentPageIndex, true, false);
    }

    /**
     * Left empty: loading starts in initViews instead.
     */
    @Override
    protected void onFirstVisible() {

    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (rlData.getAdapter() != null) {
            rlData.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_constituent_stock;
    }

    @Override
    public String getSensorPageName() {
        return StockDetailTabUtil.getTabResName("constituent_stock");
    }

    @Override
    protected void initParams(@Nullable Bundle b) {
        if (getArguments() != null) {
            if (getArguments().containsKey("concept_index")) {
                conceptIndex = getArguments().getString("concept_index");
                // Boards that StockMarketUtils reports as non-indexed start with sort code "12"
                // instead of "1".
                if (StockMarketUtils.isBkNonIndexed(conceptIndex)) {
                    sortIndicator = "12";
                }
            }
            if (getArguments().containsKey("concept_id")) {
                conceptId = getArguments().getString("concept_id");
            }
            if (getArguments().containsKey("tab_key")) {
                tabKey = getArguments().getString("tab_key");
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            if (getArguments().containsKey("isIndexConstituents")) {
                indexConstituents = getArguments().getBoolean("isIndexConstituents");
            }
        }
        stockDescShown = MarketPreferences.isStockDescSwitch();
    }

    @Override
    protected void initViews() {
        scrollSync = new ScrollSyncManager();
        scrollSync.addScroll(lbHorizontalScrollView);
        // Money flow starts hidden; updateColumnVisibility shows it again for nonzero type.
        tvMoneyFlow.setVisibility(View.GONE);
        inView.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = createLayoutManager(rlData,
                RecyclerView.VERTICAL);
        setupAdapter();
        updateColumnVisibility();
        bindListeners(layoutManager);
        currentPageIndex = -1;
        initialLoad = true;
        // Looked up after the adapter listener was set, which is fine because that listener reads
        // followGroup only when a callback fires.
        followGroup = inView.findViewById(R.id.group_follow);
        // First load: index 0 as a refresh, so the response replaces the list.
        requestPage(0, true, false);

        // autoRefresh runs the pull animation, which in turn calls onRefresh through the refresh
        // listener.
        stockRefesh.setOnClickListener(v -> {
            refreshing = true;
            smartRefreshLayout.autoRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivStockName.setOnClickListener(this::onStockNameClick);
        tvShowTitle.setOnClickListener(this::onShowTitleClick);
        // The quote tip needs a counter to find the market, so lists opened by concept id alone
        // skip it.
        if (!TextUtils.isEmpty(conceptIndex)) {
            loadQuoteTip(StockMarketUtils.getMarketCode(this.conceptIndex), this.conceptIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adapter != null) {
            adapter.clear();
            adapter.setListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter's scroll callback so it cannot animate followGroup after the views
        // are gone.
        super.onDestroyView();
        adapter.setListener(null);
    }

    /**
     * Builds a concept-stocks list keyed by concept id.
     */
    public static ConstituentStockFragment newInstance(String conceptId, int type, String tabKey) {
        ConstituentStockFragment fragment = new ConstituentStockFragment();
        Bundle b = new Bundle();
        b.putString("concept_id", conceptId);
        b.putInt("type", type);
        b.putString("tab_key", tabKey);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Builds a concept-stocks list keyed by counter; the counter also enables the quote tip.
     */
    public static ConstituentStockFragment newInstanceByIndex(String conceptIndex, int type,
                                                              String tabKey) {
        ConstituentStockFragment fragment = new ConstituentStockFragment();
        Bundle b = new Bundle();
        b.putString("concept_index", conceptIndex);
        b.putInt("type", type);
        b.putString("tab_key", tabKey);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Builds a list that uses the index-constituents endpoint when isIndexConstituents is true.
     */
    public static ConstituentStockFragment newIndexConstituentsInstance(String conceptIndex, int type,
                                                                        String tabKey, boolean isIndexConstituents) {
        ConstituentStockFragment fragment = new ConstituentStockFragment();
        Bundle b = new Bundle();
        b.putString("concept_index", conceptIndex);
        b.putInt("type", type);
        b.putString("tab_key", tabKey);
        b.putBoolean("isIndexConstituents", isIndexConstituents);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lbHorizontalScrollView != null && adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches a linear layout manager; an orientation other than horizontal or vertical keeps the
     * manager's default.
     */
    private LinearLayoutManager createLayoutManager(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                break;
            case RecyclerView.VERTICAL:
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                break;
            default:
                break;
        }
        recyclerView.setLayoutManager(mLayoutManager);
        return mLayoutManager;
    }

    /**
     * Creates the adapter over items, sets the toggle icon from stockDescShown, and connects the
     * two scroll-driven effects.
     */
    private void setupAdapter() {
        if (stockDescShown) {
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_show));
        } else {
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_close));
        }
        // The type == 0 flag tells the adapter which kind of list it shows.
        adapter = new ConstituentStockAdapter(this, items, type == 0,
                scrollSync);
        adapter.setShowTags(stockDescShown);
        rlData.setAdapter(adapter);

        rlData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter shows its indicator only while the list is idle and hides it during
                // a drag or a fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        adapter.setShowIndicator(true);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter.setShowIndicator(false);

                    default:
                        break;
                }
            }
        });

        adapter.setListener(new IndustryCompareDataContentAdapter.ScrollListener() {
            @Override
            public void onScrollStateChanged(boolean b) {
                // A repeated call for the target already animating is skipped, so the slide does
                // not restart on each scroll event.
                if (followHidden == b && followAnimating) {
                    return;
                }
                followHidden = b;
                followGroup.animate()
                        .translationX(b ? 0 : 140).setDuration(900)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                followAnimating = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                followAnimating = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
            }

            @Override
            public void onScroll(int i) {

            }
        });
    }

    /**
     * Wires pull-to-refresh and load-more, and reports the adapter's selected position on every
     * scroll.
     */
    private void bindListeners(LinearLayoutManager layoutManager) {
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        rlData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onScrollPositionChanged(adapter.getSelectedPosition());
            }

        });
    }


    private void onScrollPositionChanged(int selectedPosition) {
    }


    /**
     * Clears every header, then draws the given column's arrow and color: state 0 shows the
     * falling arrow and 1 the rising one, both in the brand color; any other value shows the
     * neutral arrow in text color. The state also becomes the sortType sent with the next request.
     */
    private void updateSortIndicator(TextView indicatorView, int state) {
        resetSortIndicators();
        if (state == modeDefault) {
            indicatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.market_follow_sort_fall, 0);
        } else if (state == modeAlternate) {
            indicatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.market_follow_sort_rise, 0);
        } else {
            indicatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.market_follow_sort_normal, 0);
        }
        indicatorView.setTextColor(SkinCompatResources.getColor(indicatorView.getContext(),
                (state == modeDefault || state == modeAlternate) ?
                        R.color.common_color_new_brand :
                        R.color.text_color_2));
        this.sortType = state;
    }

    /**
     * Puts all six sortable headers back to the neutral arrow and the plain text color.
     */
    private void resetSortIndicators() {
        tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);
        tvMoneyFlow.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);
        tvTurnOver.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);
        tvTurnOverRate.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);
        tvTotalMarketValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);
        tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.market_follow_sort_normal, 0);


        tvUpDown.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
        tvMoneyFlow.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
        tvTurnOver.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
        tvTurnOverRate.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
        tvTotalMarketValue.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
        tvPrice.setTextColor(SkinCompatResources.getColor(this.getContext(), R.color.text_color_2));
    }

    /**
     * Single entry point for loading: index is the start row, isRefresh replaces the list, and
     * isLoadMore appends to it.
     */
    private void requestPage(int index, boolean isRefresh, boolean isLoadMore) {
        // Skips a repeat of the index already current unless it is a refresh; for example, a
        // second load-more at 50 rows while the first is pending only stops the spinner.
        if (index == currentPageIndex && !isRefresh) {
            smartRefreshLayout.finishLoadMore();
            return;
        }
        // Stored before the total check, so responses for an earlier index are dropped by
        // applyItems from now on.
        currentPageIndex = index;
        // Ends load-more when every row is already loaded; with totalCount 120 and 120 rows, index
        // 120 sends nothing.
        if (isLoadMore && index >= totalCount) {
            smartRefreshLayout.finishLoadMore();
            return;
        }

        if (refreshing) {
            refreshing = false;
        }
        // The constructor flag chooses between the index-constituents and concept-stocks
        // endpoints; each cancels its own previous call first.
        if (indexConstituents) {
            if (constituentsRequest != null) {
                constituentsRequest.cancel();
            }
            // The market-level flag is sent to this endpoint as the text "true" or "false".
            String isHk11MarketLevelZero = AppConfigManager.getInstance().isHkMarketLevelZero() ? "true" : "false";
            constituentsRequest = MarketApi2.instance.getIndexConstituents(conceptIndex,
                    index, PAGE_SIZE, this.sortType, isHk11MarketLevelZero, sortIndicator
            ).bindLifecycle(this)
                    .withCallback(new RequestCallback2<ReConstituents>() {
                        @Override
                        public void onReqSuccess(ReConstituents data) {
                            dismissProgress();
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();

                            // The empty view is created once, on the first response that arrives
                            // while the fragment has a context.
                            if (adapter.getEmptyView() == null && getContext() != null) {
                                adapter.setEmptyView(createEmptyView());
                            }
                            // A null body keeps the current rows, with the spinners already
                            // stopped.
                            if (null == data) {
                                return;
                            }
                            inView.setVisibility(View.VISIBLE);
                            totalCount = data.getTotal();
                            List<ConceptRankItemModel> itemModels = new ArrayList<>();
                            // Wraps each stock in an item model so both endpoints feed applyItems
                            // the same type.
                            for (ConceptRankStockModel s : data.getStocks()) {
                                ConceptRankItemModel itemModel = new ConceptRankItemModel();
                                itemModel.setStock(s);
                                itemModels.add(itemModel);
                            }
                            applyItems(itemModels, index, isRefresh, isLoadMore);
                            // When loaded rows equal the total, for example 37 of 37, load-more is
                            // switched off and the list-end footer shown; otherwise load-more is
                            // re-enabled and the footer removed.
                            if (totalCount == adapter.getData().size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                                adapter.removeAllFooterView();
                                adapter.addFooterView(createListTailView());
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                                adapter.removeAllFooterView();
                            }
                        }

                        @Override
                        public void onReqFailed(int code, String message) {
                            // Frees the failed index so it can be retried, but only if no newer
                            // request has replaced it.
                            if (currentPageIndex == index) {
                                currentPageIndex = -1;
                            }
                            dismissProgress();
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                    });
        } else {
            if (conceptRanksRequest != null) {
                conceptRanksRequest.cancel();
            }
            // Sort direction is sent only with a column code; an empty sortIndicator sends an
            // empty direction as well.
            conceptRanksRequest = MarketApi2.instance.getConceptStocks(conceptId, conceptIndex, tabKey,
                    tagKey, index, PAGE_SIZE, sortIndicator,
                    TextUtils.isEmpty(sortIndicator) ? "" : String.valueOf(this.sortType),
                    AppConfigManager.getInstance().isHkMarketLevelZero()).bindLifecycle(this)
                    .withCallback(new RequestCallback2<ConceptRanksModel>() {
                        @Override
                        public void onReqSuccess(ConceptRanksModel data) {
                            dismissProgress();
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();

                            if (adapter.getEmptyView() == null && getContext() != null) {
                                adapter.setEmptyView(createEmptyView());
                            }

                            if (null == data) {
                                return;
                            }
                            // Filter tags are rebuilt from every successful concept response.
                            updateFilterTags(data.getFilter_tags());

                            inView.setVisibility(View.VISIBLE);
                            totalCount = data.getTotal_count();
                            List<ConceptRankItemModel> contents = data.getItems();
                            applyItems(contents, index, isRefresh, isLoadMore);
                            if (totalCount == adapter.getData().size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                                adapter.removeAllFooterView();
                                adapter.addFooterView(createListTailView());
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                                adapter.removeAllFooterView();
                            }
                        }

                        @Override
                        public void onReqFailed(int code, String message) {
                            if (currentPageIndex == index) {
                                currentPageIndex = -1;
                            }
                            dismissProgress();
                            smartRefreshLayout.finishLoadMore();
                            smartRefreshLayout.finishRefresh();
                        }
                    });
        }
    }


    /**
     * Fills the capsules from the response, checks the last tag marked activated (the first when
     * none is), and reloads from the start when one is picked.
     */
    private void updateFilterTags(List<ConceptRanksTagModel> tags) {
        if (tags == null || tags.isEmpty()) {
            capsuleMenuView.setVisibility(View.GONE);
            return;
        }
        List<String> filterTags = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isActivated()) {
                index = i;
            }
            filterTags.add(tags.get(i).text);
        }
        capsuleMenuView.setVisibility(View.VISIBLE);
        capsuleMenuView.setItems(filterTags);
        capsuleMenuView.setCheckedPosition(index);
        capsuleMenuView.setOnItemSelectedListener(new CapsuleMenuView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Reads from the tag list of the response that built this listener; a later
                // response registers a new listener over new tags.
                ConceptRanksTagModel model = tags.get(position);
                if (model != null) {
                    if (type == 0) {
                        LbTrackerManager.reportBehaviorWithDetail("20020", 6, model.getTitle());
                    } else {
                        LbTrackerManager.reportBehaviorWithDetail("20029", 5, model.getTitle());
                    }
                    currentPageIndex = -1;
                    tagKey = model.getKey();
                    // A plain reload, neither refresh nor load-more, which applyItems handles by
                    // clearing the list and adding the new rows.
                    requestPage(0, false, false);
                }
            }
        });
    }

    /**
     * Reloads from index 0; the first call after initViews sends isRefresh false, which still
     * replaces the list through applyItems' clear-and-add branch, and later calls send true.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        this.currentPageIndex = -1;
        requestPage(0, !this.initialLoad, false);
        initialLoad = false;
    }

    /**
     * Uses the loaded row count as the next start index, so with 50 rows loaded it asks from 50.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.requestPage(this.adapter.getData().size(), false, true);
    }

    /**
     * Empty-list placeholder with the shared empty image and no-data text.
     */
    private DataEmptyView createEmptyView() {
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return emptyView;
    }

    /**
     * Footer shown once every row is loaded.
     */
    private View createListTailView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.common_list_tail, null);
    }

    /**
     * Shows money flow and market value for nonzero type; boards reported as non-indexed get a
     * compact layout with the data columns, divider and refresh button hidden, the title text
     * shown and a 16 dp toggle icon.
     */
    private void updateColumnVisibility() {
        if (type == 0) {
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvMoneyFlow.setVisibility(View.VISIBLE);
            tvTotalMarketValue.setVisibility(View.VISIBLE);
        }
        if (StockMarketUtils.isBkNonIndexed(conceptIndex)) {
            tvMoneyFlow.setVisibility(View.GONE);
            tvTurnOver.setVisibility(View.GONE);
            tvTurnOverRate.setVisibility(View.GONE);
            tvTotalMarketValue.setVisibility(View.GONE);//总市值
            tvPrice.setVisibility(View.GONE);//最新价
            tvUpDown.setVisibility(View.GONE);//涨跌幅
            vLine.setVisibility(View.GONE);
            stockRefesh.setVisibility(View.GONE);
            tvShowTitle.setVisibility(View.VISIBLE);
            ivStockName.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = ivStockName.getLayoutParams();
            layoutParams.width = DimenUtils.dpToPx(16.0F);
            layoutParams.height = DimenUtils.dpToPx(16.0F);
        }
    }

    private void loadQuoteTip(String market, String counterId) {
        // Asks the guide manager for the market's guide type; no result or no guide config hides
        // the banner, otherwise it shows the localized title and opens the guide URL on tap. The
        // Kotlin callback returns null for Unit.
        MarketGuideV2Manager.INSTANCE.loadGuideType(this.getViewLifecycleOwner(), "",
                market, "option", (Function1<MarketGuideTypeV2, Unit>) v2 -> {
                    if (v2 == null) {
                        llQuoteTip.setVisibility(View.GONE);
                        return null;
                    }
                    MarketConfigure.GuideConfig guideConfig = v2.getMarketGuideConfig();
                    if (guideConfig == null) {
                        llQuoteTip.setVisibility(View.GONE);
                    } else {
                        tvQuoteTip.setText(MarketConfigure.getLanguageByMap(guideConfig.title_map));
                        llQuoteTip.setOnClickListener(v -> {
                            PageOpener.openCurrentPageUrl(guideConfig.guide_url);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        llQuoteTip.setVisibility(View.VISIBLE);
                    }
                    return null;
                });
    }

    /**
     * Merges a response into items. Empty load-more results and responses whose index no longer
     * matches currentPageIndex are ignored, so stale pages never overwrite a newer state.
     */
    private void applyItems(List<ConceptRankItemModel> contents, int index, boolean isRefresh, boolean isLoadMore) {

        // An empty result clears the list only for a current, non-load-more request, so a filter
        // with no rows empties the screen while an empty load-more keeps what is shown.
        if (CollectionUtils.isEmpty(contents)) {
            if (currentPageIndex == index && !isLoadMore) {
                items.clear();
                notifyAdapterChanged();
            }
            return;
        }
        if (currentPageIndex != index) {
            return;
        }
        // A refresh swaps in the new rows; the loop below then writes the same rows back at
        // positions 0 onward.
        if (isRefresh) {
            items.clear();
            items.addAll(contents);
            notifyAdapterChanged();
        }
        // With neither flag set, the old rows are dropped and the new rows added below.
        if (!isRefresh && !isLoadMore) {
            items.clear();
        }
        if (!isRefresh || isLoadMore) {
            items.addAll(contents);
        }
        // Writes each response row back at index, index+1 and so on while that position exists; a
        // load-more at 50 with 30 rows grows items to 80 and fills positions 50 to 79.
        int size = items.size();
        for (ConceptRankItemModel c : contents) {
            String counterId = c.getStock().getCounter_id();
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            // A row marks hasSpecialStock when its counter is a Hong Kong one that is not an index
            // or board.
            if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                hasSpecialStock = true;
            }
            if (index < size) {
                items.set(index, c);
            }
            index++;
        }
        notifyAdapterChanged();

    }

    /**
     * Tolerates a null adapter, which is the case until setupAdapter has run.
     */
    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onStockNameClick(View v) {
        toggleStockDesc();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShowTitleClick(View v) {
        toggleStockDesc();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flips tag visibility, saves it to preferences so the next fragment starts the same way,
     * swaps the icon and tells the adapter.
     */
    private void toggleStockDesc() {
        stockDescShown = !stockDescShown;
        if (stockDescShown) {
            MarketPreferences.setStockDescSwitch(true);
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_show));
        } else {
            MarketPreferences.setStockDescSwitch(false);
            ivStockName.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_stock_desc_close));
        }
        adapter.setShowTags(stockDescShown);
    }

    @Override
    public void onTraceInfo(TraceKeyValue listener) {
        listener.key = getSensorPageName();
        listener.value = conceptIndex;
    }


}
