/*
 * Wraps the trading drawer's content as a tab indicator above a ViewPager. It shows pages for
 * holdings, today's orders and, only on the target channel, the condition list. The host must call
 * bindDrawer with a FragmentManager and the VerticalDrawerLayout first. That call wires open/close
 * tracking, links the indicator and pager both ways, and builds the first pager. An account switch
 * rebuilds the tab list and a new adapter. An order-list change from OrderManager only rewrites
 * the title of the order tab at index 1. Listeners are added on attach and removed on detach.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.drawer.VerticalDrawerLayout;
import com.melritec.android.libui.drawer.ViewUtils;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.mdtrade.fragment.DealConditionListFragment;
import com.melritec.mdtrade.fragment.DealStockHoldFragment;
import com.melritec.mdtrade.fragment.MyOrderFragment;
import com.melritec.mdtrade.manager.OrderManager;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.mdtrade.utils.FlagHolder;
import com.melritec.trade.R;

import common.view.widget.CapitalAccountSwitchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

/**
 * 交易抽屉视图，主要用来抽屉内容的包装、状态监听和 view pager 处理
 */
public class DealDrawerView extends LinearLayout implements CapitalAccountSwitchListener, OrderListCallback {
    /**
     * Supplied by bindDrawer and handed to every new TabPagerAdapter built in setupPager.
     */
    private FragmentManager fragmentManager;
    /**
     * Filled by ButterKnife.bind in initView through DealDrawerView_ViewBinding, which looks the
     * view up in the inflated layout.
     */
    @BindView(9101)
    TabPageIndicator tabPageIndicator;
    @BindView(10059)
    ViewPager viewpager;
    /**
     * Set by bindDrawer; onTabTouched calls open2 on it, so tab touches rely on bindDrawer having
     * run.
     */
    private VerticalDrawerLayout drawerLayout;
    private final AccountService accountService;

    /**
     * Read by the adapter at the moment a holding is picked, so it can be set before or after
     * bindDrawer; while null, selections go nowhere.
     */
    private DealStockHoldFragment.OnStockSelectListener selectStockListener;

    // tab 控制
    private final List<PageTab> tabs = new ArrayList<>();
    /**
     * Replaced on every setupPager; it keeps its own list copy of the tabs, which updateOrderTab
     * also writes to.
     */
    private TabPagerAdapter pagerAdapter;

    public DealDrawerView(Context context) {
        this(context, null);
    }

