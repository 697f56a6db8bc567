/*
 * Draws the KDJ indicator panel as three polylines plus a legend showing the current K, D and J
 * values. setRange adds one index at a time to kPath, dPath and jPath, starting a new subpath at
 * startIndex. drawData strokes the three paths, clipped to bounds, and then resets them, so every
 * frame's setRange calls must come before drawData. drawContent writes the legend after the
 * parent's header arrow, and drawForeground draws a border when the line width is positive.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.kline.KlineIndicatorDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import chart.style.CandleChartStyle;

public class KdjDrawing extends KlineIndicatorDrawing {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path kPath = new Path();
    private final Path dPath = new Path();
    private final Path jPath = new Path();
    /**
     * Three interleaved x,y pairs (K, D, J) so that a single mapPoints call converts all three to
     * screen coordinates.
     */
    private final float[] values = new float[6];
    private CandleChartStyle style6;

    @Override
    public void setRange(int startIndex, int stopIndex, int index) {
        KDJ kdj = renderer.getAdapter().getKdjList().get(index);
        // All three x values sit at the slot center, e.g. index 3 becomes 3.5 before mapping; the
        // y values are the raw K, D and J.
        values[4] = values[2] = values[0] = index + 0.5f;
        values[1] = kdj.K;
        values[3] = kdj.D;
        values[5] = kdj.J;
        renderer.mapPoints(values);
        // At the first index each path starts a new subpath with moveTo; each later index joins to
        // it with lineTo.
        if (startIndex == index) {
            kPath.moveTo(values[0], values[1]);
            dPath.moveTo(values[2], values[3]);
            jPath.moveTo(values[4], values[5]);
        } else {
            kPath.lineTo(values[0], values[1]);
            dPath.lineTo(values[2], values[3]);
            jPath.lineTo(values[4], values[5]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int stopIndex, float[] values) {
        canvas.save();
        canvas.clipRect(bounds);
        // The K, D and J stroke colors are the same colors drawContent uses for their legend text.
        canvas.drawPath(kPath, ChartPaints.createStrokePaint(style6.shortSellLineColor, style6.tickLength));
        canvas.drawPath(dPath, ChartPaints.createStrokePaint(style6.shortSellFillColor, style6.tickLength));
        canvas.drawPath(jPath, ChartPaints.createStrokePaint(style6.shortSellBorderColor, style6.tickLength));
        // The paths are reset after drawing so that the next frame's setRange calls build them
        // from scratch.
        kPath.reset();
        dPath.reset();
        jPath.reset();
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (style6.lineWidth > 0.0f) {
            // The rectangle is grown by half the line width on every side, so the stroke is
            // centered on a line outside bounds.
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(), bounds.top - renderer.getHalfLineWidth(), bounds.right + renderer.getHalfLineWidth(), bounds.bottom + renderer.getHalfLineWidth(), this.borderPaint);
        }
        super.drawForeground(canvas);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The legend is laid out left to right: the header, the parent's arrow, then K, D and J,
        // each separated by a gap of style6.volumeHeight.
        float currX = textX;
        String text = "KDJ" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getKdjParams());
        TextPaint paint = ChartPaints.createTextPaint(style6);
        canvas.drawText(text, currX, textY, paint);
        currX += paint.measureText(text) + style6.volumeHeight;
        currX = drawArrowAndAdvance(canvas, IndicatorType.KDJ, currX, paint);
        int targetIndex;
        if (renderer.isTouchHit()) {
            targetIndex = renderer.getAdapter().getCurrentIndex();
        } else {
            // Without a touch, the legend describes the last visible candle, endIndex - 1.
            targetIndex = (renderer.getEndIndex() - 1);
        }
        int size = renderer.getAdapter().getSize();
        if (targetIndex < 0) {
            targetIndex = 0;
        } else if (targetIndex >= size && size > 0) {
            targetIndex = size - 1;
        }
        // With no KDJ data, only the header and arrow are drawn.
        if (renderer.getAdapter().getKdjList() == null || renderer.getAdapter().getKdjList().size() == 0) {
            return;
        }
        KDJ kdj = renderer.getAdapter().getKdjList().get(targetIndex);
        // A null entry, or a NaN in any of K, D or J, hides all three values rather than printing
        // NaN.
        if (kdj == null || Float.isNaN(kdj.K) || Float.isNaN(kdj.D) || Float.isNaN(kdj.J)) {
            return;
        }
        StringBuilder kBuilder = new StringBuilder();
        kBuilder.append("K:").append(ChartNumberFormat.formatFixed(kdj.K, renderer.getAdapter().getOffset()));
        paint.setColor(style6.shortSellLineColor);
        canvas.drawText(kBuilder.toString(), currX, textY, paint);
        currX += paint.measureText(kBuilder.toString()) + style6.volumeHeight;
        StringBuilder dBuilder = new StringBuilder();
        dBuilder.append("D:").append(ChartNumberFormat.formatFixed(kdj.D, renderer.getAdapter().getOffset()));
        paint.setColor(style6.shortSellFillColor);
        canvas.drawText(dBuilder.toString(), currX, textY, paint);
        currX += paint.measureText(dBuilder.toString()) + style6.volumeHeight;
        StringBuilder jBuilder = new StringBuilder();
        jBuilder.append("J:").append(ChartNumberFormat.formatFixed(kdj.J, renderer.getAdapter().getOffset()));
        paint.setColor(style6.shortSellBorderColor);
        canvas.drawText(jBuilder.toString(), currX, textY, paint);
    }

    @Override
    public void init(CandleRender candleRender, ChartModule chartModule) {
        super.init(candleRender, chartModule);
        style6 = candleRender.getConfig();
        fillPaint.setColor(style6.shortSellTextColor);
        fillPaint.setStrokeWidth(style6.tickLength);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border paint's width is the same lineWidth that drawForeground checks before
        // drawing.
        borderPaint.setStrokeWidth(style6.lineWidth);
        borderPaint.setColor(style6.borderColor);
    }
}
