/*
 * Draws the current price as a dashed horizontal line across the candle area during the foreground
 * pass. On every call, drawForeground reads the last candle's close and a low/high range from the
 * adapter, maps the price to a pixel y through the renderer, and draws a full-width line. While
 * the renderer reports a touch hit, it instead draws a price label at the left followed by the
 * line. init must run first, because it supplies the adapter, the style and all paint settings.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import chart.CandlePoint;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

/**
 * Draws a dashed horizontal line at the close price of the last candle across the candle area; the
 * range check decides visibility.
 */
public class CurrentPriceLine extends BaseDrawing<CandleRender> {
    private Paint linePaint = new Paint();
    private Paint textPaint = new TextPaint();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final Path linePath = new Path();
    private final float[] pointBuffer = new float[2];
    /**
     * Set in init from the renderer; drawForeground uses it without a null check, so
     * drawForeground must not run before init.
     */
    private KlineAdapter chartAdapter;
    private float price = 0;
    private CandlePoint startItem;
    private CandlePoint endItem;
    private float minValue = 0;
    private float maxValue = 0;
    private float margin;
    private CandlePoint currentItem;

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endindex, float[] ranges) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        currentItem = chartAdapter.getLastItem();
        price = currentItem == null ? 0 : currentItem.getClose().value;

        // The lower bound is the low of the item at index getColumnCount() and the upper bound is
        // the high of the item at index getRowCount(); a missing item counts as 0.
        startItem = chartAdapter.getItem(chartAdapter.getColumnCount());

        minValue = startItem == null ? 0 : startItem.getLow().value;

        endItem = chartAdapter.getItem(chartAdapter.getRowCount());
        maxValue = endItem == null ? 0 : endItem.getHigh().value;
        // With a low of 100 and a high of 120 the margin is 3, so the line is drawn for prices
        // from 97 to 123.
        margin = (maxValue - minValue) * 0.15f;
        // draw only while the price lies within the visible range widened by 15%
        if (price >= minValue - margin && price <= maxValue + margin) {
            if (currentItem != null) {
                textPaint.getTextBounds(
                        currentItem.getClose().format(),
                        0,
                        currentItem.getClose().format().length(),
                        textBounds
                );
            }
            // x is one column past the last index; mapPoints writes the pixel position back into
            // the buffer, and only its y is read afterwards.
            pointBuffer[0] = chartAdapter.getLastIndex()+1;
            pointBuffer[1] = price;
            renderer.mapPoints(pointBuffer);
            // Nothing is drawn when the mapped y is at or below the bottom edge of the drawing
            // bounds.
            if (bounds.bottom > pointBuffer[1]) {
                if (!renderer.isTouchHit()) {
                    linePath.moveTo(0, pointBuffer[1]);
                    linePath.lineTo(bounds.right, pointBuffer[1]);
                    canvas.drawPath(linePath, linePaint);
                } else {
                    float endX = 0;
                    endX += style.labelSpacing;
                    // Putting the baseline half the text height below the line centres the label
                    // on it; the dashed segment then starts 10 px past the label's right end, e.g.
                    // at 58 for a spacing of 8 and a 40 px label.
                    float timeLineY = pointBuffer[1] + textBounds.height() / 2f;
                    canvas.drawText(currentItem.getClose().format(), endX, timeLineY, textPaint);
                    linePath.moveTo(endX+ textPaint.measureText(currentItem.getClose().format()) + 10, pointBuffer[1]);
                    linePath.lineTo(bounds.right, pointBuffer[1]);
                    canvas.drawPath(linePath, linePaint);
                }
            }
        }

        // The path is a reused field and moveTo/lineTo append to it, so it is cleared after each
        // call to keep the next frame's segments from piling onto this one.
        linePath.reset();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender renderer, ChartModule module) {
        super.init(renderer, module);
        style = renderer.getConfig();
        chartAdapter = renderer.getAdapter();
        // Dash pattern of 2 dp drawn and 2.5 dp skipped, converted to pixels for the device
        // density.
        float[] fv = new float[]{
                DensityUtil.dpToPx(style.context, 2), DensityUtil.dpToPx(style.context, 2.5f)
        };
        DashPathEffect pathEffect = new DashPathEffect(fv, 0);
        linePaint.setStrokeWidth(style.tickLength);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(style.timeLineFillColor);
        linePaint.setPathEffect(pathEffect);
        linePaint.setAntiAlias(true);
        textPaint.setStrokeWidth(style.tickLength);
        textPaint.setTextSize(style.labelTextSize);
        textPaint.setColor(style.timeLineFillColor);
        textPaint.setTypeface(ChartFonts.typeface);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(style.timeLineColor);
    }
}
