// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.melritec.android.libui.charting.components.XAxis;
import com.melritec.android.libui.charting.utils.Transformer;
import com.melritec.android.libui.charting.utils.Utils;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/** Draws the x axis: labels centred under (or over) their values, vertical grid lines, the axis line. */
public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    protected float[] labelPixels() {
        float[] pts = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) pts[2 * i] = mXAxis.mEntries[i];
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        Paint paint = getPaintAxisLabels();
        // Any position other than BOTTOM is treated as TOP. MPAndroidChart also places labels for
        // BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE, which this stub does not do.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() + mXAxis.getYOffset() - paint.ascent()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset() - paint.descent();
        float[] pts = labelPixels();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pts[2 * i];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            drawLabel(c, mXAxis.getFormattedLabel(i), x, y, paint);
        }
    }

    protected void drawLabel(Canvas c, String label, float x, float y, Paint paint) {
        c.drawText(label, x, y, paint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        float[] pts = labelPixels();
        for (int i = 0; i < pts.length; i += 2) {
            c.drawLine(pts[i], mViewPortHandler.contentTop(), pts[i], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        // The axis line takes the grid colour and keeps the paint's current width. MPAndroidChart
        // uses the axis line colour and width here.
        mAxisLinePaint.setColor(mXAxis.getGridColor());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** Height the labels need below (or above) the content. */
    public float getRequiredHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        return Utils.calcTextHeight(getPaintAxisLabels(), "Q") + mXAxis.getYOffset();
    }
}
