/*
 * Draws the RSI sub-chart of a candle chart as three lines plus a text header with the current
 * values. The renderer calls setRange once per visible bar, which appends that bar's three values
 * to three Paths in pixel space. drawData then strokes the Paths inside the clipped bounds and
 * resets them, so a frame's setRange calls must run before drawData. drawContent writes the header
 * and drawForeground adds a border. init must run first, since it sets config and every paint.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import chart.style.CandleChartStyle;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

public class RsiDrawing extends KlineIndicatorDrawing {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint rsi6Paint = new Paint();
    private final Paint rsi12Paint = new Paint();
    private final Paint rsi24Paint = new Paint();

    private final Path rsi6Path = new Path();
    private final Path rsi12Path = new Path();
    private final Path rsi24Path = new Path();

    private CandleChartStyle config;

    private final float[] pointBuffer = new float[6];
    private final float[] centerBuffer = new float[2];

    @Override
    public void setRange(int start, int stop, int index) {
        // pointBuffer holds three x,y pairs, one per line: [x6, y6, x12, y12, x24, y24]. Every x
        // is the bar's center, so index 5 gives 5.5. mapPoints then converts the pairs to pixels
        // in place.
        RSI rsi = renderer.getAdapter().getRsiList().get(index);
        pointBuffer[4] = index + 0.5f;
        pointBuffer[2] = index + 0.5f;
        pointBuffer[0] = index + 0.5f;
        pointBuffer[1] = rsi.rsi6;
        pointBuffer[3] = rsi.rsi12;
        pointBuffer[5] = rsi.rsi24;
        renderer.mapPoints(pointBuffer);
        // The first bar of the visible range opens each path with moveTo and later bars extend it,
        // so setRange must be called in rising index order from start.
        if (start == index) {
            rsi6Path.moveTo(pointBuffer[0], pointBuffer[1]);
            rsi12Path.moveTo(pointBuffer[2], pointBuffer[3]);
            rsi24Path.moveTo(pointBuffer[4], pointBuffer[5]);
        } else {
            rsi6Path.lineTo(pointBuffer[0], pointBuffer[1]);
            rsi12Path.lineTo(pointBuffer[2], pointBuffer[3]);
            rsi24Path.lineTo(pointBuffer[4], pointBuffer[5]);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int stop, float[] range) {
        //绘制路径
        canvas.save();
        canvas.clipRect(bounds);
        centerBuffer[0] = 0;
        centerBuffer[1] = (range[1] + range[3]) / 2;
        renderer.mapPoints(centerBuffer);
        canvas.drawPath(rsi6Path, rsi6Paint);
        canvas.drawPath(rsi12Path, rsi12Paint);
        canvas.drawPath(rsi24Path, rsi24Paint);

        // Resetting after drawing empties the paths, so the next frame's setRange calls rebuild
        // them from start instead of adding to old segments.
        rsi6Path.reset();
        rsi12Path.reset();
        rsi24Path.reset();
        canvas.restore();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        super.drawForeground(canvas);
        if (config.lineWidth > 0) {
            // Each edge is pushed outward by the renderer's half line width, so the border stroke
            // sits around the plotting area rather than over its edge pixels.
            canvas.drawRect(bounds.left - renderer.getHalfLineWidth(), bounds.top - renderer.getHalfLineWidth(),
                    bounds.right + renderer.getHalfLineWidth(), bounds.bottom + renderer.getHalfLineWidth(),
                    borderPaint);
        }
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int        index = 0;
        float      textX = this.textX;
        String     text  = "RSI" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getRsiPeriods());
        Paint      paint = ChartPaints.createTextPaint(config);
        canvas.drawText(text, textX, this.textY, paint);
        // config.volumeHeight serves as the gap between header items.
        textX += (paint.measureText(text) + config.volumeHeight);
        textX = drawArrowAndAdvance(canvas, IndicatorType.RSI, textX, paint);

        // While touching, the header shows the touched bar; otherwise it shows the last visible
        // bar, getEndIndex() - 1.
        if (renderer.isTouchHit()) {
            index = renderer.getAdapter().getCurrentIndex();
        } else {
            index = renderer.getEndIndex() - 1;
        }

        int size = renderer.getAdapter().getSize();
        if (size == 0) {
            return;
        }
        // The index is clamped into 0..size-1. For example, an end index of 0 gives -1, which
        // becomes 0.
        if (index < 0) {
            index = 0;
        }
        if (index >= size) {
            index = size - 1;
        }

        if (renderer.getAdapter().getRsiList() == null) return;
        RSI rsi = renderer.getAdapter().getRsiList().get(index);

        // If the entry is missing or any of its three values is NaN, only the title and arrow are
        // shown.
        if (rsi == null ||
                Float.isNaN(rsi.rsi6) ||
                Float.isNaN(rsi.rsi12) ||
                Float.isNaN(rsi.rsi24)) {

            return;
        }

        text = "RSI1:" + ChartNumberFormat.formatFixed(rsi.rsi6, renderer.getAdapter().getOffset());
        // Each value uses the same color as its line in init: RSI1 for rsi6, RSI2 for rsi12 and
        // RSI3 for rsi24.
        paint.setColor(config.shortSellLineColor);
        canvas.drawText(text, textX, this.textY, paint);
        textX += (paint.measureText(text) + config.volumeHeight);

        text = "RSI2:" + ChartNumberFormat.formatFixed(rsi.rsi12, renderer.getAdapter().getOffset());
        paint.setColor(config.shortSellFillColor);
        canvas.drawText(text, textX, this.textY, paint);
        textX += (paint.measureText(text) + config.volumeHeight);

        text = "RSI3:" + ChartNumberFormat.formatFixed(rsi.rsi24, renderer.getAdapter().getOffset());
        paint.setColor(config.shortSellBorderColor);
        canvas.drawText(text, textX, this.textY, paint);
    }

    @Override
    public void init(CandleRender candleRender, ChartModule chartModule) {
        super.init(candleRender, chartModule);
        this.config = candleRender.getConfig();

        fillPaint.setColor(config.shortSellTextColor);
        fillPaint.setStrokeWidth(config.tickLength);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(config.lineWidth);
        borderPaint.setColor(config.borderColor);

        // The three line paints differ only in color, and their stroke width comes from
        // config.tickLength.
        rsi6Paint.setAntiAlias(true);
        rsi6Paint.setStyle(Paint.Style.STROKE);
        rsi6Paint.setStrokeWidth(config.tickLength);
        rsi6Paint.setColor(config.shortSellLineColor);

        rsi12Paint.setAntiAlias(true);
        rsi12Paint.setStyle(Paint.Style.STROKE);
        rsi12Paint.setStrokeWidth(config.tickLength);
        rsi12Paint.setColor(config.shortSellFillColor);

        rsi24Paint.setAntiAlias(true);
        rsi24Paint.setStyle(Paint.Style.STROKE);
        rsi24Paint.setStrokeWidth(config.tickLength);
        rsi24Paint.setColor(config.shortSellBorderColor);
    }
}
