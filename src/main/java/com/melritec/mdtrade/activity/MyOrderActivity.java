/*
 * Shows the user's orders in a ViewPager of tabs. The tab titles come from a string array chosen
 * by whether grid trade is on, and the first title carries a count rebuilt from OrderManager's
 * orders at setup and on every order-list change. Injected extras pick the opening tab, the
 * initial filter keyword and the search text. Tapping the search box opens a stock picker; a pick
 * fills the box and filters every tab through the adapter, and emptying the box resets the filter.
 * The static starters launch directly when logged out or with no trade service, otherwise only
 * after a face check succeeds.
 */
package com.melritec.mdtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdtrade.export.entity.Order;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.android.mdtrade.export.inter.OrderListCallback;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.SubscribeManagerImpl;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ClickThrottle;
import com.melritec.core.network.TrackLogData;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.mdtrade.adapter.OrderTabAdapter;
import com.melritec.mdtrade.manager.OrderManager;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.trade.R;
import com.melritec.trade.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;

import app.trade.market.StockSelectCallback;

import common.view.widget.CapitalAccountSwitchListener;

import java.util.List;

import appcontext.AppContextHolder;

@Route(path = "/trade/order_list")
public class MyOrderActivity extends TokenInvalidWatcherBaseActivity
        implements TabPageIndicator.OnTabChangeListener,
        CapitalAccountSwitchListener, OrderListCallback {

    /**
     * Tab index as text; initViews switches tabs only when NumberUtils.parseIndex gives a
     * non-negative value.
     */
    @Autowired(name = "type")
    public String orderType = "-1";
    /**
     * When non-empty, it becomes the adapter's starting filter keyword and the counter id behind
     * the search box text.
     */
    @Autowired(name = "counter_id")
    public String counterId;
    /**
     * Fills the search box only when both this and counterId are non-empty.
     */
    @Autowired(name = "stock_name")
    public String stockName;
    /**
     * 当日订单界面默认显示的状态
     */
    @Autowired(name = "today_order_default_status")
    public int todayOrderDefaultStatus;
    /**
     * These view fields are filled by MyOrderActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.wealth_vp_tab_layout)
    TabPageIndicator wealthVpTablayout;
    @BindView(R2.id.wealth_vp_order)
    ViewPager wealthVpMyOrder;
    @BindView(R2.id.et_stock_search)
    EditText mSearchTextView;
    @BindView(R2.id.iv_stock_search_clear)
    ImageView mIvClear;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Stays null until initViews, so updateTodayTitle checks it before use.
     */
    private OrderTabAdapter tabAdapter;
    /**
     * Resolved once per instance; the same service object registers the account switch listener in
     * initViews and removes it in onDestroy.
     */
    private AccountService accountService =
            RouterTable.INSTANCE.openAccountService().navigate().getService();


    /**
     * Appends a space and the count to the localized label and applies the 12dp size only from the
     * label's end to the text's end. For example, a 4-character label with count "3" gives a
     * 6-character string whose characters 4 to 6 are small.
     */
    private CharSequence buildTodayTitle(String count) {
        String todayTitle = getContext().getString(R.string.wealth_order_today);
        SpannableString ss = new SpannableString(todayTitle + " " + count);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtils.dpToPx(12.0F));
        ss.setSpan(span, todayTitle.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 未开启策略单时使用不含策略单的 tab 列表
     */
    private CharSequence[] getTabTitles() {
        if (DealUtils.INSTANCE.isGridTrade()) {
            return ListUtils.toCharSequences(AppContextHolder.getContext().getResources().getStringArray(R.array.order_tab_arrays)).toArray(new CharSequence[0]);
        } else {
            return ListUtils.toCharSequences(AppContextHolder.getContext().getResources().getStringArray(R.array.order_tab_arrays_no_strategic)).toArray(new CharSequence[0]);
        }
    }

    /**
     * Always reads the manager's current full order list, not the list a callback passes in;
     * trackLogData is null at setup and the callback's log data afterwards.
     */
    private String queryOrderCount(TrackLogData trackLogData) {
        List<OrderCompose> orders = OrderUtils.Companion.toOrderComposes(OrderManager.getInstance().getOrders(), trackLogData);
        return OrderUtils.Companion.getFilledRatioText(orders, true);
    }


    /**
     * Clicking the box opens the stock picker, and the clear icon empties the text, which the
     * watcher turns into an empty filter.
     */
    private void setupSearch(final OrderTabAdapter adapter) {
        if (mSearchTextView == null) {
            return;
        }
        mIvClear.setOnClickListener(v -> MyOrderActivity.this.onClearClick(v));
        mSearchTextView.setOnClickListener(v -> MyOrderActivity.this.onSearchClick(adapter, v));
        //搜索框内容发生变化时做的操作
        mSearchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only empty text resets the filter; filtering by a stock is done in
                // applyStockSelection with its counter id, not from the typed text.
                if (TextUtils.isEmpty(s)) {
                    adapter.applyFilterToFragments("");
                }
                // The clear icon is shown only while the box has text, including text set in code.
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void startFromFragment(Fragment fragment) {
        // The fragment's child manager hosts the face-check dialog that may come before the
        // launch.
        MyOrderActivity.startActivity(fragment.getChildFragmentManager(), fragment.getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_my_order;
    }

    @Override
    public String getPageId() {
        // Same page id as the one sent with the tab-switch tracking events in initViews.
        return "30004";
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        accountService.addAccountSwitchListener(this);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
        });
        tabAdapter = new OrderTabAdapter(getSupportFragmentManager(), getTabTitles(), todayOrderDefaultStatus);
        if (!TextUtils.isEmpty(counterId)) {
            tabAdapter.setFilterKeyword(counterId);
        }
        wealthVpMyOrder.setAdapter(tabAdapter);
        // A limit equal to the tab count keeps every tab page loaded, not just its neighbours.
        wealthVpMyOrder.setOffscreenPageLimit(tabAdapter.getCount());
        wealthVpTablayout.setPagerAdapter(tabAdapter);
        wealthVpTablayout.setOnTabChangeListener(this);
        // Swiping moves the indicator to match the pager and reports position 0 as today's orders
        // and any other position as history.
        wealthVpMyOrder.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                wealthVpTablayout.setCurrentItem(position);
                wealthVpTablayout.setPagerAdapter(tabAdapter);
                if (position != 0) {
                    LbTrackerManager.reportBehaviorWithDetail("30004", 1, "历史订单");
                } else {
                    LbTrackerManager.reportBehaviorWithDetail("30004", 1, "当日订单");
                }
            }
        });

        //如果有状态跳转
        int orderTypeIndex = NumberUtils.parseIndex(orderType);
        // Without this guard a negative index would be handed to the pager.
        if (orderTypeIndex >= 0) {
            wealthVpMyOrder.setCurrentItem(orderTypeIndex);
        }
        // The watcher is attached before fillSearchText runs, so the injected stock text also
        // makes the clear icon visible.
        setupSearch(tabAdapter);
        //使标的名称与搜索框同步
        if (!TextUtils.isEmpty(stockName)) {
            fillSearchText(counterId, stockName);
        }

        // When the feature flag is off the whole search row is hidden, although the filter keyword
        // set above still applies.
        if (!ConfigManager.getInstance().isFeatureEnabled("order_filter")) {
            rlSearch.setVisibility(View.GONE);
        }

        // The title is set once here because OrderManager callbacks come only on later changes;
        // the listener is added after tabAdapter exists so updates have a target.
        updateTodayTitle(queryOrderCount(null));
        OrderManager.getInstance().addListener(this, this);
    }

    private void onClearClick(View v) {
        String defaultStockName = "";
        mSearchTextView.setText(defaultStockName);
    }

    /**
     * Rapid repeat taps are ignored. The picker is opened with request code 1003 and the
     * "trade_order" source. Selections reach this screen only if the returned dialog implements
     * StockSelectCallback.
     */
    private void onSearchClick(OrderTabAdapter adapter, View v) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        final BottomSheetDialogFragment dialog = (BottomSheetDialogFragment) RouterTable.INSTANCE
                .openStockChoose(1003, "trade_order", false)
                .navigate()
                .getService();
        dialog.show(getSupportFragmentManager(), "orderChooseStock");
        if (dialog instanceof StockSelectCallback) {
            ((StockSelectCallback) dialog).setOnStockSelectListener(new StockSelectListener(this, adapter, dialog));
        }
    }

    /**
     * Package-private so StockSelectListener can call it: the box shows the chosen stock and all
     * tab fragments filter by its counter id.
     */
    void applyStockSelection(OrderTabAdapter adapter, String counterId, String stockName) {
        fillSearchText(counterId, stockName);
        adapter.applyFilterToFragments(counterId);
    }

    /**
     * Empty counterId leaves the text unchanged. Otherwise the text is name(P.C), where P is the
     * market prefix and C the upper-cased market code; for options only the name is shown.
     */
    private void fillSearchText(String counterId, String stockName) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        String symbol =
                stockName + "(" + StockMarketUtils.getMarketPrefix(counterId) + "." + StockMarketUtils.getMarketCode(counterId).toUpperCase() + ")";
        if (StockMarketUtils.isOp(counterId)) {
            symbol = stockName;
        }
        mSearchTextView.setText(symbol);
    }


    @Override
    public void onCapitalAccountSwitch(CapitalAccountItem capitalAccount) {
    }


    /**
     * Undoes the registrations made in initViews and drops quote subscriptions and callbacks tied
     * to this context.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountService.removeAccountSwitchListener(this);
        OrderManager.getInstance().removeListener(this);
        SubscribeManagerImpl.getInstance().unsubscribeByContext(this);
        QuoteDataCenter.getInstance().removeCallbacksForContext(this);
    }

    @Override
    public void onOrderListChange(List<Order> orders, int changeType, TrackLogData logData) {
        updateTodayTitle(queryOrderCount(logData));
    }

    @Override
    public void onTabChanged(int position) {
        wealthVpMyOrder.setCurrentItem(position);
    }

    public static void startActivity(FragmentActivity activity) {
        MyOrderActivity.startActivity(activity.getSupportFragmentManager(), activity);
    }

    /**
     * Does nothing before the adapter exists or when it has no titles; otherwise replaces the
     * first title in the array, the adapter and the indicator.
     */
    private void updateTodayTitle(String countStr) {
        if (tabAdapter != null) {
            final CharSequence[] titles = tabAdapter.getTitles();
            if (titles == null || titles.length < 1) {
                return;
            }
            titles[0] = buildTodayTitle(countStr);
            tabAdapter.setPageTitle(titles[0], 0);
            wealthVpTablayout.setTabTitle(titles[0], 0);
        }
    }

    /**
     * The Intents carry no extras, so an activity opened this way keeps its field defaults:
     * orderType "-1" and null counterId and stockName. Logged-in users reach the screen only if
     * the face check calls onSuccess.
     */
    public static void startActivity(FragmentManager fragmentManager, Context context) {
        AccountService accountService =
                RouterTable.INSTANCE.openAccountService().navigate().getService();
        if (!accountService.isLoggedIn()) {
            Intent intent2 = new Intent(context, MyOrderActivity.class);
            context.startActivity(intent2);
        } else {
            TradeService service = RouterTable.INSTANCE.openTradeService().navigate().getService();
            if (service != null) {
                service.showFaceCheck(fragmentManager, new TradeService.VerifyCallback() {
                    @Override
                    public void onSuccess() {
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        context.startActivity(intent);
                    }
                }, true);
            } else {
                Intent intent2 = new Intent(context, MyOrderActivity.class);
                context.startActivity(intent2);
            }
        }

    }
}
