/*
 * Abstract base for a text strip under a divider line: subclasses supply the labels and a matching
 * array of text paints. Each data pass draws the line, then lays the labels out left to right on
 * one baseline. Text size starts at the style's indicatorHeight and, with three or more labels,
 * shrinks until the row fits the width. init must run first to read the style, build the line
 * paint, create the text paints and set lineOffset. onRefresh then derives the text origin from
 * bounds and lineOffset.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import chart.style.CandleChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

public abstract class TimeLineTextDrawing extends BaseDrawing<CandleRender> {
    protected CandleChartStyle style4;
    protected String[] labels;
    protected TextPaint[] textPaints;
    private float lineOffset;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    float textX;
    float textY;

    @Override
    public void setRange(int start, int end, int mod) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] params) {
        // The divider is drawn lineOffset above bounds.top, outside the bounds themselves.
        canvas.drawLine(bounds.left, bounds.top - lineOffset, bounds.right, bounds.top - lineOffset, linePaint);
        float left = textX;
        labels = getLabels();

        // Labels are indexed through the paints, so they are drawn only when both arrays exist and
        // their lengths match; otherwise only the line appears.
        if (labels != null && textPaints != null && textPaints.length == labels.length) {
            float textSize = style4.indicatorHeight;
            // With fewer than three labels, the full starting size is kept.
            if (labels.length >= 3) {
                // shrink the text until all labels fit into the width
                float textAndMargin = measureTextWidth(labels, textSize) + style4.volumeHeight * (labels.length - 1);
                // Shrinks by 2 per pass and stops before the size would reach zero, even if the
                // text still does not fit.
                while (textAndMargin > bounds.width() && textSize > 2) {
                    // Example: three labels, gap volumeHeight 10, width 300; if the texts measure
                    // 300 at size 20, the total is 320 > 300, so the size drops to 18 and the row
                    // is measured again.
                    textSize = textSize - 2;
                    textAndMargin = measureTextWidth(labels, textSize) + style4.volumeHeight * (labels.length - 1);
                }
            }
            for (int i = 0; i < textPaints.length; i++) {
                textPaints[i].setTextSize(textSize);
                canvas.drawText(labels[i], left, textY, textPaints[i]);
                // Each label's start advances by the previous label's measured width plus
                // volumeHeight as the gap.
                left = left + textPaints[i].measureText(labels[i]) + style4.volumeHeight;
            }
        }
    }

    /**
     * Sums the text widths without gaps, and as a side effect sets every paint to textSize.
     */
    private float measureTextWidth(String[] labels, float textSize) {
        float result = 0f;
        for (int i = 0; i < textPaints.length; i++) {
            textPaints[i].setTextSize(textSize);
            result = result + textPaints[i].measureText(labels[i]);
        }
        return result;
    }

    /**
     * @return 标签
     */
    protected abstract String[] getLabels();

    /**
     * @return 标签画笔
     */
    protected abstract TextPaint[] createTextPaints();

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
        this.textX = this.bounds.left + style4.volumeTextSize;
        // The baseline sits volumeSpacing plus indicatorHeight below bounds.top, pulled up by
        // lineOffset.
        this.textY = this.bounds.top + style4.volumeSpacing + style4.indicatorHeight - lineOffset;
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        style4 = renderer.getConfig();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style4.legendStrokeWidth);
        linePaint.setColor(style4.gridDividerColor);
        textPaints = createTextPaints();
        if (textPaints != null) {
            for (TextPaint textPaint : textPaints) {
                textPaint.setTypeface(ChartFonts.typeface);
            }
        }
        // 18dp converted to pixels; onRefresh reads this value, so it must be set before any
        // refresh.
        lineOffset = DensityUtil.dp2px(style4.context, 18);
    }
}
