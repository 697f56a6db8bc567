// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Paint;
import com.melritec.android.libui.charting.components.AxisBase;
import com.melritec.android.libui.charting.utils.Transformer;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/** Draws an axis: its labels, grid lines and line. */
public abstract class AxisRenderer extends Renderer {
    protected final AxisBase mAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, AxisBase axis, Transformer trans) {
        super(viewPortHandler);
        mAxis = axis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        return mAxisLabelPaint;
    }

    /** Sets the axis' range from the data's bounds and computes its label values. */
    public void computeAxis(float min, float max) {
        mAxis.calculate(min, max);
    }

    public abstract void renderAxisLabels(android.graphics.Canvas c);

    public abstract void renderGridLines(android.graphics.Canvas c);

    public abstract void renderAxisLine(android.graphics.Canvas c);
}
