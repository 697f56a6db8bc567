// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.charts.CombinedChart;
import com.melritec.android.libui.charting.data.BarLineScatterCandleBubbleData;
import com.melritec.android.libui.charting.data.ChartData;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

/** Draws a combined chart with one sub-renderer per data type, in the chart's draw order. */
public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    protected final List<DataRenderer> mRenderers = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        // Scatter data never gets a renderer in this stub, while MPAndroidChart's combined
        // renderer also draws scatter, candle and bubble data.
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR) {
                if (mChart.getBarData() != null) mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
                if (mChart.getRangeBarData() != null) mRenderers.add(new RangeBarChartRenderer(mChart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.RANGE_BAR && mChart.getRangeBarData() != null) {
                boolean added = false;
                for (DataRenderer r : mRenderers) added |= r instanceof RangeBarChartRenderer;
                if (!added) mRenderers.add(new RangeBarChartRenderer(mChart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.LINE && mChart.getLineData() != null) {
                mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
            }
        }
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    /** The sub-data a sub-renderer draws. */
    protected ChartData<?> dataOf(DataRenderer r) {
        if (r instanceof RangeBarChartRenderer) return mChart.getRangeBarData();
        return r instanceof BarChartRenderer ? mChart.getBarData() : mChart.getLineData();
    }

    /** Hidden sub-data is skipped. */
    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) if (dataOf(r).isVisible()) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) if (dataOf(r).isVisible()) r.drawValues(c);
    }

    /** Each sub-renderer draws the highlights that point at its data. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        List<BarLineScatterCandleBubbleData<?>> all = mChart.getData().getAllData();
        for (DataRenderer r : mRenderers) {
            ChartData<?> data = dataOf(r);
            if (!data.isVisible()) continue;
            int dataIndex = all.indexOf(data);
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) if (h.getDataIndex() == dataIndex) mine.add(h);
            if (!mine.isEmpty()) r.drawHighlighted(c, mine.toArray(new Highlight[0]));
        }
    }
}
