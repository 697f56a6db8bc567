/*
 * Shows a ranked stock list in a pull-to-refresh vertical RecyclerView, with a filter popup for
 * picking which tab's key to load. The factory methods put the counter id, tabs and an optional
 * initial tag key into the arguments. initParams reads the tabs back and gets the view model, and
 * initViews then wires up the list, refresh layout, observer and click handlers. Every load goes
 * through requestData, which stores the work as pendingAction and runs it at once only when the
 * fragment is added; otherwise initViews runs it later. A load starts the refresh animation and
 * guide tip and asks the view model for data, and the view model's LiveData callback stops the
 * spinner and redraws the adapter, which reads the view model's item list directly.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melritec.android.libui.drawer.BaseDrawerFragment;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.android.mdmarket.export.entity.MarketConfigure;
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdnews.export.api.NewsNavApi;
import com.melritec.android.mdnews.export.entity.BaseTabData;
import com.melritec.android.mdnews.export.inter.TabPopDismissListener;
import com.melritec.android.mdnews.export.inter.TabPopupWindow;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.manager.MarketGuideV2Manager;
import com.melritec.market.mvp.model.entity.HotRankTagBeanNew;
import com.melritec.market.mvp.model.event.RankFilterOpenEvent;
import com.melritec.market.mvp.ui.adapter.HotListStockAdapter;
import com.melritec.market.mvp.ui.adapter.IndustryCompareDataContentAdapter;
import com.melritec.market.mvvm.viewmodel.StockLBHotListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

import app.option.ServiceLocator;

@SuppressLint("NonConstantResourceId")
public class HotStockLBListFragment extends BaseDrawerFragment {

    @BindView(R2.id.rl_lbs)
    RecyclerView rlLibs;
    @BindView(R2.id.rl_data)
    RecyclerView rlData;
    @BindView(R2.id.market_submitted_data_error)
    DataErrorView errorView;
    @BindView(R2.id.iv_stock_refesh)
    ImageView ivStockRefesh;
    @BindView(R2.id.common_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.filter_title)
    TextView filterTitle;
    @BindView(R2.id.rank_filter)
    ImageView filterImage;
    @BindView(R2.id.lbh_right)
    SyncHorizontalScrollView lbHorizontalScrollView;
    @BindView(R2.id.v_anchor)
    View vAnchor;
    //-- 点击报价提示文案
    @BindView(R2.id.ll_quote_tip)
    LinearLayout llQuoteTip;
    @BindView(R2.id.tv_quote_tip)
    TextView tvQuoteTip;
    /**
     * Built in setupDataList over viewModel.getItems(), so a change in loaded content only needs
     * notifyDataSetChanged rather than a new list.
     */
    private HotListStockAdapter adapter;
    /**
     * Tabs from the "tab_seconds" argument; initViews calls tabs.size() and onFilterClick iterates
     * them, so the fragment needs that argument set.
     */
    private ArrayList<HotRankTagBeanNew> tabs;
    @BindView(R2.id.divider_linear_layout)
    DividerLinearLayout dividerLinearLayout;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R2.id.in_view)
    View inView;
    /**
     * Used here only as the recycled-view pool cap for view type 0 in rlData; load-more is turned
     * off, so no paging uses it.
     */
    private static final int PAGE_SIZE = 20;


    private StockLBHotListViewModel viewModel;
    private MarketConfigureService marketConfigureService;
    /**
     * Tab currently chosen; null until the first filter click or tab pick, then passed to the
     * popup as the highlighted tab.
     */
    private HotRankTagBeanNew selectedTag;
    /**
     * Recreated on every filter click; showPopupAt reads it when the delayed post fires.
     */
    private TabPopupWindow<?> filterPopup;
    /**
     * Registered with the header's horizontal scroll view and also handed to the adapter, so both
     * scroll through one manager.
     */
    private ScrollSyncManager scrollSynchronizer = new ScrollSyncManager();

    /**
     * Computed once when the class loads. onFilterClick compares the filter title's window y
     * against it: on a 2000 px tall screen, a title at y=1100 is past 1000, so RankFilterOpenEvent
     * is posted and the popup waits 25 ms.
     */
    private static final int HALF_SCREEN_HEIGHT = DensityUtils.getScreenHeight(AppContextHolder.getContext()) / 2;
    /**
     * Deferred load built by requestData; loadData clears it after running, and initViews runs it
     * if a request came in before the views existed.
     */
    private Runnable pendingAction;
    private boolean lastFilterState = false;
    /**
     * Set from the adapter's scroll-state callback in setupDataList.
     */
    private boolean filterExpanded = false;


    public HotStockLBListFragment() {
        marketConfigureService = ServiceLocator.instance.configureService().get();
    }

    /**
     * Both factories store the counter id and tabs in the argument bundle; initParams reads only
     * the tabs back.
     */
    public static HotStockLBListFragment newInstance(String counterId, ArrayList<HotRankTagBeanNew> tabs) {
        HotStockLBListFragment hotStockLBListFragment = new HotStockLBListFragment();
        Bundle args = new Bundle();
        args.putString("counter_id", counterId);
        args.putParcelableArrayList("tab_seconds", tabs);
        hotStockLBListFragment.setArguments(args);
        return hotStockLBListFragment;
    }

    /**
     * Same as newInstance, but also stores the "initTagKey" argument.
     */
    public static HotStockLBListFragment newInstanceWithTag(String counterId, ArrayList<HotRankTagBeanNew> tabs, String initTagKey) {
        HotStockLBListFragment hotStockLBListFragment = new HotStockLBListFragment();
        Bundle args = new Bundle();
        args.putString("counter_id", counterId);
        args.putParcelableArrayList("tab_seconds", tabs);
        args.putString("initTagKey", initTagKey);
        hotStockLBListFragment.setArguments(args);
        return hotStockLBListFragment;
    }

    @Override
    protected void onFirstVisible() {

    }


    @Override
    public void applySkin() {
        super.applySkin();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void dismissProgress() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(250);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_lb_hot_list_stock;
    }


    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("tab_seconds")) {
            tabs = getArguments().getParcelableArrayList("tab_seconds");
        }
        viewModel = new ViewModelProvider(this).get(StockLBHotListViewModel.class);
    }


    @Override
    protected void initViews() {
        setupDataList();
        configureRefreshLayout();
        initObserver();
        initClick();
        initFilterClick();
        // The market is the second dash-separated part of the first tab's key, e.g. "rank-HK-up"
        // gives "HK"; with no tabs or no dash it stays empty and no footer is added.
        String market = "";
        if (tabs.size() > 0) {
            String[] keys = tabs.get(0).getKey().split("-");
            if (keys.length > 1) {
                market = keys[1];
            }
        }
        // The footer is added only when the config reports HK level zero and the market part
        // contains "hk", ignoring case.
        if (AppConfigManager.getInstance().isHkMarketLevelZero() && market.toLowerCase().contains("hk")) {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.common_view_bmp_tips_footer, rlData, false);
            adapter.setFooterView(footerView);
        }
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    /**
     * Only pull-down refresh is enabled; load-more is off in every mode, so the whole list comes
     * from one load.
     */
    private void configureRefreshLayout() {
        //刷新相关
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Placeholder attached lazily by onDataLoaded on the first data callback.
     */
    private DataEmptyView createEmptyView() {
        DataEmptyView emptyView = new DataEmptyView(getContext());
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data);
        return emptyView;
    }

    /**
     * Sets a new LinearLayoutManager with the given orientation on the view and returns it.
     */
    private LinearLayoutManager createLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }

    private void setupDataList() {
        createLinearLayoutManager(rlData, RecyclerView.VERTICAL);
        adapter = new HotListStockAdapter(this, rlData, viewModel.getItems(), scrollSynchronizer);
        rlData.getRecycledViewPool().setMaxRecycledViews(0, PAGE_SIZE);
        rlData.setAdapter(adapter);
        // Adapter listening is on only while the list is idle; the dragging case falls through to
        // settling, so both turn it off.
        rlData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        adapter.setListenerActive(true);//静止时启用
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 拖拽时关闭
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter.setListenerActive(false);//惯性滚动时禁用
                        break;
                }
            }
        });
        scrollSynchronizer.addScroll(lbHorizontalScrollView);
        adapter.setScrollListener(new IndustryCompareDataContentAdapter.ScrollListener() {
            // Copies the adapter's scrolling flag into filterExpanded whenever lastFilterState is
            // false or the two values differ.
            @Override
            public void onScrollStateChanged(boolean isScrolling) {
                if (filterExpanded != isScrolling || !lastFilterState) {
                    filterExpanded = isScrolling;
                }
            }

            @Override
            public void onScroll(int index) {

            }
        });
    }

    private void initClick() {
        // The refresh icon starts the refresh layout, whose listener then reloads, so both paths
        // end in onRefresh.
        ivStockRefesh.setOnClickListener(v -> onRefreshButtonClick(v));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onRefreshButtonClick(View v) {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Reloads with force set, using the view model's current key and the last tag key passed to
     * requestData.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        requestData(viewModel.getKey(), true, initTagKey);
    }

    private void initObserver() {
        // The fragment is the LiveData owner, so callbacks stop once it is destroyed.
        viewModel.getLiveData().observe(this, quotes -> onDataLoaded(quotes));
    }

    /**
     * Always stops the spinner; a null or empty result skips the redraw and leaves the empty view
     * to show.
     */
    private void onDataLoaded(List<?> quotes) {
        dismissProgress();
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        if (quotes != null && quotes.size() != 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Last tag key given to requestData; pull refresh and tab picks pass it on again.
     */
    String initTagKey = "";

    /**
     * May be called before the fragment is added: the load waits in pendingAction for initViews. A
     * later call replaces an earlier one that has not yet run.
     */
    public void requestData(String counterId, boolean force, String initTagKey) {
        this.initTagKey = initTagKey;
        pendingAction = () -> loadData(initTagKey, counterId, force);
        if (isAdded() && !isDetached()) {
            pendingAction.run();
        }
    }

    /**
     * pendingAction is cleared only after the view model call, so initViews does not repeat a load
     * already started here.
     */
    private void loadData(String initTagKey, String counterId, boolean force) {
        showProgress(initTagKey);
        viewModel.loadHotList(counterId, force, this);
        pendingAction = null;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the scroll listener, whose anonymous class holds this fragment.
        adapter.setScrollListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows each time the fragment resumes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onTagSelected(int position, List<HotRankTagBeanNew> tabs) {
        // Reports the pick, then reloads with force set, using the picked tab's key as the counter
        // id.
        LbTrackerManager.reportBehaviorWithDetail(
                "20042",
                2,
                tabs.get(position).getTitle());
        selectedTag = tabs.get(position);
        if (selectedTag != null) {
            requestData(selectedTag.getKey(), true, initTagKey);
        }
    }

    private void showFilterPopup() {
        showPopupAt(vAnchor);
    }

    private void onFilterClick(View v) {
        // Needs a non-empty tab list; otherwise the click does nothing. Before any tag was picked,
        // the tab matching the loaded key (or the first tab) is taken as selected.
        if (selectedTag == null && !CollectionUtils.isEmpty(tabs)) {
            selectedTag = findTabByKey(viewModel.getKey());
        }
        if (!CollectionUtils.isEmpty(tabs) && selectedTag != null) {
            filterPopup = NewsNavApi.api.getNewsService().get()
                    .createSubpageMenu(getActivity(), tabs, selectedTag, new FilterPopupCallback(this));
            if (filterPopup.isShowing()) {
                filterPopup.dismiss2();
                filterTitle.setVisibility(View.GONE);
            } else {
                int[] location = new int[2];
                filterTitle.getLocationInWindow(location);
                boolean showPopBottom = location[1] > HALF_SCREEN_HEIGHT;
                if (showPopBottom) {
                    EventBus.getDefault().post(new RankFilterOpenEvent());
                }
                // The tab strip is hidden and the title shown while the popup is open;
                // FilterPopupCallback.onDismiss brings back the strip and the down arrow.
                rlLibs.setVisibility(View.GONE);
                filterTitle.setVisibility(View.VISIBLE);
                filterImage.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.market_icon_arrow_up2));
                // A title in the lower half delays the popup 25 ms after the event is posted;
                // otherwise it opens on the next pass of the message queue.
                filterTitle.postDelayed(() -> showFilterPopup(), showPopBottom ? 25 : 0);
            }
        }
    }

    private void initFilterClick() {
        filterImage.setOnClickListener(v -> onFilterClick(v));
    }

    /**
     * Returns the first tab whose key equals the given key, falling back to the first tab; tabs
     * must be non-empty, which onFilterClick checks before calling.
     */
    private HotRankTagBeanNew findTabByKey(String key) {
        for (HotRankTagBeanNew tab : tabs) {
            if (tab.getKey().equals(key)) {
                return tab;
            }
        }
        return tabs.get(0);
    }

    @Override
    public void showProgress(String initTagKey) {
        if (smartRefreshLayout != null && !smartRefreshLayout.isRefreshing() && !smartRefreshLayout.isLoading()) {
            smartRefreshLayout.autoRefresh(smartRefreshLayout.isAttachedToWindow() ? 0 : 50, 300, 1, true);
            // The guide tip is hidden when no guide type or config comes back; otherwise it shows
            // the localized title and opens the guide URL on tap.
            MarketGuideV2Manager.INSTANCE.loadGuideType(getViewLifecycleOwner(), "", initTagKey, "", new Function1<MarketGuideTypeV2, Unit>() {
                @Override
                public Unit invoke(@Nullable MarketGuideTypeV2 guideTypeV2) {
                    if (guideTypeV2 == null) {
                        llQuoteTip.setVisibility(View.GONE);
                        return null;
                    }
                    MarketConfigure.GuideConfig marketGuideConfig = guideTypeV2.getMarketGuideConfig();
                    if (marketGuideConfig != null) {
                        llQuoteTip.setVisibility(View.VISIBLE);
                        tvQuoteTip.setText(MarketConfigure.getLanguageByMap(marketGuideConfig.title_map));
                        tvQuoteTip.setOnClickListener(v -> {
                            PageOpener.openCurrentPageUrl(marketGuideConfig.guide_url);
                        });
                    } else {
                        llQuoteTip.setVisibility(View.GONE);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * On API 24 and 25 the popup is placed with explicit offsets taken from the anchor's window
     * position, while other versions use anchorTo. It is skipped once the fragment is no longer
     * added, since this runs from a delayed post.
     */
    private void showPopupAt(View popupAnchorView) {
        if (isAdded() && !isDetached()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                int[] location = new int[2];
                popupAnchorView.getLocationInWindow(location);
                int xOff = 0;
                int yOff = location[0];
                int viewY = location[1];
                filterPopup.showAsDropDown(popupAnchorView, xOff, yOff, viewY + popupAnchorView.getHeight());
            } else {
                filterPopup.anchorTo(popupAnchorView);
            }
        }
    }

    /**
     * Hides the refresh icon when isShow is true and shows it when false.
     */
    public void setRefreshVisible(boolean isShow) {
        ivStockRefesh.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Static nested listener holding an explicit fragment reference; the popup reports picks and
     * dismissal through it.
     */
    static class FilterPopupCallback implements TabPopDismissListener {

        final HotStockLBListFragment fragment;

        FilterPopupCallback(HotStockLBListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onTabPicked(BaseTabData tab) {
            for (int i = 0; i < fragment.tabs.size(); i++) {
                if (fragment.tabs.get(i).getTitle().equals(tab.getTitle())) {
                    fragment.rlLibs.scrollToPosition(i);
                    fragment.onTagSelected(i, fragment.tabs);
                }
            }
        }

        @Override
        public void onDismiss() {
            fragment.rlLibs.setVisibility(View.VISIBLE);
            fragment.filterImage.setImageResource(SkinCompatResources.getTargetResId(fragment.getContext(), R.mipmap.market_icon_arrow_down2));
        }

    }

}
