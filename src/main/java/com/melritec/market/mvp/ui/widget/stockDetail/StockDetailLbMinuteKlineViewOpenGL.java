package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.util.ChartViewIdUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.lib.lbcharts.configure.ConfigHolder;
import com.melritec.lib.xgchart.XGSurfaceView;
import com.melritec.lib.xgchart.render.RenderCallback;
import com.melritec.market.R;
import com.melritec.market.config.IndicatorSettingsStore;
import com.melritec.market.mvp.model.data.IKlineDataWatcher;
import com.melritec.market.mvp.model.data.KLineDataCenter;
import com.melritec.market.mvp.ui.widget.DealPointDetailView;
import com.melritec.market.mvp.ui.widget.KlineTypeContract;
import com.melritec.market.mvp.ui.widget.MinuteTechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TimeLastDoneShrinkView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.setting.KlineSettings;
import com.melritec.market.mvp.ui.widget.stockDetail.popview.MilestoneHighlightView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.ChartsUtils;

import event2.UserBehaviorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The stock page's minute/K-line module (portrait): the K-line type tabs, the indicator selectors and
 * the chart surface of the GL renderer, on which the module draws once its renderer is up. The
 * page's registry, view factory and module manager create it and hand it the counter; its minute,
 * five-day or K-line source is loaded through KLineDataCenter as the landscape page loads it.
 */
