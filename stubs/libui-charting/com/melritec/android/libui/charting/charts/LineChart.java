// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import chart.provider.LineDataProvider;
import com.melritec.android.libui.charting.data.LineData;
import com.melritec.android.libui.charting.renderer.LineChartRenderer;

/** Lines only: the data's line sets drawn by the line renderer on the chart's axes. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initRenderer() {
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
