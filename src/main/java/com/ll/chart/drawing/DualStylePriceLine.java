/*
 * Draws a dashed current-price line in the candle area, but only while the adapter's ChartConfig
 * callback reports loading. It reads the last candle's close and takes a low/high range from two
 * adapter items, widened by 15%. It maps the price to pixels through the renderer and picks
 * between two paint pairs depending on whether the last candle closed below its open. init must
 * run first to set style12 and configure all four paints.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;

import chart.CandlePoint;
import chart.style.CandleChartStyle;
import com.ll.chart.adapter.ChartConfig;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

/**
 * <p>双色加载虚线</p>
 *
 */
public class DualStylePriceLine extends BaseDrawing<CandleRender> {
    private final Rect textBounds = new Rect();
    private final Path linePath = new Path();
    private final float[] pointBuffer = new float[2];
    private final Paint linePaint = new Paint();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint altLinePaint = new Paint();
    private final TextPaint altTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chart style taken from the renderer in init; it supplies the dash sizes, colours, text size,
     * label spacing and whether the touch label is shown.
     */
    private CandleChartStyle style12;

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endindex, float[] ranges) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        ChartConfig callback = renderer.getAdapter().getCallback();
        // With no callback, or when the callback is not loading, nothing is drawn and the path is
        // left untouched.
        if (callback != null) {
            if (callback.isLoading()) {
                KlineAdapter chartAdapter = renderer.getAdapter();
                CandlePoint currentItem = chartAdapter.getLastItem();
                float price = 0;
                Paint tempLinePaint;
                TextPaint tempTextPaint;
                if (currentItem != null) {
                    price = currentItem.getClose().value;
                    // A close below the open selects the alternate line and text paints; an equal
                    // or higher close keeps the primary pair, as does a missing last item, which
                    // also leaves the price at 0.
                    if (price < currentItem.getOpen().value) {
                        tempLinePaint = altLinePaint;
                        tempTextPaint = altTextPaint;
                    } else {
                        tempLinePaint = linePaint;
                        tempTextPaint = textPaint;
                    }
                } else {
                    tempLinePaint = linePaint;
                    tempTextPaint = textPaint;
                }
                float minValue;
                float maxValue;

                // The lower bound is the low of the item at index getColumnCount() and the upper
                // bound is the high of the item at index getRowCount(); either missing item counts
                // as 0.
                int endInedx = chartAdapter.getRowCount();
                CandlePoint startItem = chartAdapter.getItem(chartAdapter.getColumnCount());
                minValue = startItem == null ? 0 : startItem.getLow().value;

                CandlePoint endItem = chartAdapter.getItem(endInedx);
                maxValue = endItem == null ? 0 : endItem.getHigh().value;
                // For a low of 50 and a high of 70 the margin is 3, so prices from 47 to 73 are
                // drawn.
                float margin = (maxValue - minValue) * 0.15f;
                // draw only while the price lies within the visible range widened by 15%
                if (price >= minValue - margin && price <= maxValue + margin) {
                    if (currentItem != null) {
                        tempTextPaint.getTextBounds(
                                currentItem.getClose().format(),
                                0,
                                currentItem.getClose().format().length(),
                                textBounds
                        );
                    }
                    // x is one column past the last index; mapPoints writes the pixel position
                    // back into the buffer, and its y is used only when it lies above the bottom
                    // of the bounds.
                    pointBuffer[0] = chartAdapter.getLastIndex()+1;
                    pointBuffer[1] = price;
                    renderer.mapPoints(pointBuffer);
                    if (bounds.bottom > pointBuffer[1]) {
                        if (!renderer.isTouchHit()) {
                            linePath.moveTo(0, pointBuffer[1]);
                            linePath.lineTo(bounds.right, pointBuffer[1]);
                            canvas.drawPath(linePath, tempLinePaint);
                        } else {
                            float endX = 0;
                            // While touched, timeLineVisible decides whether a price label is
                            // drawn at the left; without the label, the line starts at x = 0.
                            if (style12.timeLineVisible) {
                                float labelWidth = tempTextPaint.measureText(currentItem.getClose().format());
                                float labelHeight = textBounds.height() / 2f;
                                endX += style12.labelSpacing;
                                // The baseline sits half the text height below the line so the
                                // label is centred on it; the line then starts 10 px after the
                                // label, e.g. at 70 for a spacing of 10 and a 50 px label.
                                float timeLineY = pointBuffer[1] + labelHeight;
                                canvas.drawText(currentItem.getClose().format(), endX, timeLineY, tempTextPaint);
                                linePath.moveTo(endX + labelWidth + 10, pointBuffer[1]);
                            } else {
                                linePath.moveTo(endX, pointBuffer[1]);
                            }

                            linePath.lineTo(bounds.right, pointBuffer[1]);
                            canvas.drawPath(linePath, tempLinePaint);
                        }
                    }
                }
                // The reused path is cleared after each loading frame so its appended segments are
                // not drawn again on the next call.
                linePath.reset();
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void init(CandleRender renderer, ChartModule module) {
        super.init(renderer, module);
        style12 = renderer.getConfig();

        float[] fv = new float[]{
                DensityUtil.dpToPx(style12.context, 2), DensityUtil.dpToPx(style12.context, 2.5f)
        };
        DashPathEffect pathEffect = new DashPathEffect(fv, 0);
        linePaint.setStrokeWidth(style12.tickLength);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(style12.timeLineFillColor);
        linePaint.setPathEffect(pathEffect);
        linePaint.setAntiAlias(true);
        // The alternate pair is given the same stroke, colour, dash and text settings as the
        // primary pair.
        altLinePaint.setStrokeWidth(style12.tickLength);
        altLinePaint.setStyle(Paint.Style.STROKE);
        altLinePaint.setColor(style12.timeLineFillColor);
        altLinePaint.setPathEffect(pathEffect);
        altLinePaint.setAntiAlias(true);
        textPaint.setStrokeWidth(style12.tickLength);
        textPaint.setTextSize(style12.labelTextSize);
        textPaint.setColor(style12.timeLineFillColor);
        textPaint.setTypeface(ChartFonts.typeface);
        altTextPaint.setStrokeWidth(style12.tickLength);
        altTextPaint.setTextSize(style12.labelTextSize);
        altTextPaint.setColor(style12.timeLineFillColor);
        altTextPaint.setTypeface(ChartFonts.typeface);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(style12.timeLineColor);
    }
}
