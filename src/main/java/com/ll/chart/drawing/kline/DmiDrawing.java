/*
 * Plots the four DMI series (PDI, MDI, ADX, ADXR) as lines and writes a legend row with their
 * values. The renderer calls setRange once per visible index to add a mapped point to each path.
 * drawForeground strokes the paths and then resets them, so every frame rebuilds them from
 * scratch. drawContent writes the title, the arrow and each series' value at the touched or
 * selected index, in the same colours as the lines.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.entity.DMI;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.enumeration.IndicatorType;

public class DmiDrawing extends KlineIndicatorDrawing {
    Path mdiPath = new Path();
    Path pdiPath = new Path();
    Path adxPath = new Path();
    Path adxrPath = new Path();

    @Override
    public void setRange(int start, int end, int lastIndex) {
        // Each point is centred in its slot (index + 0.5) and holds the raw series value;
        // mapPointArray converts all four to pixels in one call.
        PointF[] points = new PointF[4];
        DMI findMaPoint = renderer.getAdapter().getDmiList().get(lastIndex);
        points[0] = new PointF(lastIndex + 0.5f, findMaPoint.getMdi());
        points[1] = new PointF(lastIndex + 0.5f, findMaPoint.getPdi());
        points[2] = new PointF(lastIndex + 0.5f, findMaPoint.getAdx());
        points[3] = new PointF(lastIndex + 0.5f, findMaPoint.getAdxr());
        renderer.mapPointArray(points);
        // The first visible index (or first finite point) starts each path and later indices
        // extend it, so setRange must be called in ascending order from start.
        addPoint(mdiPath, points[0], start == lastIndex);
        addPoint(pdiPath, points[1], start == lastIndex);
        addPoint(adxPath, points[2], start == lastIndex);
        addPoint(adxrPath, points[3], start == lastIndex);
    }

    /**
     * Drops a point whose x or y is NaN or infinite, so gaps in a series never reach the path.
     * Because an empty path also triggers moveTo, the first finite point after leading gaps still
     * opens the path.
     */
    private static void addPoint(Path path, PointF point, boolean first) {
        if (Float.isNaN(point.x) || Float.isInfinite(point.x)
                || Float.isNaN(point.y) || Float.isInfinite(point.y)) {
            return;
        }
        if (first || path.isEmpty()) {
            path.moveTo(point.x, point.y);
        } else {
            path.lineTo(point.x, point.y);
        }
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        super.drawForeground(canvas);
        // These colours match the legend colours set in drawContent, so each line can be
        // identified from its label.
        canvas.drawPath(pdiPath, ChartPaints.createStrokePaint(style.shortSellLineColor, style.tickLength));
        canvas.drawPath(mdiPath, ChartPaints.createStrokePaint(style.shortSellFillColor, style.tickLength));
        canvas.drawPath(adxPath, ChartPaints.createStrokePaint(style.shortSellBorderColor, style.tickLength));
        canvas.drawPath(adxrPath, ChartPaints.createStrokePaint(style.adxrColor, style.tickLength));
        // Clearing the paths after drawing lets the next frame's setRange calls start fresh;
        // without it, lines from earlier frames would pile up.
        pdiPath.reset();
        mdiPath.reset();
        adxPath.reset();
        adxrPath.reset();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int index;
        float x = textX;
        String title = "DMI" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getArgs());
        Paint textPaint = ChartPaints.createTextPaint(style);
        canvas.drawText(title, x, textY, textPaint);
        // style.volumeHeight is used here as the horizontal gap between legend items.
        x += textPaint.measureText(title) + style.volumeHeight;
        // -------------------------more-----------------
        x = drawArrowAndAdvance(canvas, IndicatorType.DMI, x, textPaint);

        // While touching, the legend follows the crosshair's current index; otherwise it shows the
        // selected index.
        if (renderer.isTouchHit()) {
            index = renderer.getAdapter().getCurrentIndex();
        } else {
            index = renderer.getAdapter().getSelectedIndex();
        }
        int size = renderer.getAdapter().getSize();
        if (size == 0) return;
        // Clamped into range; for example, with size 50, index -1 becomes 0 and index 50 becomes
        // 49.
        if (index < 0) index = 0;
        else if (index >= size) index = size - 1;
        final DMI dmi = renderer.getAdapter().getDmiList().get(index);
        // The legend values are skipped when the entry is null or when ADX, MDI or ADXR is NaN.
        if (dmi == null || Float.isNaN(dmi.getAdx()) || Float.isNaN(dmi.getMdi()) || Float.isNaN(dmi.getAdxr())) return;

        // Each value is formatted by ChartNumberFormat.formatFixed with the adapter's offset.
        String value = "PDI:" + ChartNumberFormat.formatFixed(dmi.getPdi(), renderer.getAdapter().getOffset());
        textPaint.setColor(style.shortSellLineColor);
        canvas.drawText(value, x, textY, textPaint);
        x += textPaint.measureText(value) + style.volumeHeight;

        value = "MDI:" + ChartNumberFormat.formatFixed(dmi.getMdi(), renderer.getAdapter().getOffset());
        textPaint.setColor(style.shortSellFillColor);
        canvas.drawText(value, x, textY, textPaint);
        x += textPaint.measureText(value) + style.volumeHeight;

        value = "ADX:" + ChartNumberFormat.formatFixed(dmi.getAdx(), renderer.getAdapter().getOffset());
        textPaint.setColor(style.shortSellBorderColor);
        canvas.drawText(value, x, textY, textPaint);
        x += textPaint.measureText(value) + style.volumeHeight;

        value = "ADXR:" + ChartNumberFormat.formatFixed(dmi.getAdxr(), renderer.getAdapter().getOffset());
        textPaint.setColor(style.adxrColor);
        canvas.drawText(value, x, textY, textPaint);
    }
}
