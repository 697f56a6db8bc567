/*
 * Builds the market screen's tab pager. refreshTabs assembles TabInfo entries from tenant, server
 * and feature configuration plus the broker list, and FindTabAdapter turns each entry into a child
 * fragment on demand. onResume runs setupPager and then selectMarketTab, so tabs exist before a
 * routed tab index is applied. The adapter holds a reference to the tabs list, so refreshTabs
 * changes what it shows by editing that list in place. onDestroyView clears initialized so a
 * recreated view gets the adapter and listeners again, while EventBus stays registered until
 * onDestroy.
 */
package com.melritec.market.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.MarketTabScrollViewPager;
import com.melritec.android.mdmarket.export.market.MarketModuleManager;
import com.melritec.android.mdmarket.export.router.MarketConfigureService;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.common.base.LazyBaseFragment;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.HomeTabRouterManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.TabInfo;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment;
import com.melritec.market.mvp.ui.fragment.market.MarketDiscoverFragment;

import app.option.ServiceLocator;
import app.event2.MainChangeFlag;
import vendor.VendorLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
@Route(path = "/market/findTab")
public class MarketTabFragment extends LazyBaseFragment<IPresenter<?>> implements TabPageIndicator.OnTabChangeListener {

    @BindView(R.id.market_tl_stock_rank)
    TabPageIndicator stockRankTb;
    @BindView(R.id.v_gradient)
    View vGradient;
    @BindView(R.id.market_vp_stock_rank)
    MarketTabScrollViewPager stockRankVp;
    @BindView(R.id.tip_frame)
    NoticeFrameView mNoticeFrameView;
    @BindView(R.id.ll_mine_title)
    HomeTabTitleView mHomeTabTitleView;

    /**
     * True once the current view has its adapter, listeners and start position; cleared in
     * onDestroyView.
     */
    private boolean initialized;
    /**
     * The same instance for the fragment's whole life; the adapter reads it directly, so it is
     * only ever changed in place, never replaced.
     */
    private final List<TabInfo> tabs = new ArrayList<>();
    /**
     * Created lazily by refreshTabs; the vendor login event drops it to force a new one.
     */
    FindTabAdapter adapter;
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private MarketTenantConfigService tenantConfigService = (MarketTenantConfigService) ServiceLocator.instance.tenantConfigService().build().navigation();

    /**
     * Passes the tab keys in display order to HomeTabRouterManager under the "market" name. A
     * negative index means no tab was requested and the current selection stays; otherwise the
     * indicator and the pager are moved together so they stay in step.
     */
    private void selectMarketTab() {
        List<String> keys = new ArrayList<>();
        for (TabInfo tab : tabs) {
            keys.add(tab.getKey());
        }
        int takeSecondTabIndex = HomeTabRouterManager.Companion.getInstance().takeSecondTabIndex(keys, "market");
        if (takeSecondTabIndex < 0) {
            return;
        }
        stockRankTb.setCurrentItem(takeSecondTabIndex);
        stockRankVp.setCurrentItem(takeSecondTabIndex);
    }

