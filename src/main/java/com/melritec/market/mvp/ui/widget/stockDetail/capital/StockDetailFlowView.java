/*
 * Shows a stock's capital-flow, short-sell and broker-holding pages in a ViewPager with a tab
 * strip, or under a single plain title when only one page applies. onStockUpdate resets the page
 * list and posts loadTask, which calls setupTabs; setupTabs calls setupChildViews to create or
 * reuse a child view for each supported feature, then builds the adapter and wires the tabs. The
 * support checks decide both which pages exist and, through getTabIndex, which position each type
 * occupies, so the page order and the index lookups stay consistent. currentTab is shared by both
 * selection listeners, the share-button handler and the rebuild path. Lifecycle, market-clear and
 * auth events are forwarded to the children or turned into a refresh of the current page.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.QuoteLatencyChecker;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.databinding.MarketViewStockMoneyFlowBinding;
import com.melritec.market.mvp.ui.utils.FeatureSwitches;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockViewPagerAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.StockDetailBrokerEntranceView;
import com.melritec.market.util.FragmentLifecycleUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.option.ServiceLocator;
import j5.AuthSuccessEvent;
import app.events.EventBusHelper;
import app.quote.StockDetailInterface;
import lb.quote.gateway.MarketClearOuterClass;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockDetailFlowView extends BaseStockDetailView {
    private final MarketViewStockMoneyFlowBinding binding;
    private List<View> pageViews;
    private StockDetailFlowChildCapitalView capitalView;
    private StockDetailFlowChildShortSellDataView shortSellView;
    private StockDetailBrokerEntranceView brokerView;
    private boolean hideTabs;
    private BaseStockViewPagerAdapter pagerAdapter;
    /**
     * Public one-element array that the shown code never reads or writes.
     */
    public int[] tabIndexHolder = {0};
    /**
     * Position of the selected page, updated by both the tab listener and the pager listener;
     * setupTabs reapplies it after a rebuild.
     */
    private int currentTab;
    /**
     * True between onStart and onStop; refreshData only re-sends the short-sell stock code while
     * this is set.
     */
    private boolean started = false;
    /**
     * Its isAlwaysAvailable flag decides whether the share/refresh image is shown in initView.
     */
    private MarketTenantConfigService tenantConfig =
            ServiceLocator.instance.tenantConfigService().get();

    @IntDef({STOCK_CAPITAL_TYPE.TYPE_FLOW, STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL, STOCK_CAPITAL_TYPE.TYPE_BROKER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STOCK_CAPITAL_TYPE {

        int TYPE_FLOW = 0;
        int TYPE_SHORT_SELL = 1;
        int TYPE_BROKER = 2;

    }

    /**
     * Runs 200 ms after onStockUpdate and builds the pages for the current stock; it bails out if
     * no stock detail is held yet.
     */
    private Runnable loadTask = new Runnable() {
        @Override
        public void run() {
            if (stockDetail == null) return;
            setupTabs(stockDetail.getCounter_id());

        }
    };

    /**
     * Inflates the layout as a child of this view and starts GONE; setupChildViews makes it
     * visible only once at least one feature is supported.
     */
    public StockDetailFlowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_stock_money_flow,
                this, true);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setVisibility(GONE);
        initView();
    }

    // Position of the given type among the supported tabs, or -1 if that type is not shown
    private int getTabIndex(@STOCK_CAPITAL_TYPE int type) {
        // Walks the types in page order (flow, short sell, broker) and counts only the supported
        // ones. Example: flow unsupported, short sell and broker supported gives short sell 0,
        // broker 1 and flow -1.
        int index = 0;
        if (isCapitalFlowSupported()) {
            if (type == STOCK_CAPITAL_TYPE.TYPE_FLOW) {
                return index;
            } else index = 1;
        }

        if (isShortSellSupported()) {
            if (type == STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL) {
                return index;
            } else index++;
        }

        if (isBrokerSupported()) {
            if (type == STOCK_CAPITAL_TYPE.TYPE_BROKER) {
                return index;
            } else index++;
        }
        return -1;
    }

    private boolean isBrokerTabSelected() {
        // The support check comes first because an unsupported type maps to -1, and this keeps
        // such a type from ever counting as selected.
        return isBrokerSupported() && currentTab == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_BROKER);
    }

    private boolean isCapitalTabSelected() {
        return isCapitalFlowSupported() && currentTab == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_FLOW);
    }

    private boolean isShortSellTabSelected() {
        return isShortSellSupported() && currentTab == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL);
    }

    /**
     * Click handler for the share image: it reloads only the child behind the selected tab, and
     * each child is null-checked because it may not have been created yet.
     */
    private void onActionClick(View v) {
        if (isCapitalTabSelected()) {
            if (capitalView != null) {
                capitalView.reload();
            }
        } else if (isShortSellTabSelected()) {
            if (shortSellView != null) {
                shortSellView.reloadData();
            }
        } else if (isBrokerTabSelected()) {
            if (brokerView != null) {
                brokerView.refreshData3();
            }
        }
    }

    /**
     * If no page is supported it returns before creating an adapter, and the view was already
     * hidden by setupChildViews.
     */
    private void setupTabs(String counterId) {
        setupChildViews(counterId);
        if (pageViews.size() == 0) return;
        Map<String, Boolean> supportedFeatures = getSupportStatus();
        pagerAdapter = new BaseStockViewPagerAdapter(getContext(), pageViews,
                getCounterID(), supportedFeatures);
        binding.newsViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every page stays alive instead of being
        // recreated when the user swipes.
        binding.newsViewPager.setOffscreenPageLimit(pageViews.size());
        // Restores the previously selected page, for example after onConfigurationChanged rebuilds
        // the children.
        binding.newsViewPager.setCurrentItem(currentTab);
        binding.stockFlowTabs.setPagerAdapter(pagerAdapter);
        binding.stockFlowTabs.setOnTabChangeListener(new TabPageIndicator.OnTabChangeListener() {
            @Override
            public void onTabChanged(int position) {
                // Re-selecting the current tab does nothing: the pager is not moved and no tracker
                // event is sent.
                if (currentTab == position) return;
                String title = "";
                // Titles are resolved through getTabIndex, so they follow the supported tab order.
                if (position == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_FLOW)) {
                    title = "资金流向";
                } else if (position == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL)) {
                    title = "做空数据";
                } else if (position == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_BROKER)) {
                    title = "经纪商持仓";
                }
                // Only positions 0 to 2 move the pager; any other position still reports the event
                // but leaves currentTab unchanged.
                switch (position) {
                    case 0:
                        binding.newsViewPager.setCurrentItem(0);
                        currentTab = 0;
                        break;
                    case 1:
                        binding.newsViewPager.setCurrentItem(1);
                        currentTab = 1;
                        break;
                    case 2:
                        binding.newsViewPager.setCurrentItem(2);
                        currentTab = 2;
                        break;
                }


                // Reports the tab switch with the resolved title, which stays empty if the
                // position matched no supported type.
                LbTrackerManager.reportBehaviorWithDetail("80000", 80, title);
            }
        });
    }

    /**
     * Broker holdings apply only to Hong Kong stocks or ETFs, and then only when the feature
     * switch allows it; with no stock interface it returns false.
     */
    private boolean isBrokerSupported() {
        if (stockDetailInterface == null) return false;
        if (!StockMarketUtils.isStockType(stockDetailInterface.getCounterId())
                && !StockMarketUtils.isEtf(stockDetailInterface.getCounterId())) {
            return false;
        }
        if (StockMarketUtils.isHkCounter(stockDetailInterface.getCounterId())) {
            return FeatureSwitches.Companion.isBrokersHoldingVisible();
        } else {
            return false;
        }
    }

    /**
     * Unlike the other two checks, this one returns true when no stock interface is set. Otherwise
     * it needs the "stockdetail_capitalflow" config and a quote that is not delayed.
     */
    private boolean isCapitalFlowSupported() {
        if (stockDetailInterface == null) return true;
        return ConfigManager.getInstance().isFeatureEnabled(
                "stockdetail_capitalflow") && !QuoteLatencyChecker.getInstance().isDelayedWithDetail(stockDetailInterface.getCounterId(), stockDetailInterface.getStockDetail());
    }

    /**
     * Short-sell data needs a US or HK counter with that market's config enabled, plus a stock
     * detail whose short_sell flag is set.
     */
    private boolean isShortSellSupported() {
        if (stockDetailInterface == null) return false;
        if (StockMarketUtils.isUsCounter(stockDetailInterface.getCounterId()) && ConfigManager.getInstance().isFeatureEnabled("market_us_shortsell")) {
            return stockDetailInterface.getStockDetail() != null && stockDetailInterface.getStockDetail().isShort_sell();
        } else if (StockMarketUtils.isHkCounter(stockDetailInterface.getCounterId()) && ConfigManager.getInstance().isFeatureEnabled("market_hk_shortsell")) {
            return stockDetailInterface.getStockDetail() != null && stockDetailInterface.getStockDetail().isShort_sell();
        } else {
            return false;
        }
    }

    /**
     * Pages are appended in the same order getTabIndex counts them: capital flow, short sell,
     * broker. Existing child views are reused and re-added only if they are missing from the list,
     * so calling this again does not duplicate pages.
     */
    private void setupChildViews(String counterId) {

        // The capital view is created and bound even when the feature is unsupported; it is added
        // as a page only when supported.
        if (capitalView == null) {
            capitalView = new StockDetailFlowChildCapitalView(getContext(), null);
            capitalView.setLifecycleOwner(getLifecycleOwner());
            capitalView.bindCounter(counterId);
            if (isCapitalFlowSupported()) {
                pageViews.add(capitalView);
            }
        } else {
            if (!pageViews.contains(capitalView) && isCapitalFlowSupported()) {
                pageViews.add(capitalView);
            }
        }

        // For restricted markets the tab strip and content area are hidden and no short-sell page
        // is added, but the broker page can still be added below.
        if (hideTabs) {
            binding.contentLayout.setVisibility(GONE);
            binding.stockFlowTabs.setVisibility(GONE);
        } else {
            binding.contentLayout.setVisibility(VISIBLE);
            if (isShortSellSupported()) {
                if (shortSellView == null) {
                    shortSellView = new StockDetailFlowChildShortSellDataView(getContext(), null);
                    shortSellView.setStockCode(counterId);
                    pageViews.add(shortSellView);
                } else {
                    if (!pageViews.contains(shortSellView))
                        pageViews.add(shortSellView);
                }
            }
        }
        if (isBrokerSupported()) {
            if (brokerView == null) {
                brokerView = new StockDetailBrokerEntranceView(getContext(), null, 0, FragmentLifecycleUtils.findViewLifecycleOwner(this));
                brokerView.updateCounter(counterId);
                pageViews.add(brokerView);
            } else {
                if (!pageViews.contains(brokerView))
                    pageViews.add(brokerView);
            }
        }
        // One supported feature shows a fixed title chosen in the same priority order; two or more
        // show the tabs; none hides the whole view.
        int supportedFeatureCount = getSupportedFeaturesCount();
        if (supportedFeatureCount > 0) {
            setVisibility(VISIBLE);
            if (supportedFeatureCount == 1) {
                // A single page shows a plain title instead of tabs
                binding.stockFlowTabs.setVisibility(GONE);
                binding.singleTitle.setVisibility(VISIBLE);
                if (isCapitalFlowSupported()) {
                    binding.singleTitle.setText(R.string.market_hot_plate_list_fund);
                } else if (isShortSellSupported()) {
                    binding.singleTitle.setText(R.string.market_short_sell);
                } else {
                    binding.singleTitle.setText(R.string.broker_holding_simple_name);
                }
            } else {
                binding.stockFlowTabs.setVisibility(VISIBLE);
                binding.singleTitle.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
        // Both notifications are needed because pages may have been added to a list that an
        // existing adapter already holds.
        if (pagerAdapter != null)
            pagerAdapter.notifyDataSetChanged();
        if (binding.newsViewPager.getAdapter() != null) {
            binding.newsViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Support flags keyed by feature name, handed to the pager adapter together with the page
     * views.
     */
    private Map<String, Boolean> getSupportStatus() {
        Map<String, Boolean> supportedFeatures = new HashMap<>();
        supportedFeatures.put("CapitalFlow", isCapitalFlowSupported());
        supportedFeatures.put("ShortSell", isShortSellSupported());
        supportedFeatures.put("Broker", isBrokerSupported());
        return supportedFeatures;
    }

    private int getSupportedFeaturesCount() {
        int count = 0;
        if (isCapitalFlowSupported()) count++;
        if (isShortSellSupported()) count++;
        if (isBrokerSupported()) count++;
        return count;
    }

    /**
     * Keeps the tab strip in step when the user swipes the pager; returning on an unchanged
     * position avoids writing the same selection back.
     */
    private void initView() {
        binding.newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == currentTab) return;
                currentTab = position;
                binding.stockFlowTabs.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The share image doubles as the refresh button through onActionClick.
        binding.capitalShareImage.setVisibility(tenantConfig.isAlwaysAvailable() ? VISIBLE : GONE);
        binding.capitalShareImage.setOnClickListener(this::onActionClick);
    }

    @Override
    public void onInit() {
        sensorModeName = "资金流向";
    }

    @Override
    public void onStockUpdate(StockDetail stockDetail) {
        super.onStockUpdate(stockDetail);
        // Recomputed on every stock update before the delayed load reads it in setupChildViews.
        hideTabs = StockMarketUtils.isRestrictedMarket(stockDetail.getCounter_id());
        // A fresh list drops the old pages, but the child view fields survive, so setupChildViews
        // re-adds the existing children instead of creating new ones.
        pageViews = new ArrayList<>();
        // Each update registers another pager listener. On each page change it requests a layout,
        // and on the short-sell position it stops that page's loading indicator.
        binding.newsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.newsViewPager.requestLayout();
                if (shortSellView != null && position == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL)) {
                    shortSellView.stopLoading();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page build is deferred; onDetachedFromWindow removes this callback if the view
        // leaves the window first.
        postDelayed(loadTask, 200);
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {
        super.onMarketClear(marketClear);
        // Forwards the market-clear event only to pages that are themselves stock detail views; a
        // null or empty page list is skipped.
        if (!CollectionUtils.isEmpty(pageViews)) {
            for (View view : pageViews) {
                if (view instanceof BaseStockDetailView) {
                    ((BaseStockDetailView) view).onMarketClear(marketClear);
                }
            }
        }
    }

    @Override
    public void onCounterIdChanged(String counterId) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lets onEventAuth receive login events; it is undone on detach.
        EventBusHelper.registerIfNeeded(this);

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped until a stock has been received. Otherwise all children are discarded and
        // rebuilt against the new configuration, while currentTab is kept so the same page is
        // selected again.
        if (stockDetail != null) {
            capitalView = null;
            shortSellView = null;
            brokerView = null;
            pageViews.clear();
            setupTabs(stockDetail.getCounter_id());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterIfRegistered(this);
        // Drops a still-pending loadTask so pages are not built after the view has left the
        // window.
        removeCallbacks(loadTask);
    }

    /**
     * Delivered on the main thread because refreshData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAuth(AuthSuccessEvent event) {
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
        super.onStop();
        // Pager position 0 is treated as the capital page here, so the capital view is stopped
        // only when that position is showing.
        if (binding.newsViewPager.getCurrentItem() == 0 && capitalView != null) {
            capitalView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy is forwarded only to pages that extend BaseStockDetailView.
        if (!CollectionUtils.isEmpty(pageViews)) {
            for (View view : pageViews) {
                if (view instanceof BaseStockDetailView) {
                    ((BaseStockDetailView) view).onDestroy();
                }
            }
        }
    }

    @Override
    public List<View> getShareHideViews() {
        // The whole section is hidden when a share image is produced.
        List<View> views = new ArrayList<>();
        views.add(this);
        return views;
    }

    @Override
    public void refreshData() {
        // Pager indices are resolved through getTabIndex, so they follow the supported tab order.
        if (binding.newsViewPager.getCurrentItem() == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_FLOW) && capitalView != null) {
            capitalView.refreshData();
        } else if (binding.newsViewPager.getCurrentItem() == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_SHORT_SELL) && shortSellView != null) {
            // While stopped, the short-sell page is not refreshed; the broker page is refreshed by
            // resetting its counter.
            if (started) {
                shortSellView.setStockCode(getCounterID());
            }

        } else if (binding.newsViewPager.getCurrentItem() == getTabIndex(STOCK_CAPITAL_TYPE.TYPE_BROKER) && brokerView != null) {
            brokerView.updateCounter(getCounterID());
        }
    }

}