public class StockDetailLbMinuteKlineViewOpenGL extends BaseStockDetailConstraintView
        implements RenderCallback, IKlineDataWatcher {

    TechIndicatorSelectorViewOpenGL mTechIndicatorSelectorView;
    MinuteTechIndicatorSelectorViewOpenGL mMinuteTechIndicatorSelectorView;
    View divider;
    KlineTypeContract mKlineTypeSelector;
    TimeLastDoneShrinkView timeLastDoneShrinkView;
    DealPointDetailView dealPointDetailView;
    MilestoneHighlightView mMilestoneHighlightView;
    ProgressBar loadingProgress;
    Group groupOpen;
    View maskView;
    FrameLayout llChartContainer;
    ViewStub vsOperationBar;

    private int mChartViewId;
    private XGSurfaceView mChartView;
    private boolean renderInited;
    private String mCounterId;
    private int mKlineType;
    private int mAdjustType;
    private float mItemWidth;
    private String mPendingData;

    public StockDetailLbMinuteKlineViewOpenGL(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_fragment_minute_kline_lb_opengl, this, true);
        unbinder = ButterKnife.bind(this, this);
        initChartView(context);
    }

    private void initChartView(Context context) {
        mChartViewId = ChartViewIdUtils.getOrCreateId(toString());
        mChartView = ChartViewManager.getInstance().createChartView(context, mChartViewId);
        ChartViewManager.getInstance().registerRenderCallback(mChartViewId, this);
        // The chart view can be reused through ChartViewManager; it is added only when it has no parent yet.
        if (mChartView.getParent() == null) {
            llChartContainer.addView(mChartView, 0, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public void loadData(String counterId) {
        mCounterId = counterId;
        mKlineType = KlineSettings.getKlineType(counterId);
        // A stored type this security cannot show falls back to the minute chart (0).
        if (!IndicatorSettingsStore.getInstance().isIndicatorAllowed(counterId, mKlineType)) {
            mKlineType = 0;
        }
        mAdjustType = IndicatorSettingsStore.getInstance().getRestorationType();
        mItemWidth = IndicatorSettingsStore.getInstance().getItemWidth(mKlineType);
        mKlineTypeSelector.setBannerData(counterId,
                baseSecurityInfoProvide != null ? baseSecurityInfoProvide.getTradeStatus() : 0,
                baseSecurityInfoProvide != null ? baseSecurityInfoProvide.getSubMarket() : "", stockDetailInterface);
        // The tabs show loading until the renderer is up.
        if (!renderInited) {
            loadingProgress.setVisibility(View.VISIBLE);
            mKlineTypeSelector.showLoading();
        }
        KLineDataCenter.getInstance().registerIKlineDataWatcher(this);
        refreshKlineViews(mKlineType);
    }

    @Override
    public String getCounterId() {
        return mCounterId;
    }

    /** Type 0 is the day's minute chart, 50 five days; every other type is a period K-line. */
    private void refreshKlineViews(int klineType) {
        if (klineType == 0) {
            KLineDataCenter.getInstance().getSourceMinuteByTradeSession(mCounterId, mKlineTypeSelector.getTradeSession(), false);
        } else if (klineType == 50) {
            KLineDataCenter.getInstance().getSourceFiveDayMinute(mCounterId, mAdjustType, false);
        } else {
            KLineDataCenter.getInstance().getSourceKline(mCounterId, klineType, mAdjustType, false);
        }
    }

    @Override
    public void onSourceKlineInit(String counterId, String kLineData, int klineType, boolean isCurveFullScreen) {
        // The landscape page's answers (full screen), other counters and other types are not this chart's.
        if (mKlineType == 0 || mKlineType == 50 || isCurveFullScreen
                || !TextUtils.equals(counterId, mCounterId) || klineType != mKlineType) {
            return;
        }
        // Before the renderer is ready the data is applied after 500 ms, or once the renderer is up.
        if (renderInited) {
            updateChart(kLineData);
        } else {
            TaskExecutor.postDelayed(() -> updateChart(kLineData), 500L);
        }
    }

    @Override
    public void onSourceMinuteInit(String counterId, int tradeSession, String minuteData, boolean isCurveFullScreen) {
        if (mKlineType != 0 || isCurveFullScreen || TextUtils.isEmpty(minuteData)
                || !TextUtils.equals(counterId, mCounterId) || tradeSession != mKlineTypeSelector.getTradeSession()) {
            return;
        }
        updateChart(minuteData);
    }

    @Override
    public void onSourceFiveDayInit(String counterId, String fiveDayData, boolean isCurveFullScreen) {
        if (mKlineType != 50 || isCurveFullScreen || !TextUtils.equals(counterId, mCounterId)) {
            return;
        }
        updateChart(fiveDayData);
    }

    /** Hands the source to the chart view's renderer with its UI and quote config; built and drawn once applied. */
    private void updateChart(String sourceData) {
        if (!renderInited) {
            mPendingData = sourceData;
            return;
        }
        int tradeSession = mKlineTypeSelector.getTradeSession();
        ConfigHolder configHolder = (mKlineType == 0 || mKlineType == 50)
                ? ChartsUtils.createTimelineConfigHolder(mKlineType, tradeSession, mChartViewId)
                : ChartsUtils.createKlineConfigHolder(mKlineType, tradeSession, mChartViewId);
        configHolder.uiConfig = ChartsUtils.buildUIConfig(DensityUtils.px2dp(llChartContainer.getWidth()),
                DensityUtils.px2dp(llChartContainer.getHeight()), getResources().getDisplayMetrics().density,
                mCounterId, mItemWidth, accountService, false, mAdjustType, false);
        configHolder.quoteConfig = ChartsUtils.buildQuoteConfig(stockDetailInterface, mKlineType, 0f, null);
        configHolder.direction = 0;
        configHolder.chartData = sourceData;
        configHolder.mConfigUpdateCallback = this::onChartConfigUpdated;
        mChartView.setScrollEnabled(mKlineType != 0 && mKlineType != 50);
        mChartView.setScaleEnabled(mKlineType != 0 && mKlineType != 50);
        ChartViewManager.getInstance().submitConfig(configHolder);
    }

    private void onChartConfigUpdated() {
        ChartViewManager.getInstance().buildCharts(mChartViewId);
        ChartViewManager.getInstance().requestRender(mChartViewId);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onRenderInited(int renderId) {
        renderInited = true;
        mKlineTypeSelector.hideLoading();
        if (mPendingData != null) {
            String data = mPendingData;
            mPendingData = null;
            updateChart(data);
        }
    }

    /** A K-line type picked on the tabs (or a new adjustment) loads that chart. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        if (mCounterId == null || !(event.getSavedKeys().contains("kline_type")
                || event.getSavedKeys().contains("restoration_type"))) {
            return;
        }
        mKlineType = event.getKlineType();
        mAdjustType = event.getRestorationType();
        mItemWidth = IndicatorSettingsStore.getInstance().getItemWidth(mKlineType);
        mPendingData = null;
        loadingProgress.setVisibility(View.VISIBLE);
        refreshKlineViews(mKlineType);
    }

    /** The page's quote fragment starts its modules: while started, the chart takes the tabs' type changes. */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterEventBus() {
        super.unregisterEventBus();
        KLineDataCenter.getInstance().unregisterIKlineDataWatcher(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        mChartView.onResume();
    }

    @Override
    public void onHide() {
        super.onHide();
        mChartView.onPause();
    }
}