    private void setupPager() {
        // The first run for each view registers events and sets up modules once, builds tabs and
        // the adapter, and restores the saved tab. Later resumes only rebuild the tab list and diff it.
        if (!initialized) {
            // Module setup shares this guard with registration. Because unregistering happens only
            // in onDestroy, a view recreated later skips module setup even though initialized is
            // false again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
                MarketModuleManager.INSTANCE.registerModuleService(((MarketConfigureService) ServiceLocator.instance.configureService().build().navigation()).getModuleService());
                MarketModuleManager.INSTANCE.initModuleMap();
            }
            // Must come before setAdapter, because refreshTabs creates the adapter when it is
            // null. With notify set to true, the entries go straight into tabs, so no diff or
            // adapter swap happens here.
            refreshTabs(true);
            stockRankVp.setAdapter(adapter);
            stockRankTb.setPagerAdapter(adapter);
            stockRankTb.setOnTabChangeListener(this);
            stockRankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // On page 1, the child fragment at list index 1 gets onTabVisible if it is a
                    // MarketAllNewFragment that is added and not detached; the size check prevents
                    // an out-of-range get.
                    if (position == 1) {
                        List<Fragment> fragments = getChildFragmentManager().getFragments();
                        if (!CollectionUtils.isEmpty(fragments) && fragments.size() > position) {
                            Fragment fragment = fragments.get(position);
                            if (fragment instanceof MarketAllNewFragment && fragment.isAdded() && !fragment.isDetached()) {
                                ((MarketAllNewFragment) fragment).onTabVisible();
                            }
                        }
                    }
                    //2：滑动切换
                    stockRankTb.setCurrentItem(position);
                    // Only positions 0 to 2 are reported, each with a fixed label, whatever tab
                    // actually sits there; type 2 marks a swipe, matching type 1 in onTabChanged.
                    if (position == 0) {
                        LbTrackerManager.reportBehaviorWithDetail("20017", 2, "全部");
                    } else if (position == 1) {
                        LbTrackerManager.reportBehaviorWithDetail("20017", 2, "新股");
                    } else if (position == 2) {
                        LbTrackerManager.reportBehaviorWithDetail("20017", 2, "基金");
                    }
                    accountService.setStatusCode(position);
                }
            });
            int skinModeValue = accountService.getSkinModeValue();
            // A stored index is used only if it fits the current tab count; for example, a stored
            // 3 with three tabs falls back to 0.
            if (skinModeValue < adapter.getCount()) {
                stockRankVp.setCurrentItem(skinModeValue);
                stockRankTb.setCurrentItem(skinModeValue);
            } else {
                stockRankVp.setCurrentItem(0);
                stockRankTb.setCurrentItem(0);
            }
            initialized = true;
        } else {
            refreshTabs(false);
        }
    }

    /**
     * With notify true, the tabs list itself is rebuilt and nothing is compared. With notify
     * false, a new list is built and copied into tabs only if it differs, so an unchanged
     * configuration leaves the pager and its fragments alone.
     */
    private void refreshTabs(boolean notify) {
        // A missing adapter means a fresh start, so old entries are discarded and a new adapter is
        // bound to the same list.
        if (adapter == null) {
            tabs.clear();
            adapter = new FindTabAdapter(getChildFragmentManager(), tabs);
        }
        List<TabInfo> tabList;
        if (notify) {
            tabList = tabs;
        } else {
            tabList = new ArrayList<>();
        }
        tabList.clear();
        boolean needRefresh = false;
        // Made of the account level followed by the display name and stored on every tab built
        // here. It is one of the compared fields, so a change in either value forces a rebuild.
        final String targetUrl = accountService.getLevel() + accountService.getDisplayName();
        // Tab order follows these blocks: discover, market, fund, structured product, wealth
        // product, virtual assets, then brokers. A disabled tab shifts later ones down, which
        // changes the positions that tracking and onFundTabChangeEvent use.
        if (tenantConfigService.isDiscoverEnabled()) {
            tabList.add(new TabInfo(
                    "discover",
                    R.string.market_discover_tab_name,
                    null,
                    targetUrl,
                    null
            ) {
                @Override
                public Fragment createFragment() {
                    return MarketDiscoverFragment.newInstance();
                }
            });
        }
        if (tenantConfigService.hasMarketPortalTabs()) {
            tabList.add(new TabInfo(
                    "market",
                    R.string.market_market_tab_name,
                    null,
                    targetUrl,
                    null
            ) {
                @Override
                public Fragment createFragment() {
                    return MarketAllNewFragment.newInstance();
                }
            });
        }
        String wealthUrl = ConfigManager.getInstance().getFullUrl("wealth_product_tab_url");
        String wealthTabName = ConfigManager.getInstance().getLocalizedText("wealth_product_tab_name");
        boolean hasWealthTab = false;
        // The wealth tab needs both a URL and a name; when present, it replaces the fund and
        // structured product tabs.
        if (!TextUtils.isEmpty(wealthUrl) && !TextUtils.isEmpty(wealthTabName)) { //先用服务端给的地址
            hasWealthTab = true;
        }
        if (!hasWealthTab && ConfigManager.getInstance().isFeatureEnabled("market_fund_tab")) {//如果服务端标签地址为空，并有全部产品的公募基金开关，就到原生模块内的基金页
            tabList.add(new TabInfo(
                    "fund",
                    R.string.market_find_child_fund,
                    ConfigManager.getInstance().getLocalizedText("market_wealth_tab_name"),
                    targetUrl,
                    null
            ) {
                @Override
                public Fragment createFragment() {
                    return MarketFundFragment.newInstance();
                }
            });
        }
        String structured_product_tab_url = ConfigManager.getInstance().getFullUrl("structured_product_tab_url");
        if (!hasWealthTab && !TextUtils.isEmpty(structured_product_tab_url)) {//如果服务端标签地址为空，但有结构类产品地址，就有结构类产品标签，用结构类产品地址：structured_product_tab_url
            String structuredProductTabName = ConfigManager.getInstance().getLocalizedText("structured_product_tab_name");
            // A structured product URL without a name adds no tab.
            if (!TextUtils.isEmpty(structuredProductTabName)) {
                tabList.add(new TabInfo(
                        "structured_product",
                        0,
                        structuredProductTabName,
                        targetUrl,
                        structured_product_tab_url
                ) {
                    @Override
                    public Fragment createFragment() {
                        return (Fragment) RouterTable.INSTANCE.openWebviewFragment(structured_product_tab_url, true).get();
                    }
                });
            }
        }
        if (hasWealthTab) {//如果服务端标签地址不为空，就用服务端标签地址
            tabList.add(new TabInfo(
                    "wealth_product",
                    0,
                    wealthTabName,
                    targetUrl,
                    wealthUrl
            ) {
                @Override
                public Fragment createFragment() {
                    return (Fragment) RouterTable.INSTANCE.openWebviewFragment(wealthUrl, true).get();
                }
            });
        }
        if (AppConfigManager.getInstance().isShowVa()) {
            tabList.add(
                    new TabInfo(
                            "fictitious_assets",
                            R.string.common_market_va,
                            null,
                            targetUrl,
                            null
                    ) {
                        @Override
                        public Fragment createFragment() {
                            return MarketFictitiousAssetsFragment.newInstance();
                        }
                    }
            );
        }
        // Broker tabs from the long port service are appended last, in the order that service
        // returns them.
        tabList.addAll(RouterTable.INSTANCE.openLongPortService().get().getBrokerList());
        // False only when notify is true, since tabList is then tabs itself.
        if (tabs != tabList) {
            // For example, after the vendor login event the adapter is null and tabs has been
            // cleared, so any non-empty new list differs by size and is copied in.
            if (tabs.size() != tabList.size()) {
                needRefresh = true;
            } else for (int i = 0; i < tabList.size(); i++) {
                TabInfo oldInfo = tabs.get(i);
                TabInfo newInfo = tabList.get(i);
                // Two entries match only if key, title, id and target URL are all equal at the
                // same position, so a reordering counts as a change.
                if (!oldInfo.getKey().equals(newInfo.getKey())
                        || !oldInfo.getTitle().equals(newInfo.getTitle())
                        || !oldInfo.getId().equals(newInfo.getId())
                        || !oldInfo.getTargetUrl().equals(newInfo.getTargetUrl())) {
                    needRefresh = true;
                    break;
                }
            }
            if (needRefresh) {
                tabs.clear();
                tabs.addAll(tabList);
                // The adapter is set again on both views before notifyDataSetChanged, which also
                // attaches a newly created adapter; the pager then follows the indicator's
                // selected index.
                stockRankTb.setPagerAdapter(adapter);
                stockRankVp.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                stockRankVp.setCurrentItem(stockRankTb.getSelectedTabIndex());
            }
        }
        // Keeps every created tab page in memory, because the limit equals the tab count; with 5
        // tabs the limit is 5, more than the 4 neighbours any page can have.
        stockRankVp.setOffscreenPageLimit(tabList.size());
    }

    private void initView() {
        applySkin();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The gradient runs from transparent on the left to bg_color on the right and is reapplied
        // on every skin change.
        vGradient.setBackground(ShapeDrawables.INSTANCE.createGradientDrawableFromRes(
                R.color.transparent,
                R.color.bg_color,
                null,
                GradientDrawable.Orientation.LEFT_RIGHT)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_find_tab;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // Bound to the view lifecycle, so observation ends with the view.
        mHomeTabTitleView.observeFoldState(getViewLifecycleOwner());
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mNoticeFrameView.stopQuoteNotifyView();
        mHomeTabTitleView.releaseListeners();
        // Clearing this makes the next onResume attach the adapter and listeners to the new view's
        // pager and indicator.
        initialized = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFundTabChangeEvent(MainChangeFlag event) {
        // Needs at least three tabs, then jumps to index 2 regardless of which tab is there; the
        // event is only checked for null.
        if (adapter == null || adapter.getCount() < 3) return;
        if (null != event) {
            if (null != stockRankVp) {
                stockRankVp.setCurrentItem(2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupPager runs first so that selectMarketTab reads the current tab keys.
        setupPager();
        selectMarketTab();
    }

    @Override
    public void onTabChanged(int index) {
        // Indicator clicks move the pager; tracking mirrors the swipe path with type 1, for
        // positions 0 to 2 only.
        stockRankVp.setCurrentItem(index);
        //1：点击切换
        if (index == 0) {
            LbTrackerManager.reportBehaviorWithDetail("20017", 1, "全部");
        } else if (index == 1) {
            LbTrackerManager.reportBehaviorWithDetail("20017", 1, "新股");
        } else if (index == 2) {
            LbTrackerManager.reportBehaviorWithDetail("20017", 1, "基金");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorLoginPageOpen(VendorLoginEvent event) {
        // Dropping the adapter makes refreshTabs clear tabs and create a new adapter, so the
        // comparison always sees a change when the new list is non-empty, and every child page is
        // rebuilt.
        adapter = null;
        refreshTabs(false);
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment reaches resumed
     * and the others stop at started. getItem builds a new fragment from the TabInfo each time the
     * pager asks for one.
     */
    public static class FindTabAdapter extends FragmentStatePagerAdapter {

        private List<TabInfo> tabs;

        FindTabAdapter(FragmentManager fm, List<TabInfo> tabs) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabs = tabs;
        }

        private Fragment getFragmentEnsureExist(int position) {
            // A position past the end of the list gives an empty Fragment instead of an exception,
            // covering a pager position that outlives a shorter list.
            if (position >= tabs.size()) {
                return new Fragment();
            }
            return tabs.get(position).createFragment();
        }

        @Override
        public int getCount() {
            if (tabs == null) {
                return 0;
            }
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentEnsureExist(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An out-of-range position gets an empty title.
            if (position >= tabs.size()) {
                return "";
            }
            return tabs.get(position).getTitle();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
