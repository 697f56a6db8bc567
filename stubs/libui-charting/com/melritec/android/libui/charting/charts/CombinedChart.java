// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import chart.provider.CombinedDataProvider;
import com.melritec.android.libui.charting.data.BarData;
import com.melritec.android.libui.charting.data.BubbleData;
import com.melritec.android.libui.charting.data.CandleData;
import com.melritec.android.libui.charting.data.CombinedData;
import com.melritec.android.libui.charting.data.LineData;
import com.melritec.android.libui.charting.data.RangeBarData;
import com.melritec.android.libui.charting.data.ScatterData;
import com.melritec.android.libui.charting.renderer.CombinedChartRenderer;

/** Bars and lines in one chart, drawn in the draw order (bars first by default). */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER, RANGE_BAR }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBarEnabled;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initRenderer() {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Unlike MPAndroidChart, no combined highlighter is set here, and the renderer's buffers are
     * not initialised after its renderers are made.
     */
    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        ((CombinedChartRenderer) mRenderer).createRenderers();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder == null ? new DrawOrder[0] : mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    /**
     * Always null in this stub, even when the combined data holds bubble sets; MPAndroidChart
     * returns the data's bubble part. The candle and scatter getters below do the same.
     */
    @Override
    public BubbleData getBubbleData() {
        return null;
    }

    @Override
    public CandleData getCandleData() {
        return null;
    }

    @Override
    public ScatterData getScatterData() {
        return null;
    }

    @Override
    public RangeBarData getRangeBarData() {
        return mData == null ? null : mData.getRangeBarData();
    }

    @Override
    public boolean isInverted() {
        return false;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }
}