    public DealDrawerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealDrawerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved through the router before initView, because initView registers this view as an
        // account-switch listener on it.
        accountService = RouterTable.INSTANCE.openAccountService().getRoute().getService();
        initView();
    }

    /**
     * Rebuilds the tabs in fixed order: hold, order, then condition. The order tab must stay at
     * index 1 because updateOrderTab and onTabTouched go by position. There are two tabs, or three
     * when the account helper reports the target channel.
     */
    private void refreshTabs() {
        tabs.clear();
        tabs.add(getHold());
        // No order-change event exists yet, so no track data is passed; the summary comes from
        // OrderManager's current orders.
        String orderSummary = buildOrderSummary(null);
        tabs.add(getOrder().withTitle(buildOrderTitle(orderSummary)));
        if (CapitalAccountHelper.getInstance().isTargetChannel()) {
            tabs.add(getCondition());
        }
    }

    /**
     * Joins the localized "today's orders" label, a space and the summary, then sets everything
     * after the label to 12dp. For example, a 4-character label with a 3-character summary gives
     * an 8-character title with the span over indices 4 to 8.
     */
    private CharSequence buildOrderTitle(String summary) {
        String orderString = getContext().getString(R.string.wealth_order_today);
        SpannableString title = new SpannableString(orderString + " " + summary);
        title.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)), orderString.length(), title.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    /**
     * Turns OrderManager's current orders, together with the optional track data, into compose
     * objects and formats their filled-ratio text.
     */
    private String buildOrderSummary(TrackLogData trackLogData) {
        OrderManager orderManager = OrderManager.getInstance();
        List<Order> orderList = orderManager.getOrders();
        String orderSummary;
        orderSummary = OrderUtils.Companion.getFilledRatioText(OrderUtils.Companion.toOrderComposes(orderList, trackLogData), true);
        return orderSummary;
    }

    private void initView() {
        // The drawer starts closed, so the shared flag is reset here; the state listener added in
        // bindDrawer flips it on open and close.
        FlagHolder.INSTANCE.setFlag(false);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // ButterKnife.bind needs in order to find them.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_deal_drawer_view, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        // This is the first registration; onAttachedToWindow removes it and adds it again.
        accountService.addAccountSwitchListener(this);
    }

    /**
     * 标签页点击回调
     */
    private void onTabTouched(int index, int currentItem) {
        // Any tab touch fully opens the drawer. It then reports a behavior event whose detail is
        // the label of tab 0, 1 or 2, or an empty string for any other index.
        drawerLayout.open2();
        LbTrackerManager.reportBehaviorWithDetail("70000", 21, index == 0 ?
                getContext().getString(R.string.market_stock_hold) : index == 1 ? getContext().getString(R.string.wealth_order_today) : index == 2 ? getContext().getString(R.string.market_condition_list) : "");
    }

    private void onTabSelected(int index) {
        // Indicator changes drive the pager; the page-change listener in bindDrawer drives the
        // indicator back.
        viewpager.setCurrentItem(index);
    }

    /**
     * The order of steps matters: the tab list is rebuilt before the new adapter copies it, and
     * that adapter is then given to both the indicator and the pager.
     */
    private void setupPager() {
        refreshTabs();
        pagerAdapter = new TabPagerAdapter(fragmentManager);
        pagerAdapter.setTabs(tabs);
        tabPageIndicator.setPagerAdapter(pagerAdapter);
        viewpager.setAdapter(pagerAdapter);
        // Keeps every page alive, so with three tabs the limit is 3 and switching tabs never
        // destroys a fragment.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /**
     * Needs at least two tabs, because the order tab is at index 1, so it does nothing before the
     * first setupPager. The adapter's list is a shallow copy, so its entry 1 is normally the same
     * PageTab. Writing both keeps them equal either way, and the indicator's tab 1 title is then
     * set directly.
     */
    private void updateOrderTab(String summary) {
        if (CollectionUtils.isEmpty(tabs) || tabs.size() <= 1) {
            return;
        }
        tabs.get(1).withTitle(buildOrderTitle(summary));
        if (pagerAdapter != null && pagerAdapter.getTabs() != null && pagerAdapter.getTabs().size() > 1) {
            pagerAdapter.getTabs().get(1).withTitle(tabs.get(1).getTitle());
        }
        tabPageIndicator.setTabTitle(tabs.get(1).getTitle(), 1);
    }

    /**
     * Key "2" is the adapter's fragment-cache key and tag "condition" picks the fragment type. The
     * application context lets these factories work without a view context.
     */
    public PageTab getCondition() {
        return new PageTab("2", "condition", AppContextHolder.getContext().getString(R.string.market_condition_list));
    }

    public PageTab getHold() {
        return new PageTab("0", "hold", AppContextHolder.getContext().getString(R.string.market_stock_hold));
    }

    public PageTab getOrder() {
        return new PageTab("1", "order", AppContextHolder.getContext().getString(R.string.wealth_order_today));
    }

    /**
     * 注册订单列表监听
     */
    @Override
    protected void onAttachedToWindow() {
        // The order listener is tied to the lifecycle owner derived from the context. Removing the
        // account listener before adding it keeps a single registration, even though initView or
        // an earlier attach already added it.
        super.onAttachedToWindow();
        OrderManager manager = OrderManager.getInstance();
        manager.addListener(ViewUtils.asLifecycleOwner(getContext()), this);
        accountService.removeAccountSwitchListener(this);
        accountService.addAccountSwitchListener(this);
    }

    /**
     * The whole pager is rebuilt because the presence of the condition tab depends on the account
     * channel.
     */
    @Override
    public void onCapitalAccountSwitch(CapitalAccountItem account) {
        setupPager();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both listeners are dropped here, and a later attach registers them again.
        super.onDetachedFromWindow();
        OrderManager manager = OrderManager.getInstance();
        manager.removeListener(this);
        accountService.removeAccountSwitchListener(this);
    }


    /**
     * Must run once after construction; it stores the fragment manager and drawer that setupPager
     * and onTabTouched use, then builds the first pager. Each further call adds another
     * drawer-state listener and another page-change listener.
     */
    public void bindDrawer(FragmentManager fragmentManager, VerticalDrawerLayout drawer) {
        this.fragmentManager = fragmentManager;
        this.drawerLayout = drawer;
        drawerLayout.addStateListener(new VerticalDrawerLayout.DrawerStateListener() {
            @Override
            public void onOpened() {
                // The flag is true while the drawer is open and false when it is closed; both
                // transitions are reported as behavior 20.
                FlagHolder.INSTANCE.setFlag(true);
                LbTrackerManager.reportBehaviorWithDetail("70000", 20, "打开");
            }

            @Override
            public void onClose() {
                FlagHolder.INSTANCE.setFlag(false);
                LbTrackerManager.reportBehaviorWithDetail("70000", 20, "收起");
            }
        });
        tabPageIndicator.setOnTabTouchListener((b, i) -> onTabTouched(b, i));
        tabPageIndicator.setOnTabChangeListener(this::onTabSelected);
        // Swiping the pager moves the indicator so the two stay in step.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabPageIndicator.setCurrentItem(position);
            }
        });
        setupPager();
    }

    @Override
    public void onOrderListChange(List<Order> dataList, int changeCount, TrackLogData trackLogData) {
        // Only the order tab's title changes; the event's track data goes into the new summary.
        updateOrderTab(buildOrderSummary(trackLogData));
    }

    public void setOnSelectStockListener(DealStockHoldFragment.OnStockSelectListener listener) {
        this.selectStockListener = listener;
    }

    /**
     * A mutable tab descriptor. withTitle changes the title in place and returns the same object,
     * which allows getOrder().withTitle(...) chaining and lets shared instances see the new title.
     */
    static class PageTab {
        //tab key
        String key;
        //页面类型，用于创建对应的页面
        String tag;
        CharSequence title;

        PageTab(String key, String tag, CharSequence title) {
            this.key = key;
            this.tag = tag;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }

        public PageTab withTitle(CharSequence title) {
            this.title = title;
            return this;
        }

    }

    /**
     * An inner class so that hold selections can reach the enclosing view's selectStockListener.
     * getItem serves fragments from a per-adapter cache keyed by tab key.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        //标签列表
        private List<PageTab> tabList;
        /**
         * Created lazily on first use; each new adapter from setupPager starts with an empty
         * cache, so fragments are created anew.
         */
        private Map<String, Fragment> fragmentCache;

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * 证券持仓选择
         *
         * @param item 选中的股票持仓信息
         */
        private void onStockHoldSelected(StockHold item) {
            if (selectStockListener != null) {
                selectStockListener.onStockSelected(item);
            }
        }

        /**
         * A null cache entry counts as missing, so a fragment is created and stored under the tab
         * key. For example, the first getItem(1) creates the order fragment under key "1", and
         * later calls return that same instance.
         */
        private Fragment getFragmentEnsureExist(int position) {
            PageTab tab = tabList.get(position);
            if (fragmentCache == null) {
                fragmentCache = new HashMap<>(tabList.size());
            }
            String key = tab.key;
            if (fragmentCache.get(key) == null) {
                Fragment fragment = createFragment(tab.tag);
                fragmentCache.put(key, fragment);
                return fragment;
            }
            return fragmentCache.get(key);
        }

        /**
         * 获取标签列表
         */
        public List<PageTab> getTabs() {
            return tabList;
        }

        @Override
        public int getCount() {
            // A null tab list gives zero pages instead of throwing.
            return tabList == null ? 0 : tabList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return getFragmentEnsureExist(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getTitle();
        }

        /**
         * 创建标签内容视图
         */
        protected Fragment createFragment(String tag) {
            // Any tag other than "hold" or "order", including "condition", falls through to the
            // condition-list page.
            if ("hold".equals(tag)) {
                //持仓页面
                DealStockHoldFragment fragment = DealStockHoldFragment.newInstance();
                // Holding selections go through onStockHoldSelected, which reads the view's
                // current listener.
                fragment.setSelectListener(this::onStockHoldSelected);
                return fragment;
            } else if ("order".equals(tag)) {
                //订单页面
                return MyOrderFragment.FACTORY.newInstance(0, "ALL", true, true);
            } else {
                return DealConditionListFragment.newInstanceShowInDeal(true);
            }
        }

        /**
         * Stores a copy so later changes to the view's list do not change the page count; null
         * clears it, and getCount then reports 0.
         */
        public void setTabs(List<PageTab> tabs) {
            if (tabs == null) {
                tabList = null;
                return;
            }
            tabList = new ArrayList<>(tabs);
        }

    }

}
