// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import chart.provider.LineDataProvider;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.data.Entry;
import com.melritec.android.libui.charting.data.LineData;
import com.melritec.android.libui.charting.data.LineDataSet;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.utils.MPPointF;
import com.melritec.android.libui.charting.utils.Transformer;
import com.melritec.android.libui.charting.utils.ViewPortHandler;
import java.util.List;

/** Draws line series: the line through the points, its fill, circles, value labels and highlight lines. */
public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The points of a set in pixels, {x0, y0, x1, y1 ...}, y scaled by the animation phase. */
    protected float[] pixels(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        // Hidden sets are drawn too in this stub, while MPAndroidChart skips any set whose
        // isVisible() is false.
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            float[] pts = pixels(set);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            // The points are always joined by straight segments in this stub, whatever the set's
            // line mode, while MPAndroidChart can also draw cubic, horizontal bezier and stepped
            // lines.
            for (int i = 2; i < pts.length; i += 2) line.lineTo(pts[i], pts[i + 1]);
            Drawable fill = set.getFillDrawable();
            // Without a fill drawable nothing is filled in this stub, while MPAndroidChart fills
            // the area with the set's fill colour instead.
            if (set.isDrawFilledEnabled() && fill != null && pts.length >= 4) {
                Path area = new Path(line);
                area.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
                area.lineTo(pts[0], mViewPortHandler.contentBottom());
                area.close();
                int save = c.save();
                c.clipPath(area);
                fill.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                fill.draw(c);
                c.restoreToCount(save);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setPathEffect(set.getDashIntervals() == null ? null : new DashPathEffect(set.getDashIntervals(), 0f));
            c.drawPath(line, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < pts.length; i += 2) {
                    mRenderPaint.setColor(set.getCircleColor());
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            float[] pts = pixels(set);
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + mValuePaint.getTextSize() / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = pts[2 * i], y = pts[2 * i + 1];
                if (!mViewPortHandler.isInBoundsX(x)) continue;
                Entry e = set.getEntryForIndex(i);
                drawValue(c, set.getValueFormatter(), e.getY(), e, s, x, y - offset, set.getValueTextColor());
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (Highlight h : indices) {
            LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            int index = set.getEntryIndexForXValue(h.getX());
            if (index < 0) continue;
            Entry e = set.getEntryForIndex(index);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            MPPointF p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            h.setDraw(p.x, p.y);
            float r = set.getCircleRadius();
            mHighlightRect.set(p.x - r, p.y - r, p.x + r, p.y + r);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, mViewPortHandler.contentTop(), p.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), p.y, mViewPortHandler.contentRight(), p.y, mHighlightPaint);
            }
        }
    }
}
