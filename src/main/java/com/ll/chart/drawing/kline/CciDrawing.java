/*
 * Draws the CCI indicator line of the candle panel and a header label showing the current value.
 * setRange is called for each visible index and extends a shared path with that index's mapped CCI
 * value. drawForeground draws the header through the base class's drawContent, then strokes the
 * path and resets it for the next frame.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;

public class CciDrawing extends KlineIndicatorDrawing {
    Path path = new Path();
    /**
     * True when the next finite value must start a new subpath; it starts true and is set again
     * after any non-finite value.
     */
    private boolean penUp = true;

    @Override
    public void setRange(int startIdx, int endIdx, int index) {
        float value = renderer.getAdapter().getCciValues().get(index);
        PointF point = new PointF(index + 0.5f, value);
        // Non-finite values, for example from the warm-up period, are skipped; a new subpath starts
        // at the first visible index or at the first finite value after them.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            penUp = true;
            return;
        }
        renderer.mapPoint(point);
        if (startIdx == index || penUp) {
            path.moveTo(point.x, point.y);
            penUp = false;
        } else {
            path.lineTo(point.x, point.y);
        }
    }


    @Override
    public void drawData(Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {
        // useless
    }

    @Override
    public void drawForeground(Canvas canvas) {
        super.drawForeground(canvas);

        // The line is stroked in the foreground pass, after the header text, then cleared so the
        // next frame's setRange calls start from an empty path.
        canvas.drawPath(path,
                ChartPaints.createStrokePaint(style.shortSellLineColor,style.tickLength));
        path.reset();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        float startX = textX;
        String period = IndicatorUtil.formatPeriod(renderer.getAdapter().getParams().getCciPeriod());
        String label = "CCI" + period;
        Paint paint = ChartPaints.createTextPaint(style);
        canvas.drawText(label, textX, textY, paint);
        // Leaves a gap of volumeHeight after the label before the next item.
        startX = startX + (paint.measureText(label) + style.volumeHeight);
        startX = drawArrowAndAdvance(canvas,IndicatorType.CCI,startX,paint);
        // While touching, the value shown is the one at the touched index; otherwise it is the one
        // just before getEndIndex().
        int recx = renderer.isTouchHit() ? renderer.getAdapter().getCurrentIndex() : renderer.getEndIndex() - 1;
        int size = renderer.getAdapter().getSize();
        if (size == 0 ){
            return;
        }
        // Clamps the index into 0..size-1; e.g. -1 becomes 0, and 60 with size 50 becomes 49.
        recx = recx < 0 ? 0 : (recx >= size ? size - 1 : recx);
        Float cci = renderer.getAdapter().getCciValues().get(recx);
        if (cci.isNaN() || cci.isInfinite()) {
            return;
        }
        String text1 = "CCI:" + ChartNumberFormat.formatFixed(cci, renderer.getAdapter().getOffset());
        paint.setColor(style.shortSellLineColor);
        canvas.drawText(text1, startX, textY, paint);
    }
}
