/*
 * A ConstraintLayout that shows how trading in one counter splits into buy, neutral and sell
 * amounts, as a circle chart, with a bar chart of trades beside it; both are drawn through
 * renderer objects the view owns. bind fixes the counter, model type and trade session;
 * setTradeSession then asks the activity-scoped TransactionViewModel to load statistics, and the
 * success callback either fills both renderers or clears them. Visibility follows stored
 * preferences, the counter type, a market flag and EventBus events. A click opens
 * TransactionFragment over the activity content with the current counter and session.
 */
package com.melritec.market.mvp.ui.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import callback.RequestCallback2;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.chart.PieChartView;
import com.melritec.market.mvp.ui.widget.chart.TradeDistributionChart;
import com.melritec.market.mvvm.entity.StatisticsDetailData;
import com.melritec.market.mvvm.entity.TradeStatistics;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.melritec.market.util.TradeSessionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.quote.StockDetailInterface;

import event2.StatisticsToggleEvent;
import event2.UserBehaviorEvent;

import app.account.AppPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class TransactionStatisticsView extends ConstraintLayout {
    /**
     * The two animation types only decide which behavior code a click reports: TYPE_ALT reports
     * 99, any other value reports 75.
     */
    public static final int TYPE_DEFAULT = 1001;
    public static final int TYPE_ALT = 1002;

    private Group widgetGroup;
    private TextView sellTitle;
    private TextView midTitle;
    private TextView buyTitle;
    private CircleChart circleChart;
    private BarGraphChart barChart;
    protected StockDetailInterface stockDetailInterface;
    private int animateType = TYPE_DEFAULT;
    /**
     * Model type 1 is the default, and only it reacts to UserBehaviorEvent. Type 3 turns a click
     * into a tracking call only.
     */
    private int modelType = 1;
    private String counterId;
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private final PieChartView circleDrawProxy = new PieChartView();
    private final TradeDistributionChart barDrawProxy = new TradeDistributionChart();
    /**
     * Field initializers run in textual order, so accountService must stay declared above this
     * line. Index 0 is the rise color for buy, 1 the neutral color and 2 the fall color for sell.
     * This matches the buy, neutral, sell order of the data passed to the circle renderer.
     */
    private final int[] colors = new int[]{accountService.getRiseColor(), SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_geek_blue_90), accountService.getFallColor()};
    private boolean ready = false;

    /**
     * Stays 100 until bind or setTradeSession sets a session. TradeSessionUtils maps the value to
     * a position before loading, and session 0 is the one that a warning status clears.
     */
    private int tradeType = 100;
    private int tradeStatus;
    private boolean vahkMarket;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private AnimateCallback callback;
    private TransactionViewModel viewModel;

    public TransactionStatisticsView(Context context) {
        this(context, null);
    }

    public TransactionStatisticsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so the 4dp square must be set here
     * or the indicator would not show.
     */
    private Drawable createIndicatorDrawable(@ColorInt int color) {
        Drawable drawable = ShapeDrawables.INSTANCE.createStrokedDrawable(color, DensityUtils.dpToPx(20.0F), 0, 0.0F);
        drawable.setBounds(0, 0, DensityUtils.dpToPx(4.0F), DensityUtils.dpToPx(4.0F));
        return drawable;
    }


    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_transaction_statistics_view, this, true);
        buyTitle = findViewById(R.id.tv_initiative_buy_title);
        widgetGroup = findViewById(R.id.group_widget);
        sellTitle = findViewById(R.id.tv_initiative_sell_title);
        midTitle = findViewById(R.id.tv_initiative_mid_title);
        circleChart = findViewById(R.id.circle_chart);
        circleChart.setDrawProxy(circleDrawProxy);
        barChart = findViewById(R.id.bar_chart);
        barChart.setDrawProxy(barDrawProxy);
        // The context must be a FragmentActivity, or this cast throws. The model is scoped to the
        // activity, so it is shared with TransactionFragment and other views in it.
        viewModel = new ViewModelProvider(((FragmentActivity) getContext())).get(TransactionViewModel.class);
        buyTitle.setCompoundDrawables(createIndicatorDrawable(colors[0]), null, null, null);
        sellTitle.setCompoundDrawables(createIndicatorDrawable(colors[2]), null, null, null);
        midTitle.setCompoundDrawables(createIndicatorDrawable(colors[1]), null, null, null);
        // Registered at construction and again on each attach; unregistered on every detach and
        // in release.
        EventBus.getDefault().register(this);
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // For model type 3 a click is only tracked, and nothing opens.
                if (3 == modelType) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (isEnabled()) {
                    // The counter and a snapshot are put into the shared model before the fragment
                    // exists, so the fragment can read them once it starts.
                    getModel().currentCounterId.setValue(counterId);
                    getModel().saveSnapCache(counterId, tradeType);
                    FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
                    TransactionFragment fragment = new TransactionFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putString("counterId", counterId);
                    // Option counters always open with model type 2, whatever this view was bound
                    // with.
                    bundle.putInt("modelType", StockMarketUtils.isOp(counterId) ? 2 : modelType);
                    bundle.putInt("tradeType", tradeType);
                    bundle.putInt("tabIndex", 1);
                    // Without a stock detail, subMarket is sent as an empty string and
                    // supportOvernight is left out of the bundle.
                    String subMarket = "";
                    if (stockDetailInterface != null && stockDetailInterface.getStockDetail() != null) {
                        subMarket = stockDetailInterface.getStockDetail().sub_market;
                        bundle.putBoolean("supportOvernight", stockDetailInterface.getStockDetail().support_overnight);
                    }
                    bundle.putString("subMarket", subMarket);
                    fragment.setArguments(bundle);
                    // Replaces whatever sits in the activity's content container, under the tag
                    // "transaction".
                    manager.beginTransaction().replace(android.R.id.content, fragment, "transaction").commit();
                    //设置横屏拉起竖屏
                    if (((Activity) getContext()).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    // Code 104 is reported on every enabled click, then a second code chosen by
                    // animateType.
                    LbTrackerManager.reportBehaviorDefault("80000", 104);
                    if (TYPE_ALT == animateType) {
                        LbTrackerManager.reportBehaviorDefault("80000", 99);
                    } else {
                        LbTrackerManager.reportBehaviorDefault("80000", 75);
                    }
                }
                // Runs whether or not the view is enabled, so disabled clicks are still tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void observeStatistics(LifecycleOwner owner) {
        if (owner != null) {
            getModel().counterNames.get(counterId);
        }
    }

    private boolean isDefaultModel() {
        return modelType == 1;
    }

    /**
     * Runs on each global layout of the bar chart, so the renderer always has the chart's last
     * measured height.
     */
    private void updateBarHeight() {
        if (barChart != null) {
            barDrawProxy.setChartHeight(barChart.getMeasuredHeight());
        }
    }

    /**
     * Each preference defaults to true, so the widget group is shown unless all four indicators
     * are stored as false.
     */
    private boolean isAuxiliaryIndicatorVisible() {
        return AppPreferences.getBooleanPrefixed("auxiliary_volume_visible_minute", true)
                || AppPreferences.getBooleanPrefixed("auxiliary_macd_visible_minute", true)
                || AppPreferences.getBooleanPrefixed("auxiliary_kdj_visible_minute", true)
                || AppPreferences.getBooleanPrefixed("auxiliary_rsi_visible_minute", true);
    }

    /**
     * Defaults to false, so the statistics stay hidden until this preference is set to true.
     */
    private boolean isHorizontalStatisticsEnabled() {
        return AppPreferences.getBooleanPrefixed("index_statistics_show_horizontal", false);
    }

    /**
     * Does nothing until bind has stored a counter, so session changes made before binding load
     * nothing.
     */
    private void getTranceActionStatisticsList() {
        if (StringHelper2.isEmpty(counterId)) return;
        getModel().loadStatistics(counterId, TradeSessionUtils.mapSessionToPosition(tradeType), new RequestCallback2<StatisticsDetailData>() {
            @Override
            public void onReqSuccess(StatisticsDetailData statisticsDetailData) {
                if (statisticsDetailData != null) {
                    // A warning status during session 0 shows empty charts, even when data
                    // arrived.
                    if (StockMarketUtils.isWarningStatus(tradeStatus) && 0 == tradeType) {
                        clearStatistics();
                    } else {
                        TradeStatistics statistics = statisticsDetailData.getStatistics();

                        // The order buy, neutral, sell must match colors. For example, buy 60,
                        // neutral 10, sell 30 would draw 60 in the rise color.
                        circleDrawProxy.setData(new float[]{statistics.getBuy(), statistics.getNeutral(), statistics.getSell()}, statistics.getTotal_amount(), colors);
                        barDrawProxy.setDatas(statisticsDetailData.getTrades());
                    }
                }
            }

            // A failed request leaves whatever the charts were showing.
            @Override
            public void onReqFailed(int statusCode, String message) {
            }
        });
    }

    /**
     * Zeros with a total of 0 and an empty trade list, so both charts redraw as empty.
     */
    public void clearStatistics() {
        barDrawProxy.setDatas(new ArrayList<>());
        circleDrawProxy.setData(new float[]{0, 0, 0}, 0, colors);
    }

    /**
     * Call when the view is no longer used. After this, clicks send no sub market and events stop
     * until the next attach registers the view again.
     */
    public void release() {
        stockDetailInterface = null;
        EventBus.getDefault().unregister(this);
    }

    public void setBarCallback(TradeDistributionChart.ExtremeValueProvider extremeValueProvider) {
        if (barDrawProxy != null) {
            barDrawProxy.setExtremeValueProvider(extremeValueProvider);
        }

    }

    /**
     * The height is cut to whole pixels, so 135.7 becomes 135. Setting the params again triggers a
     * new layout.
     */
    public void setBarHeight(float height) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) barChart.getLayoutParams();
        lp.height = (int) height;
        barChart.setLayoutParams(lp);
    }

    /**
     * Only the first call, while no counter is stored, keeps id, viewModelType and tradeType and
     * sets the widget group. Later calls ignore id and owner and only change the session and
     * visibility. For example, bind("A", …) followed by bind("B", …) keeps counter A.
     * viewModelType other than 1 hides the view in both branches.
     */
    public void bind(String id, LifecycleOwner owner, int viewModelType, int tradeType) {
        if (!TextUtils.isEmpty(counterId)) {
            setTradeSession(tradeType);
            setVisibility(shouldShow() && viewModelType == 1 ? VISIBLE : View.GONE);
        } else {
            modelType = viewModelType;
            this.tradeType = tradeType;
            counterId = id;
            setTradeSession(tradeType);
            observeStatistics(owner);
            setVisibility(shouldShow() && viewModelType == 1 ? VISIBLE : View.GONE);
            widgetGroup.setVisibility(isAuxiliaryIndicatorVisible() ? VISIBLE : GONE);
        }
    }

    /**
     * True only when a counter is set, the horizontal preference is on, the counter is not an
     * option and the market flag is off.
     */
    public boolean shouldShow() {
        if (StringHelper2.isEmpty(counterId)) return false;
        return isHorizontalStatisticsEnabled() && !StockMarketUtils.isOp(counterId)&&!vahkMarket;
    }

    public TransactionViewModel getModel() {
        return viewModel;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new listener is made on each attach and replaces the stored reference.
        globalLayoutListener = this::updateBarHeight;
        barChart.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // A dead ViewTreeObserver cannot have listeners removed, so removal is skipped in that
        // case. The window's observer is reached through this view: barChart is detached first
        // and already holds a fresh observer of its own.
        if (getViewTreeObserver().isAlive() && globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
    }

    /**
     * Sets visibility straight from the event, bypassing the checks in shouldShow and the model
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsShowChange(StatisticsToggleEvent event) {
        setVisibility(event.value ? VISIBLE : GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent userBehaviorEvent) {
        // Only the default model resizes. Other model types ignore indicator changes.
        if (!isDefaultModel()) return;
        boolean widgetVisible = userBehaviorEvent.isVolumeVisible() || userBehaviorEvent.isMacdVisible() || userBehaviorEvent.isKdjVisible() || userBehaviorEvent.isRsiVisible();
        widgetGroup.setVisibility(widgetVisible ? VISIBLE : GONE);
        // With any indicator visible the chart gets 135.5dp, and with none it gets 197.5dp, taking
        // the room the widget group gave up.
        int barHeight = DensityUtils.dpToPx(widgetVisible ? 135.5f : 197.5f);
        // The params are applied with setLayoutParams so the chart is laid out again; the renderer
        // gets the height right away.
        LayoutParams lp = (LayoutParams) barChart.getLayoutParams();
        lp.height = barHeight;
        barChart.setLayoutParams(lp);
        barDrawProxy.setChartHeight(barHeight);
        barDrawProxy.refresh();
    }

    /**
     * Stores only the type that picks the click's behavior code. No AnimateCallback is set here.
     */
    public void setAnimateCallback(int type) {
        animateType = type;
    }

    /**
     * Each call starts a new load, even when the session has not changed.
     */
    public void setTradeSession(int tradeType) {
        this.tradeType = tradeType;
        getTranceActionStatisticsList();
    }

    /**
     * Read only when a load succeeds, so set it before the session for it to take effect.
     */
    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setVAHKMarket(boolean vahkMarket) {
        this.vahkMarket = vahkMarket;
    }

    public void setiStockDetailInterface(StockDetailInterface stockDetailInterface) {
        this.stockDetailInterface = stockDetailInterface;
    }

    public interface AnimateCallback {
        void onStep(int type);

        void onProgress(float percent);
    }

    /**
     * Shows the view when an animation starts, and when it ends sets it to INVISIBLE unless
     * stayVisible. It holds the view weakly so a running animator does not keep it alive.
     */
    private static class ViewVisibilityAnimatorListener implements Animator.AnimatorListener {
        private final WeakReference<View> viewRef;
        private final boolean stayVisible;

        public ViewVisibilityAnimatorListener(View view, boolean stayVisible) {
            viewRef = new WeakReference<>(view);
            this.stayVisible = stayVisible;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            viewRef.get().setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!stayVisible) {
                viewRef.get().setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
