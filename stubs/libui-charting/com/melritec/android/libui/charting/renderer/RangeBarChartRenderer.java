// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import chart.provider.BarDataProvider;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.data.BarData;
import com.melritec.android.libui.charting.data.BarEntry;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/** Draws range bars: each bar from its entry's first value to its last, labelled with its length. */
public class RangeBarChartRenderer extends BarChartRenderer {
    public RangeBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected BarData getBarData() {
        return mChart.getRangeBarData();
    }

    @Override
    protected float[][] segments(BarEntry e) {
        float[] vals = e.getYVals();
        if (vals == null || vals.length == 0) return new float[][]{{0f, e.getY()}};
        return new float[][]{{vals[0], vals[vals.length - 1]}};
    }
}
