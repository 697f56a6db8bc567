// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import chart.provider.BarDataProvider;
import com.melritec.android.libui.charting.animation.ChartAnimator;
import com.melritec.android.libui.charting.charts.BarLineChartBase;
import com.melritec.android.libui.charting.data.BarData;
import com.melritec.android.libui.charting.data.BarDataSet;
import com.melritec.android.libui.charting.data.BarEntry;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.utils.Transformer;
import com.melritec.android.libui.charting.utils.ViewPortHandler;

/**
 * Draws bar series: a bar from zero to its value (stack segments on top of each other, positive
 * ones up and negative ones down), value labels above (or below) the bars, and the highlighted
 * bar in the highlight colour, or as a band behind it when the chart draws highlights as background.
 */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /** The bars this renderer draws. */
    protected BarData getBarData() {
        return mChart.getBarData();
    }

    /** The pixel rect of the bar part from y1 to y2 at x. */
    protected RectF barRect(Transformer trans, float x, float y1, float y2, float barWidth) {
        float phase = mAnimator.getPhaseY();
        RectF r = new RectF(x - barWidth / 2f, Math.max(y1, y2) * phase, x + barWidth / 2f, Math.min(y1, y2) * phase);
        trans.rectValueToPixel(r);
        r.sort();
        return r;
    }

    /** {from, to} of each segment of a bar: the bar itself, or its stack (positives up from 0, negatives down). */
    protected float[][] segments(BarEntry e) {
        if (!e.isStacked()) return new float[][]{{0f, e.getY()}};
        float[] vals = e.getYVals();
        float[][] out = new float[vals.length][];
        float pos = 0f, neg = 0f;
        for (int i = 0; i < vals.length; i++) {
            if (vals[i] >= 0f) {
                out[i] = new float[]{pos, pos + vals[i]};
                pos += vals[i];
            } else {
                out[i] = new float[]{neg, neg + vals[i]};
                neg += vals[i];
            }
        }
        return out;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = getBarData();
        if (data == null) return;
        for (BarDataSet set : data.getDataSets()) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (BarEntry e : set.getEntries()) {
                if (mChart.isDrawBarShadowEnabled()) {
                    RectF shadow = barRect(trans, e.getX(), 0f, 0f, data.getBarWidth());
                    shadow.top = mViewPortHandler.contentTop();
                    shadow.bottom = mViewPortHandler.contentBottom();
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(shadow, mRenderPaint);
                }
                float[][] segs = segments(e);
                for (int k = 0; k < segs.length; k++) {
                    mRenderPaint.setColor(set.getBarColor(segs[k][1] - segs[k][0], k));
                    c.drawRect(barRect(trans, e.getX(), segs[k][0], segs[k][1], data.getBarWidth()), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = getBarData();
        if (data == null) return;
        boolean forceAbove = mChart instanceof BarLineChartBase && ((BarLineChartBase<?>) mChart).isForceDrawValueAboveBarEnabled();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            float gap = mValuePaint.getTextSize() / 2f;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (BarEntry e : set.getEntries()) {
                float[][] segs = segments(e);
                for (int k = 0; k < segs.length; k++) {
                    RectF r = barRect(trans, e.getX(), segs[k][0], segs[k][1], data.getBarWidth());
                    if (!mViewPortHandler.isInBoundsX(r.centerX())) continue;
                    float value = segs[k][1] - segs[k][0];
                    boolean above = mChart.isDrawValueAboveBarEnabled() && (value >= 0f || forceAbove);
                    float y = above ? r.top - gap : r.bottom + gap + mValuePaint.getTextSize();
                    CharSequence text;
                    if (set.getValueFormatter() == null) text = formatDefault(value);
                    else if (e.isStacked()) text = set.getValueFormatter().getFormattedValueByIndex(value, e, k, s, mViewPortHandler);
                    else text = set.getValueFormatter().getFormattedValue(value, e, s, mViewPortHandler);
                    drawValueText(c, text, r.centerX(), y, set.getValueTextColor());
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = getBarData();
        if (data == null) return;
        boolean asBackground = mChart instanceof BarLineChartBase && ((BarLineChartBase<?>) mChart).isHighLightDrawBgEnabled();
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            int index = set.getEntryIndexForXValue(h.getX());
            if (index < 0) continue;
            BarEntry e = set.getEntryForIndex(index);
            float[][] segs = segments(e);
            RectF r = barRect(mChart.getTransformer(set.getAxisDependency()), e.getX(), segs[0][0], segs[0][1], data.getBarWidth());
            for (float[] seg : segs) r.union(barRect(mChart.getTransformer(set.getAxisDependency()), e.getX(), seg[0], seg[1], data.getBarWidth()));
            mHighlightRect.set(r);
            h.setDraw(r.centerX(), r.top);
            mHighlightPaint.setColor(set.getHighLightColor());
            if (asBackground) {
                float half = r.width();
                boolean toContent = ((BarLineChartBase<?>) mChart).isClipDataToBgEnabled();
                c.drawRect(r.centerX() - half, toContent ? mViewPortHandler.contentTop() : 0f, r.centerX() + half,
                        toContent ? mViewPortHandler.contentBottom() : mViewPortHandler.getChartHeight(), mHighlightPaint);
            } else {
                c.drawRect(r, mHighlightPaint);
            }
        }
    }
}
