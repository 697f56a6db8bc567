/*
 * Draws the bottom time axis of a candle chart: one horizontal axis line above the labels, then a
 * date label on each index in range that is divisible by the renderer's visible count, with a
 * vertical grid line through it when settings.showLegend is off. The label baseline labelY is
 * computed in onRefresh from the bounds, so onRefresh must run before drawData; init sets up the
 * three paints from the renderer's config.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.style.ChartStyle;

/**
 * Draws the time grid and baseline.
 */
public class GridDrawing extends BaseDrawing<CandleRender> {

    private static final String TAG = "GridDrawing";

    /** Paint used for the time labels. */
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /** Paint used for the vertical grid lines. */
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Paint used for the bottom axis. */
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Chart style
    private ChartStyle settings;

    // Baseline of the time labels
    private float labelY;
    private final float[] point = new float[2];

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] contentPoints) {
        int dataSize = renderer.getAdapter().getSize();
        Rect tmpRect = new Rect();
        // Measures the digits "123" to get a label height that does not depend on the actual
        // labels; the axis line sits zoomX + zoomY + labelHeight above the bottom, shifted down by
        // one legend stroke width.
        labelPaint.getTextBounds("123", 0, 3, tmpRect);
        int labelHeight = tmpRect.height();
        // Draw the vertical lines and time labels
        // Draw the axis line
        canvas.drawLine(bounds.left, bounds.bottom - settings.zoomX - settings.zoomY - labelHeight
                + settings.legendStrokeWidth, bounds.right, bounds.bottom - settings.zoomX - settings.zoomY - labelHeight
                + settings.legendStrokeWidth, axisPaint);

        for (int i = startIndex; i < endIndex; i++) {
            // Don't draw the labels at the first index and at the data size
            if (i == 0 || i == dataSize) continue;
            // Only every visibleCount-th index gets a label; e.g. with visibleCount 20 and indices
            // 10 to 70, labels land on 20, 40 and 60.
            if (i % renderer.getVisibleCount() == 0) {
                // Adding 0.5 centres the label on its slot before the renderer maps it to a screen
                // x.
                point[0] = i + 0.5f;
                renderer.mapPoints(point);
                canvas.drawText(DateLabels.format(renderer.getAdapter().getItem(i).getDate(), renderer.getAdapter().getPeriod(),
                        renderer.getAdapter().getMarket(), ""), point[0], labelY, labelPaint);
                // Grid lines outside the horizontal bounds are skipped, while the label itself is
                // drawn regardless.
                if (!settings.showLegend && !(point[0] < bounds.left || point[0] > bounds.right)) {
                    canvas.drawLines(renderer.getRenderHelper().mapPoints(point[0], point[0]), gridPaint);
                }
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }


    @Override
    public void onRefresh() {
        // Labels sit zoomY above the bounds' bottom; the centre alignment set in init centres each
        // label on point[0].
        labelY = bounds.bottom - settings.zoomY;
    }

    @Override
    public void init(CandleRender renderer, ChartModule indicator) {
        super.init(renderer, indicator);
        settings = renderer.getConfig();
        labelPaint.setTypeface(ChartFonts.typeface);
        labelPaint.setTextSize(settings.labelTextSize);
        labelPaint.setColor(settings.labelTextColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(settings.tickLength);
        gridPaint.setColor(settings.gridDividerColor);

        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(settings.legendStrokeWidth);
        axisPaint.setColor(settings.gridDividerColor);
    }
}
