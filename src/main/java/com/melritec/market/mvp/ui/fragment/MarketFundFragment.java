/*
 * Builds the fund home screen: a scroll of fund modules, all bound to one shared
 * FundMainViewModel, followed by a pager of comment-article news tabs chosen by feature flags.
 * initContentView fills binding and tabViews, which initViews then uses to bind modules, set up
 * the pager and reorder modules listed by FundShortcuts. refreshData is the common refresh path,
 * reached from pull-to-refresh, resume, network recovery and EventBus events. It reloads each
 * enabled module and refreshes the current news page either when asked to or when the last page
 * refresh is more than 300000 ms (five minutes) old.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.databinding.MarketFragmentFindFundBinding;
import com.melritec.market.mvp.ui.utils.FundShortcuts;
import com.melritec.market.mvp.ui.widget.behavior.FixScrollerBarBehavior;
import com.melritec.market.mvvm.viewmodel.FundMainViewModel;

import stockevent.MarketTabEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.ReloadEvent;

import event.UpDownColorEvent;

import com.melritec.android.mdcomment.export.inter.RefreshView;

@SuppressLint("NonConstantResourceId")
public class MarketFundFragment extends LazyBaseFragment<IPresenter<?>> implements TraceInfoListener {
    /**
     * Pager positions already selected once; a later selection of the same position refreshes that
     * page instead of only marking it.
     */
    private ArrayMap<Integer, Boolean> loadedPages = new ArrayMap<>();
    private MarketFragmentFindFundBinding binding;
    private NewsSubPageTabAdapter pagerAdapter;
    private FundMainViewModel viewModel;
    /**
     * Maps module keys, as returned by FundShortcuts, to their views; keys missing from this map
     * are skipped when the modules are reordered.
     */
    private HashMap<String, View> tabViews = new HashMap<>();
    /**
     * Time of the last news page refresh, checked against 300000 ms in refreshData; it starts at
     * 0, so the first check always passes.
     */
    private long lastRefreshTime;
    /**
     * Cached feature flags that let refreshData skip disabled modules; testEnabled is re-read on
     * every resume, while companyEnabled is read only in initViews.
     */
    private boolean testEnabled;
    private boolean companyEnabled;

    /**
     * Re-reads the risk-test flag and enables or disables the risk test view's UI to match it.
     */
    private void updateTestState() {
        testEnabled = ConfigManager.getInstance().isFeatureEnabled("market_fund_test");
        binding.riskTestView.setUIEnabled(testEnabled);
    }

    public static MarketFundFragment newInstance() {
        MarketFundFragment fragment = new MarketFundFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void selectTab(int tab) {
        binding.marketViewpager.setCurrentItem(tab);
    }

    private void refreshDataSilently() {
        refreshData(false);
    }

    /**
     * Pager adapter whose pages are comment-article fragments created through the router, one for
     * each (title, topic) pair.
     */
    public static class NewsSubPageTabAdapter extends FixScrollerBarBehavior.FixScrollerBarPagerAdapter {
        private List<Pair<String, String>> tabs = new ArrayList<>();
        /**
         * Created lazily and sized to the tab count at first use; caching by position makes
         * getItem return the same instance every time.
         */
        private SparseArray<FBaseFragment<?>> fragmentCache;

        public NewsSubPageTabAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * Tabs are appended rather than replaced, and an empty list adds nothing.
         */
        public void addTabs(List<Pair<String, String>> list) {
            if (!CollectionUtils.isEmpty(list)) {
                for (Pair<String, String> tab : list) {
                    this.tabs.add(tab);
                }
            }
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @NonNull
        @Override
        public FBaseFragment<?> getItem(int position) {
            return getFragmentEnsureExist(position);
        }

        public FBaseFragment<?> getFragmentEnsureExist(int position) {
            if (fragmentCache == null) {
                fragmentCache = new SparseArray<>(tabs.size());
            }
            if (fragmentCache.get(position) == null) {
                // The pair's second value is the topic passed to the router, and the navigation
                // target is cast to FBaseFragment.
                FBaseFragment fragment = (FBaseFragment<?>) RouterTable.INSTANCE.openCommentArticleSimple("Post", tabs.get(position).second).navigate().getTarget();
                // Pages that implement RefreshView get setRefreshEnabled(false, true) before
                // caching, and refreshPage later drives them.
                if (fragment instanceof RefreshView) {
                    ((RefreshView) fragment).setRefreshEnabled(false, true);
                }
                fragmentCache.put(position, fragment);
                return fragment;
            }
            return fragmentCache.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).first;
        }
    }

    /**
     * Goes through the adapter cache, so the call reaches the same instance the pager shows; pages
     * not yet added are skipped.
     */
    private void refreshPage(int position) {
        Fragment currentPage = pagerAdapter.getItem(position);
        if (currentPage instanceof RefreshView && currentPage.isAdded()) {
            ((RefreshView) currentPage).finishRefresh();
        }
    }

    /**
     * Adds only the flagged tabs, in a fixed order, taking titles from indexes 0 to 3 of the
     * string array; for example, with only the market and column flags on, two tabs titled tabs[1]
     * and tabs[3] are added. With no tabs, both tab strips, the divider and the pager are hidden,
     * and llScroll gets a minimum height derived from the screen height.
     */
    private void setupNewsTabs() {
        if (ConfigManager.getInstance().isFeatureEnabled("market_fund_news_feed")) {
            String[] tabs = getResources().getStringArray(R.array.fund_bottom_tab_arrays);
            List<Pair<String, String>> pageTabs = new ArrayList<>();
            if (ConfigManager.getInstance().isFeatureEnabled("market_fund_news_featured")) {
                pageTabs.add(new Pair<>(tabs[0], "funds-features"));
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_fund_news_market")) {
                pageTabs.add(new Pair<>(tabs[1], "funds-market"));
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_fund_news_institution")) {
                pageTabs.add(new Pair<>(tabs[2], "funds-institutions"));
            }
            if (ConfigManager.getInstance().isFeatureEnabled("market_fund_news_column")) {
                pageTabs.add(new Pair<>(tabs[3], "fund-columns"));
            }
            pagerAdapter.addTabs(pageTabs);
        }

        // The minimum height is reset first, so a value set earlier does not remain when tabs
        // exist.
        binding.llScroll.setMinimumHeight(0);
        if (pagerAdapter.getCount() == 0) {
            binding.marketTabPageIndicatorTop.setVisibility(View.INVISIBLE);
            binding.marketTabPageIndicator.setVisibility(View.INVISIBLE);
            binding.marketTabDivider.setVisibility(View.INVISIBLE);
            binding.marketViewpager.setVisibility(View.INVISIBLE);
            //make it full screen
            binding.llScroll.setMinimumHeight(DensityUtils.getScreenHeight(getContext()) - 400);
        } else {
            binding.marketTabPageIndicatorTop.setVisibility(View.VISIBLE);
            binding.marketTabPageIndicator.setVisibility(View.VISIBLE);
            binding.marketTabDivider.setVisibility(View.VISIBLE);
            binding.marketViewpager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = MarketFragmentFindFundBinding.inflate(inflater, container, false);
        tabViews.put("cash_plus", binding.cashPlusView);
        tabViews.put("popular_fund", binding.fundHotSaleView);
        tabViews.put("best_performance", binding.recommendItemView);
        tabViews.put("theme_fund", binding.fundFeatureContainerView);
        tabViews.put("fund_house", binding.fundCompanyView);
        tabViews.put("fund_banner", binding.fundsBannerView);
        return binding.getRoot();
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FundMainViewModel.class);
    }

    @Override
    protected void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.riskTestView.bind(viewModel, this);
        updateTestState();
        binding.cashPlusView.bind(viewModel, this);
        binding.fundFeatureContainerView.bind(viewModel, this);
        binding.shortcutView.bind(viewModel, this);
        binding.recommendItemView.bind(viewModel, this);
        binding.fundHotSaleView.bind(viewModel, this);
        companyEnabled = ConfigManager.getInstance().isFeatureEnabled("market_fund_company");
        if (companyEnabled) {
            binding.fundCompanyView.bind(viewModel, this);
        }
        binding.fundCompanyView.setUIEnabled(companyEnabled);
        // With this behavior, only the currently shown page reaches RESUMED and the other pages
        // stay at STARTED.
        pagerAdapter = new NewsSubPageTabAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setupNewsTabs();
        binding.marketTabPageIndicator.setPagerAdapter(pagerAdapter);
        binding.marketViewpager.setAdapter(pagerAdapter);
        // Tab clicks move the pager, and pager selection updates the indicator in onPageSelected,
        // so the two stay in sync whichever one changes.
        binding.marketTabPageIndicator.setOnTabChangeListener(this::selectTab);
        binding.marketViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.marketTabPageIndicator.setCurrentItem(position);
                //首次选中只做标记，再次选中时刷新该页面
                if (loadedPages.get(position) == null) {
                    loadedPages.put(position, true);
                } else {
                    refreshPage(position);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData(true);
            // The spinner is closed after a fixed 500 ms, without waiting for the module loads to
            // finish.
            TaskExecutor.postDelayed(refreshLayout::finishRefresh, 500L);
        });
        List<String> wealthModuleList = FundShortcuts.INSTANCE.getWealthModuleList();
        if (!CollectionUtils.isEmpty(wealthModuleList)) {
            // Listed modules are re-inserted from child index 2 in FundShortcuts order, leaving
            // the first two children in place; for example, ["fund_house", "cash_plus"] puts
            // fundCompanyView at 2 and cashPlusView at 3. Unknown keys do not advance the index.
            int i = 2;
            for (String s : wealthModuleList) {
                View view = tabViews.get(s);
                if (view == null)
                    continue;
                // A view must leave its parent before addView accepts it, so it is removed first,
                // even when it is only moving within the same layout.
                binding.llScroll.removeView(view);
                binding.llScroll.addView(view, i);
                i += 1;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkStateManager.getInstance().addListener(netStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetworkStateManager.getInstance().removeListener(netStateListener);
    }

    /**
     * On a successful change with status 0, refreshes everything once if the risk test view has no
     * rule yet, and then stops listening; the binding check ignores callbacks when no view exists.
     */
    private final NetworkStateManager.NetStateListener netStateListener = new NetworkStateManager.NetStateListener() {
        @Override
        public void onNetStateChanged(boolean isSuccess, int status) {
            if (binding != null) {
                if (status == 0 && isSuccess) {
                    if (!binding.riskTestView.hasRule()) {
                        NetworkStateManager.getInstance().removeListener(this);
                        refreshData(true);
                    }
                }
            }
        }
    };

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The banner's auto-scroll stops whenever the fragment becomes invisible, and onStop stops
        // it as well.
        if (!isVisible && binding != null) {
            binding.fundsBannerView.stopAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LbTrackerManager.reportAuth("20001");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(ReloadEvent event) {
        // A reload event refreshes only the cash plus module.
        binding.cashPlusView.refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LbTrackerManager.reportEvent("20001");
        updateTestState();
        // The silent refresh runs 200 ms after resume; it reloads all enabled modules, but reloads
        // the news page only if five minutes have passed.
        binding.riskTestView.postDelayed(() -> {
            refreshDataSilently();
        }, 200);
        binding.shortcutView.refreshItems();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding != null && binding.fundsBannerView != null) {
            binding.fundsBannerView.stopAutoScroll();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDownColorEvent(UpDownColorEvent event) {
        // A color-setting change forces a full refresh, news page included.
        refreshData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_find_fund;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchListScrollTopEvent(MarketTabEvent event) {
        // Ignored unless the fragment is added and visible to the user, so only the shown screen
        // reacts to the event.
        if (!isAdded() || !getUserVisibleHint()) {
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // An offset of 0 expands the app bar back to the top before autoRefresh triggers the
            // refresh listener set in initViews.
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        binding.refreshLayout.autoRefresh();
    }

    /**
     * loadPage true always refreshes the current news page when tabs exist; false does so only
     * after the five-minute threshold.
     */
    private void refreshData(boolean loadPage) {
        if (binding == null) {
            return;
        }
        if (testEnabled) {
            binding.riskTestView.refreshData();
        }
        binding.fundsBannerView.refreshData();
        binding.recommendItemView.refreshData();
        binding.cashPlusView.refreshData();
        binding.fundHotSaleView.refreshData();
        if (companyEnabled) {
            binding.fundCompanyView.refreshData();
        }
        binding.fundFeatureContainerView.refreshData();
        // For example, after a page refresh at time T, silent calls skip the page until T plus
        // 300000 ms; the timestamp updates only when there is a page to refresh.
        if (loadPage || (System.currentTimeMillis() - lastRefreshTime > 300000L)) {
            if (pagerAdapter.getCount() > 0) {
                lastRefreshTime = System.currentTimeMillis();
                refreshPage(binding.marketViewpager.getCurrentItem());
            }
        }
    }

    @Override
    public String getSensorPageName() {
        return "lb_fund_home";
    }

    @Override
    public void onTraceInfo(TraceKeyValue traceKeyValue) {
        // The trace key uses the same page name that getSensorPageName returns.
        traceKeyValue.key = "lb_fund_home";
    }
}
