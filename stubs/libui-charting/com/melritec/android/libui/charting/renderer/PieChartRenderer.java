// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.charts.PieChart;
import com.melritec.android.libui.charting.data.PieData;
import com.melritec.android.libui.charting.data.PieDataSet;
import com.melritec.android.libui.charting.data.PieEntry;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.utils.Utils;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/**
 * Draws a pie's slices as ring segments (the hole left open), a highlighted slice pushed out by the
 * selection shift, value labels inside the slice or outside it on a two-part line, and the centre text.
 */
public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    private float holeRadius(float radius) {
        return mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float[] angles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        float start = mChart.getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * mAnimator.getPhaseY();
            float space = radius == 0f ? 0f : (float) Math.toDegrees(set.getSliceSpace() / radius);
            float drawSweep = Math.max(0f, sweep - space);
            if (drawSweep > 0f) {
                float shift = mChart.needsHighlight(i) ? set.getSelectionShift() : 0f;
                RectF outer = new RectF(box);
                outer.inset(-shift, -shift);
                float inner = holeRadius(radius);
                RectF hole = new RectF(box.centerX() - inner, box.centerY() - inner, box.centerX() + inner, box.centerY() + inner);
                Path path = new Path();
                float from = start + space / 2f;
                if (drawSweep >= 360f) {
                    path.addCircle(box.centerX(), box.centerY(), outer.width() / 2f, Path.Direction.CW);
                    if (inner > 0f) path.addCircle(box.centerX(), box.centerY(), inner, Path.Direction.CCW);
                } else {
                    path.arcTo(outer, from, drawSweep);
                    if (inner > 0f) path.arcTo(hole, from + drawSweep, -drawSweep);
                    else path.lineTo(box.centerX(), box.centerY());
                    path.close();
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawPath(path, mRenderPaint);
            }
            start += sweep;
        }
    }

    /**
     * Only slice values are drawn here. MPAndroidChart also draws entry labels in this pass; this
     * stub never draws them.
     */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        if (!set.isDrawValuesEnabled()) return;
        mValuePaint.setTextSize(set.getValueTextSize());
        float[] angles = mChart.getDrawAngles();
        float radius = mChart.getRadius();
        float cx = mChart.getCircleBox().centerX(), cy = mChart.getCircleBox().centerY();
        float sum = data.getYValueSum();
        float start = mChart.getRotationAngle();
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * mAnimator.getPhaseY();
            double mid = Math.toRadians(start + sweep / 2f);
            start += sweep;
            PieEntry e = set.getEntryForIndex(i);
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            CharSequence text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValueByIndex(value, e, i, 0, mViewPortHandler)
                    : formatDefault(value);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = r1 + radius * set.getValueLinePart1Length();
                float x0 = cx + r1 * cos, y0 = cy + r1 * sin;
                float x1 = cx + r2 * cos, y1 = cy + r2 * sin;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                mHighlightPaint.setStyle(Paint.Style.STROKE);
                mHighlightPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueTextColor());
                c.drawLine(x0, y0, x1, y1, mHighlightPaint);
                c.drawLine(x1, y1, x2, y1, mHighlightPaint);
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                drawValueText(c, text, x2 + (cos >= 0 ? 1 : -1) * Utils.convertDpToPixel(2f),
                        y1 - (mValuePaint.ascent() + mValuePaint.descent()) / 2f, set.getValueTextColor());
            } else {
                float r = (radius + holeRadius(radius)) / 2f;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                drawValueText(c, text, cx + r * cos, cy + r * sin, set.getValueTextColor());
            }
        }
    }

    /** Highlighted slices are drawn shifted in drawData; here only where the marker goes. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        float[] abs = mChart.getAbsoluteAngles();
        float[] angles = mChart.getDrawAngles();
        for (Highlight h : indices) {
            int i = (int) h.getX();
            if (i < 0 || i >= abs.length) continue;
            double mid = Math.toRadians(mChart.getRotationAngle() + abs[i] - angles[i] / 2f);
            float r = mChart.getRadius();
            h.setDraw(mChart.getCircleBox().centerX() + r * (float) Math.cos(mid), mChart.getCircleBox().centerY() + r * (float) Math.sin(mid));
        }
    }

    /** The centre text, in the hole, wrapped to its width. */
    @Override
    public void drawExtras(Canvas c) {
        // Only the centre text is drawn. MPAndroidChart paints the hole's fill colour and its
        // transparent circle here; this stub paints neither, so the hole stays open over whatever
        // lies beneath.
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text.length() == 0) return;
        float width = Math.max(1f, 2f * holeRadius(mChart.getRadius()) * 0.9f);
        if (!mChart.isDrawHoleEnabled()) width = mChart.getRadius();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int save = c.save();
        c.translate(mChart.getCircleBox().centerX() - width / 2f, mChart.getCircleBox().centerY() - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(save);
    }
}
