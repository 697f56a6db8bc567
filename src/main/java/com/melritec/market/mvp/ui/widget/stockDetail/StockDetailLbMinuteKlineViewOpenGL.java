package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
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
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.lib.xgchart.XGSurfaceView;
import com.melritec.lib.xgchart.render.RenderCallback;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.DealPointDetailView;
import com.melritec.market.mvp.ui.widget.KlineTypeContract;
import com.melritec.market.mvp.ui.widget.MinuteTechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorViewOpenGL;
import com.melritec.market.mvp.ui.widget.TimeLastDoneShrinkView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.popview.MilestoneHighlightView;

/**
 * The stock page's minute/K-line module (portrait): the K-line type tabs, the indicator selectors and
 * the chart surface of the GL renderer, on which the module draws once its renderer is up. The
 * page's registry, view factory and module manager create it and hand it the counter.
 */
public class StockDetailLbMinuteKlineViewOpenGL extends BaseStockDetailConstraintView implements RenderCallback {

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
        // The tabs show loading until the renderer is up.
        if (!renderInited) {
            loadingProgress.setVisibility(View.VISIBLE);
            mKlineTypeSelector.showLoading();
        }
    }

    @Override
    public void onRenderInited(int renderId) {
        renderInited = true;
        loadingProgress.setVisibility(View.GONE);
        mKlineTypeSelector.hideLoading();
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
