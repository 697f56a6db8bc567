/*
 * Draws three CYC lines on the candle panel and a header listing their values at the current
 * index. setRange reads one CYC entry per visible index, maps its three values to pixels in one
 * call and appends each value to its own path. drawForeground draws the header through the base
 * class, strokes the three paths in distinct colors and resets them for the next frame.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.CYC;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;

public class CycDrawing extends KlineIndicatorDrawing {
    Path path1 = new Path();
    Path path2 = new Path();
    Path path3 = new Path();
    Path path4 = new Path();
    @Override
    public void setRange(int startIdx, int endIdx, int index) {
        CYC cyc = renderer.getAdapter().getCycList().get(index);
        PointF point1 = new PointF(index + 0.5f, (float)cyc.getCyc1());
        PointF point2 = new PointF(index+ 0.5f, (float)cyc.getCyc2());
        PointF point3 = new PointF(index+ 0.5f, (float)cyc.getCyc3());
        // All three points are mapped in place by one renderer call.
        renderer.mapPointArray(new PointF[]{point1, point2, point3});
        // A new subpath starts at the first visible index or the first non-NaN value, and NaN
        // values are skipped.
        addPoint(path1, point1, startIdx == index);
        addPoint(path2, point2, startIdx == index);
        addPoint(path3, point3, startIdx == index);
    }

    /**
     * A NaN gap does not split the line: the pen moves only at the first index or on an empty
     * path, so the next finite value is joined to the last one added.
     */
    private void addPoint(Path path, PointF point, boolean first) {
        if (Float.isNaN(point.y)) {
            return;
        }
        if (first || path.isEmpty()) {
            path.moveTo(point.x, point.y);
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
        canvas.drawPath(path1,
                ChartPaints.createStrokePaint(style.shortSellLineColor,style.tickLength));
        canvas.drawPath(path2,
                ChartPaints.createStrokePaint(style.shortSellFillColor,style.tickLength));
        canvas.drawPath(path3,
                ChartPaints.createStrokePaint(style.shortSellBorderColor,style.tickLength));
        // Clearing the paths lets the next frame's setRange calls rebuild them from scratch.
        path1.reset();
        path2.reset();
        path3.reset();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        float startX = textX;
        String period = IndicatorUtil.formatPeriod(renderer.getAdapter().getParams().getCycPeriod());
        String label = "CYC" + period;
        Paint paint = ChartPaints.createTextPaint(style);
        canvas.drawText(label, textX, textY, paint);
        startX = startX + (paint.measureText(label) + style.volumeHeight);
        startX = drawArrowAndAdvance(canvas, IndicatorType.CYC,startX,paint);
        // While touching, the values come from the touched index; otherwise from the one just
        // before getEndIndex(), clamped below into 0..size-1.
        int recx = renderer.isTouchHit() ? renderer.getAdapter().getCurrentIndex() : renderer.getEndIndex() - 1;
        int size = renderer.getAdapter().getSize();

        // With no candles there is nothing to look up, so only the label is drawn.
        if (size == 0) {
            return;
        }
        recx = recx < 0 ? 0 : (recx >= size ? size - 1 : recx);
        CYC cyc = renderer.getAdapter().getCycList().get(recx);
        // Nothing past the header label is drawn unless the entry exists and none of its three
        // values is NaN.
        if (null == cyc || (Double.isNaN(cyc.getCyc1()) || Double.isNaN(cyc.getCyc2()) || Double.isNaN(cyc.getCyc3()))) {
            return;
        }
        // Each value is drawn in its line's color, and startX advances by the text width plus
        // volumeHeight so the entries sit side by side.
        String text1 = "CYC1:" + ChartNumberFormat.formatFixed(cyc.getCyc1(), renderer.getAdapter().getOffset());
        paint.setColor(style.shortSellLineColor);
        canvas.drawText(text1, startX, textY, paint);
        startX = startX + (paint.measureText(text1) + style.volumeHeight);
        String text2 = "CYC2:" + ChartNumberFormat.formatFixed(cyc.getCyc2(), renderer.getAdapter().getOffset());
        paint.setColor(style.shortSellFillColor);
        canvas.drawText(text2, startX, textY, paint);
        startX = startX + (paint.measureText(text2) + style.volumeHeight);

        String text3 = "CYC3:" + ChartNumberFormat.formatFixed(cyc.getCyc3(), renderer.getAdapter().getOffset());
        paint.setColor(style.shortSellBorderColor);
        canvas.drawText(text3, startX, textY, paint);
        startX = startX + (paint.measureText(text3) + style.volumeHeight);
    }
}
