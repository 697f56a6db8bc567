/*
 * Finance tab that lays out the current template's finance module list in a pull-to-refresh scroll
 * view. getModules picks the list through the template key of the host's StockDetail, so the host
 * must be attached before initViews. Scrolling, onResume and onPause drive updateModuleExposure,
 * which starts or ends a per-module exposure timer as each module enters or leaves the screen.
 * QuickTradeEvent messages from EventBus scroll the page to an offset. A short-lived
 * scrollingToTrade flag keeps those scrolls from hiding the keyboard.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModuleConfig;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import event2.QuickTradeEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 动态化模块框架-财务页面
 */
public class DynamicStockDetailFinanceFragment extends DynamicStockDetailBaseFragment {
    @BindView(R.id.scroll_view)
    public DrawerLayoutScrollView scrollView;
    @BindView(R.id.view_dynamic_container)
    StockDetailModuleContainerNew dynamicContainer;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * True for 500 ms after a direct quick-trade scroll, so onScrollChanged leaves the keyboard
     * open during it.
     */
    private boolean scrollingToTrade;

    private void updateModuleExposure(boolean forcedExit) {
        List<BaseStockDetailView2> moduleViews = dynamicContainer.getDetailModuleViews();
        if (CollectionUtils.isEmpty(moduleViews)) {
            return;
        }
        for (BaseStockDetailView2 module : moduleViews) {
            // Modules are keyed by class simple name in the container's status map, where VISIBLE
            // means a timer is running. Example: a module stored as VISIBLE that scrolls out of
            // view ends its timer and is stored as INVISIBLE. With forcedExit, every running timer
            // ends the same way.
            String key = module.getClass().getSimpleName();
            Integer state = dynamicContainer.getDetailModuleViewsVisibleStatus().get(key);
            boolean isInExposure = state != null && state == View.VISIBLE;
            boolean isVisible = ViewVisibilityUtils.isLocalVisible(module.getView());
            if (forcedExit) {
                isVisible = false;
            }
            if (isInExposure != isVisible) {
                String trackEvent = "stock_detail_mode_exposure";
                if (isVisible) {
                    TrackDataManager.trackTimerStart2(trackEvent);
                } else {
                    StockDetailInterface stockDetailHost = module.getIStockDetailInterface();
                    // The end event is sent only when the module's host and StockDetail exist, but
                    // the new status is stored either way.
                    if (stockDetailHost != null) {
                        StockDetail stockDetail = stockDetailHost.getStockDetail();
                        if (stockDetail != null) {
                            Map<String, Object> values = new HashMap<>();
                            SecurityInfoProvider securityInfoProvider = module.getiBaseSecurityInfoProvide();
                            if (securityInfoProvider != null) {
                                values.put("stock_name", securityInfoProvider.getStockName());
                            }
                            values.put("counter_id", stockDetailHost.getCounterId());
                            values.put("tpl_id", stockDetail.getTpl());
                            values.put("mode_name", module.getSensorModeName());
                            values.put("mode_class", "财务");
                            TrackDataManager.trackTimerEnd2(trackEvent, values);
                        }
                    }
                }
                int visibility = isVisible ? View.VISIBLE : View.INVISIBLE;
                dynamicContainer.getDetailModuleViewsVisibleStatus().put(key, visibility);
            }
        }
    }

    public static DynamicStockDetailFinanceFragment newInstance(String counterId) {
        DynamicStockDetailFinanceFragment targetTrendFragment = new DynamicStockDetailFinanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUNTER_ID_KEY, counterId);
        targetTrendFragment.setArguments(bundle);
        return targetTrendFragment;
    }

    public static DynamicStockDetailFinanceFragment newInstanceForced(String counterId, boolean forceInit) {
        DynamicStockDetailFinanceFragment fragment = new DynamicStockDetailFinanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COUNTER_ID_KEY, counterId);
        bundle.putBoolean(FORCE_INIT_KEY, forceInit);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isFinanceTemplate() {
        if (Objects.isNull(stockDetailHost)) {
            return false;
        }
        StockDetail stockDetail = stockDetailHost.getStockDetail();
        if (Objects.isNull(stockDetail)) {
            return false;
        }
        // Template id 16 is the only one this check accepts.
        return 16 == stockDetail.getTpl();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateModuleExposure(false);
        if (!scrollingToTrade) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    private void resetScrollingToTrade() {
        scrollingToTrade = false;
    }

    @Override
    public void finishRefresh() {
        // autoRefresh starts a refresh, which fires the listener set in initViews and so calls
        // refreshData.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected List<DynamicStockDetailModule> getModules() {
        // stockDetailHost is dereferenced without a check, so it must be set by now; a missing
        // config gives an empty list.
        String tplKey = StockDetailTabUtil.getTplKey(stockDetailHost.getStockDetail());
        DynamicStockDetailModuleConfig config = StockDetailModuleManager.getInstance().getModuleConfig(tplKey);
        if (config != null) {
            return config.financeStockItemList;
        }
        return Collections.emptyList();
    }

    @Override
    protected StockDetailModuleContainerNew getContainer() {
        return dynamicContainer;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_detail_finance;
    }

    @Override
    public String getSensorPageName() {
        return StockDetailTabUtil.getTabResName("finance");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTabType(2);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // The indicator closes as soon as refreshData returns.
            this.refreshLayout.finishRefresh();
        });
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        // EventBus throws on a second registration, so the check keeps a repeated initViews from
        // failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends every running exposure timer; onResume restarts timers for modules still on
        // screen.
        updateModuleExposure(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateModuleExposure(false);
    }

    /**
     * Both subscribers receive every QuickTradeEvent, and directScroll decides which one proceeds.
     * This one needs template 16, a direct scroll and a matching counter id, with case ignored. It
     * scrolls straight to event.top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent(QuickTradeEvent event) {
        if (!isFinanceTemplate()) {
            return;
        }
        //	只使用事件中的 offset 滚动
        if (!event.directScroll || TextUtils.isEmpty(counterId) || !counterId.equalsIgnoreCase(event.counterId)) {
            return;
        }
        this.scrollingToTrade = true;
        this.scrollView.smoothScrollTo(0, event.top);
        TaskExecutor.postDelayed(this::resetScrollingToTrade, 500L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent1(QuickTradeEvent event) {
        // Non-direct events pass for template 16, or for any template when forceScroll is set.
        if (!isFinanceTemplate() && !event.forceScroll) {
            return;
        }
        //	只使用事件中的 offset 滚动
        if (event.directScroll || TextUtils.isEmpty(counterId) || !counterId.equalsIgnoreCase(event.counterId)) {
            return;
        }
        // The root view's measured height is subtracted from event.top; for example, a top of 800
        // with a 120 px root scrolls to 680.
        int topBarHeight = DensityUtils.getViewMeasuredHeight(this.rootView);
        // 扣除顶部栏高度
        int offset = event.top - topBarHeight;
        this.scrollView.smoothScrollTo(0, offset);
    }

}
