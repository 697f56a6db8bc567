/*
 * Hosts the overview tab of a stock detail screen, whose modules come from the config's
 * overviewItemList, chosen by the stock's template key, and sit in the dynamic container.
 * Pull-to-refresh runs refreshData and closes the spinner. Each scroll step re-checks module
 * exposure, and user scrolls also hide the keyboard and notify the host activity. Exposure
 * tracking compares each module view's on-screen state with a status map kept by the container: a
 * timer starts when a module appears and ends, with stock fields attached, when it disappears. Two
 * main-thread EventBus handlers scroll in response to a QuickTradeEvent, with directScroll
 * deciding which of them acts.
 */
package com.melritec.market.mvp.ui.fragment.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.mdmarket.export.viewmodel.OverViewFragmentTabViewModel;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModuleConfig;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailModuleManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import event2.QuickTradeEvent;
import event2.StockDetailTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class DynamicStockDetailOverviewFragment extends DynamicStockDetailBaseFragment {

    @BindView(R.id.fl_segment_tab)
    public FrameLayout flSegmentTab;
    @BindView(R.id.cl_title_view)
    public CapsuleMenuView tabSegment;
    @BindView(R.id.scroll_view)
    public DrawerLayoutScrollView scrollView;
    @BindView(R.id.view_dynamic_container)
    StockDetailModuleContainerNew dynamicContainer;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Scoped to the activity, so fragments of the same activity that ask for this class get the
     * same instance; it stays null if onCreate ran without an activity.
     */
    private OverViewFragmentTabViewModel overviewTabViewModel;
    /**
     * Resolved when the fragment is constructed; within this class it is used to report layout
     * inflation failures.
     */
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    /**
     * Stores the template id under "tpl" alongside the counter id in the arguments bundle.
     */
    public static DynamicStockDetailOverviewFragment newInstanceWithTpl(String counterId, int tpl) {
        DynamicStockDetailOverviewFragment fragment = new DynamicStockDetailOverviewFragment();
        Bundle args = new Bundle();
        args.putString("counterId", counterId);
        args.putInt("tpl", tpl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Whether the current stock uses template 16, which scrolls on quick-trade events.
     */
    private boolean isSpecialTemplate() {
        // A missing host or stock detail counts as not special, so quick-trade events that arrive
        // before the host is ready never scroll.
        if (this.stockDetailHost == null) {
            return false;
        }
        StockDetail stockDetailSimple = this.stockDetailHost.getStockDetail();
        if (stockDetailSimple == null) {
            return false;
        }
        return 16 == stockDetailSimple.getTpl();
    }

    /**
     * Exposure is re-checked on every scroll step, including quick-trade scrolls. Only user
     * scrolls hide the keyboard and call the activity's onContentScrolled.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateModuleExposure(false);
        if (!quickTradeScrolling) {
            KeyboardUtils.hideSoftInput(activity);
            if (activity instanceof DynamicStockDetailActivity) {
                ((DynamicStockDetailActivity) activity).onContentScrolled();
            }
        }
    }

    /**
     * Set while a quick-trade scroll is running, so the scroll does not trigger user-scroll side effects.
     */
    private boolean quickTradeScrolling;

    /**
     * Posted 500 ms after a direct quick-trade scroll starts. Clearing is timed rather than tied
     * to the end of the scroll.
     */
    private void resetQuickTradeScrolling() {
        quickTradeScrolling = false;
    }

    @Override
    public void finishRefresh() {
        // The field is nulled when the bindings are cleared, hence the check. autoRefresh starts
        // the layout's refresh, which fires the listener set in initViews and so runs refreshData.
        if (this.refreshLayout != null) {
            this.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected List<DynamicStockDetailModule> getModules() {
        // Unlike isSpecialTemplate, this dereferences stockDetailHost without a null check, so it
        // must only run once the host is attached.
        String key = StockDetailTabUtil.getTplKey(this.stockDetailHost.getStockDetail());
        DynamicStockDetailModuleConfig config = StockDetailModuleManager.getInstance().getModuleConfig(key);
        if (config != null) {
            return config.overviewItemList;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    protected StockDetailModuleContainerNew getContainer() {
        return this.dynamicContainer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_fragment_stock_detail_overview;
    }

    @Override
    public String getSensorPageName() {
        // The page name is the tab resource mapped for "overview".
        return StockDetailTabUtil.getTabResName("overview");
    }

    @Override
    protected View initContentView(@NonNull LayoutInflater inflater, ViewGroup container) {
        View view = null;
        try {
            // If inflation throws, the exception is logged and reported, and null is returned to
            // the caller instead of a view.
            view = inflater.inflate(getLayoutId(), container, false);
        } catch (Exception exception) {
            Activity activity = getActivity();
            // The message records the activity's finishing and destroyed flags and the fragment's
            // added, detached and visible flags. The report then shows what lifecycle state the
            // host was in when inflation failed.
            String formatString = "quoteTroubleshooting Fragment name [%s] initContentView exception: \n" +
                    "Activity=%s\n" +
                    "Activity finished=%s\n" +
                    "Activity destroyed=%s\n" +
                    "Fragment added=%s\n" +
                    "Fragment detached=%s\n" +
                    "Fragment visible=%s\n" +
                    "LayoutId=%s";
            String errorMessage = String.format(formatString,
                    getClass().getSimpleName(),
                    activity,
                    activity != null && activity.isFinishing(),
                    activity != null && activity.isDestroyed(),
                    isAdded(),
                    isDetached(),
                    isVisible(),
                    getLayoutId());
            LogUtils2.i("TAG", errorMessage);
            this.volcengineService.reportCustomErr(errorMessage, "overview_exception", exception);
        }
        return view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        FixedWidthAndHeight = true;
        setTabType(2);
        // Only pull-down refresh is enabled; load-more is off, even when the content does not fill
        // the screen.
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // finishRefresh is called as soon as refreshData returns, so the spinner closes without
        // waiting for any asynchronous loading that refreshData may start.
        this.refreshLayout.setOnRefreshListener(refresh -> {
            refreshData();
            refreshLayout.finishRefresh();
        });
        // The cast picks NestedScrollView's listener type, because the method reference would also
        // fit View's own scroll-change listener overload.
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            this.overviewTabViewModel = new ViewModelProvider(getActivity()).get(OverViewFragmentTabViewModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Casting null picks the same overload; clearing both listeners drops the lambdas that
        // hold this fragment.
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        this.refreshLayout.setOnRefreshListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing true marks every module hidden, so each module currently recorded as visible
        // ends its exposure timer when the fragment pauses.
        updateModuleExposure(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, real visibility is compared with the stored status, so modules on screen
        // start a new timer.
        updateModuleExposure(false);
    }

    /**
     * Reports exposure whenever a module's on-screen visibility changes; passing true treats every module as hidden.
     */
    private void updateModuleExposure(boolean visible) {
        // Worked case: a module shown for the first time has no status entry, so it counts as
        // hidden, is found visible, starts a timer and is stored as VISIBLE. On pause it is forced
        // hidden, ends the timer and is stored as INVISIBLE.
        List<BaseStockDetailView2> detailModuleViews = dynamicContainer.getDetailModuleViews();
        if (!CollectionUtils.isEmpty(detailModuleViews)) {
            Iterator<BaseStockDetailView2> iterator = detailModuleViews.iterator();
            while (iterator.hasNext()) {
                BaseStockDetailView2 view = iterator.next();
                // The status key is the view's simple class name, so two modules of the same class
                // share one entry.
                String key = view.getClass().getSimpleName();
                Integer visibility = dynamicContainer.getDetailModuleViewsVisibleStatus().get(key);
                boolean isTempVisible = visibility != null && visibility == View.VISIBLE;
                boolean isVisible = com.melritec.common.utils.ViewVisibilityUtils.isLocalVisible(view.getView());
                if (visible) {
                    isVisible = false;
                }
                // Only a change of state does anything; an unchanged module triggers neither call
                // nor map update.
                if (isTempVisible != isVisible) {
                    if (isVisible) {
                        TrackDataManager.trackTimerStart2("stock_detail_mode_exposure");
                    } else {
                        // The timer ends with data only when the module has a stock interface and
                        // security info. Either way the new status is still stored.
                        StockDetailInterface logger = view.getIStockDetailInterface();
                        if (logger != null) {
                            SecurityInfoProvider infoProvider = logger.getSecurityInfo();
                            if (infoProvider != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("stock_name", infoProvider.getStockName());
                                map.put("counter_id", logger.getCounterId());
                                map.put("tpl_id", infoProvider.getTpl());
                                map.put("mode_name", view.getSensorModeName());
                                // The mode_class value is a fixed label for this tab.
                                map.put("mode_class", "全景");
                                TrackDataManager.trackTimerEnd2("stock_detail_mode_exposure", map);

                            }

                        }
                    }

                    dynamicContainer.getDetailModuleViewsVisibleStatus().put(key, isVisible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent1(QuickTradeEvent event) {
        if ((isSpecialTemplate() || event.forceScroll) && !event.directScroll) {
            if (!TextUtils.isEmpty(counterId) && counterId.equalsIgnoreCase(event.counterId)) {
                int offsetTop = DensityUtils.getTopOnScreen(rootView);
                int top = event.top;
                int finalTop = top - offsetTop;
                scrollView.smoothScrollTo(0, finalTop);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuickTradeEvent(QuickTradeEvent event) {
        if (isSpecialTemplate() && event.directScroll) {
            if (!TextUtils.isEmpty(counterId) && counterId.equalsIgnoreCase(event.counterId)) {
                // Set before scrolling so that the scroll steps skip the user-scroll side effects
                // until the delayed reset runs.
                quickTradeScrolling = true;
                scrollView.smoothScrollTo(0, event.top);
                TaskExecutor.postDelayed(this::resetQuickTradeScrolling, 500L);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVisible()) {
            EventBus.getDefault().post(new StockDetailTabEvent(""));
        }
    }
}
