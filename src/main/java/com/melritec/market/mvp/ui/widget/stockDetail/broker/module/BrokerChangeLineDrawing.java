/*
 * Draws one bar per index from startIndex up to endIndex, excluding endIndex. Each bar rises from
 * the data value 0 to that item's previous-close value and is painted with upPaint. Two guide
 * lines are drawn first: one along the top edge and one lower down, at a fraction of the height
 * taken from values[1] and values[3]. Screen positions come from renderer.mapPoints, which maps
 * data x and y in place. drawForeground adds an outline when config.lineWidth is positive. init
 * must run first to set config, the paints and the stroke-derived insets.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.CandlePoint;
import chart.style.CandleChartStyle;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

public class BrokerChangeLineDrawing extends BaseDrawing<CandleRender> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint upPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint downPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint flatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only the x slots are used: the bar's left and right data x, mapped to screen.
     */
    private final float[] upPoints = new float[4];
    /**
     * Only the y slots are used: the bar's value and the zero level, mapped to screen.
     */
    private final float[] barPoints = new float[4];
    private CandleChartStyle config;
    /**
     * Inset in index units on each side of a slot: with ratio 0.1, bar i spans i + 0.1 to i + 0.9.
     */
    private float ratio = 0;
    private float halfStroke;
    private float doubleStroke;
    private boolean mirrored = false;

    @Override
    public void setRange(int startIndex, int endIndex, int visualCount) {
    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] values) {
        // The guide line sits at values[3] / (|values[1]| + values[3]) of the height: with
        // values[1] = -20 and values[3] = 60 it lands 75% of the way down.
        float spacing = Math.abs(values[1]) + values[3];
        float y = (bounds.bottom - bounds.top) * values[3] / spacing;
        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, linePaint);
        int width = DensityUtils.dpToPx(4.5f);
        canvas.drawLine(bounds.left + width, bounds.top + y, bounds.right - width, bounds.top + y, linePaint);
        canvas.save();
        // Clipping keeps bars, including the 2 px extension below, from drawing outside bounds;
        // restore() undoes it after the loop.
        canvas.clipRect(bounds);
        while (startIndex < endIndex) {
            CandlePoint value = renderer.getAdapter().getItem(startIndex);
            CandlePoint lastValue = renderer.getAdapter().getItem(startIndex - 1);
            Paint paint = upPaint;
            upPoints[0] = startIndex + ratio;
            upPoints[1] = 0;
            upPoints[2] = startIndex + 1 - ratio;
            upPoints[3] = 0;
            renderer.mapPoints(upPoints);

            barPoints[0] = 0;
            barPoints[1] = value.getPreviousClose().value;
            barPoints[2] = 0;
            barPoints[3] = 0;
            renderer.mapPoints(barPoints);

            float width2 = upPoints[2] - upPoints[0];
            // The screen y grows downward, so height is positive when the value maps above the
            // zero level.
            float height = barPoints[3] - barPoints[1];
            // A stroked bar is shrunk by half a stroke on each side so its outline stays inside
            // the bar's area. This happens only when the bar is wider and taller than two strokes,
            // so small bars are not inverted.
            if (paint.getStyle() == Paint.Style.STROKE && width2 > doubleStroke && height > doubleStroke) {
                upPoints[0] += halfStroke;
                upPoints[2] -= halfStroke;
                barPoints[1] += halfStroke;
                barPoints[3] -= halfStroke;
            }
            // A bar shorter than 2 px, zero included, has its top raised 2 px so it stays visible.
            if (height < 2) {
                barPoints[1] -= 2;
            }
            canvas.drawRect(upPoints[0], barPoints[1], upPoints[2], barPoints[3], paint);
            startIndex++;
        }

        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (config.lineWidth > 0) {
            // The rectangle is expanded by half the line width, so the stroke's inner edge lines
            // up with bounds.
            canvas.drawRect(
                    bounds.left - renderer.getHalfLineWidth(),
                    bounds.top - renderer.getHalfLineWidth(),
                    bounds.right + renderer.getHalfLineWidth(),
                    bounds.bottom + renderer.getHalfLineWidth(),
                    outlinePaint);
        }

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);

        config = renderer.getConfig();

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.legendStrokeWidth);
        linePaint.setColor(config.gridDividerColor);
        linePaint.setColor(config.crossLineColor);
        // This skin colour is the one the line uses, as it is applied after the earlier setColor
        // calls.
        linePaint.setColor(skin.support.content.res.SkinCompatResources.getColor(config.context, R.color.line_color));

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(config.lineWidth);
        outlinePaint.setColor(config.borderColor);

        upPaint.setStyle(config.axisPaintStyle);
        upPaint.setStrokeWidth(config.candleZoomStroke);
        upPaint.setColor(config.upColor);

        downPaint.setStyle(config.axisPaintStyle);
        downPaint.setStrokeWidth(config.candleZoomStroke);
        downPaint.setColor(config.downColor);

        ratio = config.candleZoomDotSize / config.candleZoomHeight;
        // Half and double the bar stroke width, used for the inset test and amount in drawData.
        halfStroke = config.candleZoomStroke / 2f;
        doubleStroke = config.candleZoomStroke * 2f;
        mirrored = StockMarketUtils.isUsCounter(config.title);
    }

}
