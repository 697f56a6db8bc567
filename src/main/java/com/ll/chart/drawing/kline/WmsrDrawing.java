/*
 * Draws the WR sub-chart as one line of each bar's getWmrValue() plus a header with the title and
 * current value. setRange appends each visible bar to wmrPath in pixel space. drawForeground
 * strokes and resets the path, so a frame's setRange calls must come before drawForeground.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.WMSR;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;

public class WmsrDrawing extends KlineIndicatorDrawing {
    private final Path wmrPath = new Path();

    @Override
    public void setRange(int start, int stop, int index) {
        WMSR wmsr = renderer.getAdapter().getWrList().get(index);

        PointF point = new PointF();
        point.x = index + 0.5f;
        point.y = wmsr.getWmrValue();
        renderer.mapPoint(point);
        // A NaN value is skipped, so the path starts at the first bar that has a value.
        if (Float.isNaN(point.y)) {
            return;
        }
        // A path is also opened when it is empty, so after NaN bars the line begins at the first
        // real value instead of being drawn from the origin.
        if (start == index || wmrPath.isEmpty()) {
            wmrPath.moveTo(point.x, point.y);
        } else {
            wmrPath.lineTo(point.x, point.y);
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
        super.drawForeground(canvas);
        // The paint is built on each call, using the first index color and style.tickLength as the
        // width.
        canvas.drawPath(wmrPath, ChartPaints.createStrokePaint(ChartPaints.getColorByIndex(style, 0), style.tickLength));
        wmrPath.reset();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        float textX = this.textX;
        String text = "WR:" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getWrPeriods());
        Paint paint = ChartPaints.createTextPaint(style);
        canvas.drawText(text, textX, this.textY, paint);
        textX += (paint.measureText(text) + style.volumeHeight);
        textX = drawArrowAndAdvance(canvas, IndicatorType.WMSR, textX, paint);

        // Touch selects the touched bar, otherwise the last visible one, and the index is then
        // clamped to 0..size-1.
        int index = 0;
        if (renderer.isTouchHit()) {
            index = renderer.getAdapter().getCurrentIndex();
        } else {
            index = renderer.getEndIndex() - 1;
        }
        int size = renderer.getAdapter().getSize();
        if (size == 0) {
            return;
        }
        if (index < 0) {
            index = 0;
        }
        if (index >= size) {
            index = size - 1;
        }

        WMSR wmsr = renderer.getAdapter().getWrList().get(index);
        // A missing or NaN value leaves only the title and arrow in the header.
        if (wmsr == null || Float.isNaN(wmsr.getWmrValue())) {
            return;
        }
        text = "WR:" + ChartNumberFormat.formatFixed(wmsr.getWmrValue(), renderer.getAdapter().getOffset());
        paint.setColor(style.shortSellLineColor);
        canvas.drawText(text, textX, this.textY, paint);

    }

}
