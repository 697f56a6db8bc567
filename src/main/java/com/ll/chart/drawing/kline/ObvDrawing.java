/*
 * Draws the OBV panel line and its header value. setRange appends one mapped point per index to
 * obvPath. drawForeground strokes and resets the Path, since drawData draws nothing. drawContent
 * writes the label and the value at the touched or last visible index. Both the line and the
 * header read the adapter's EMA value list.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.enumeration.IndicatorType;

/**
 * <pre>
 *     desc   : 能量潮（OBV - On Balance Volume）
 * </pre>
 */
public class ObvDrawing extends KlineIndicatorDrawing {

    // 使用 Path 绘制折线
    Path obvPath = new Path();

    // ========================= 绘制核心逻辑 =========================

    @Override
    public void setRange(int from, int to, int offset) {

        // 获取 OBV 值
        float value = (renderer.getAdapter().getEmaValues()).get(offset);

        // 构建点对象
        PointF point = new PointF(offset + 0.5f, value);

        // 坐标转换
        renderer.mapPoint(point);

        // 路径绘制
        if (from == offset) {
            // The range start begins the Path, and every later index joins to the previous point.
            obvPath.moveTo(point.x, point.y);
        } else {
            obvPath.lineTo(point.x, point.y);
        }
    }

    @Override
    public void drawData(Canvas canvas, int from, int to, float[] minMax) {
        // OBV 在前景层绘制
    }

    // ========================= 前景层绘制 =========================

    @Override
    public void drawForeground(Canvas canvas) {
        // The Path is stroked after the base foreground with a new stroke paint on each call, then
        // reset so the next pass starts empty.
        super.drawForeground(canvas);

        // 绘制 OBV 折线
        canvas.drawPath(obvPath,
                ChartPaints.createStrokePaint(style.shortSellLineColor, style.tickLength));
        obvPath.reset();
    }

    // ========================= 头部上方指标显示 =========================

    @Override
    protected void drawContent(Canvas canvas) {
        float textX = this.textX;
        String labelPrefix = "OBV";
        Paint paint = ChartPaints.createTextPaint(style);

        // 绘制 OBV 标签
        canvas.drawText(labelPrefix, textX, textY, paint);
        float nextX = textX + (paint.measureText(labelPrefix) + style.volumeHeight);
        nextX = drawArrowAndAdvance(canvas, IndicatorType.OBV, nextX, paint);


        // ========================= 当前 OBV 数值 =========================
        int size = renderer.getAdapter().getSize();
        // Worked case: an end index of 120 with 100 values gives idx 119, clamped to 99. An empty
        // adapter returns before any lookup.
        int idx = renderer.isTouchHit() ? renderer.getAdapter().getCurrentIndex() : (renderer.getEndIndex() - 1);
        if (size == 0) return;
        idx = idx < 0 ? 0 : (idx >= size ? size - 1 : idx);

        Float curObv = (renderer.getAdapter().getEmaValues()).get(idx);
        // A NaN or infinite value leaves only the label and arrow; otherwise the value is
        // formatted with 0 as the format argument.
        if (curObv.isNaN() || curObv.isInfinite()) return;
        // 绘制 OBV 数值
        String obvInfo = "OBV:" + ChartNumberFormat.formatFixed(curObv, 0);
        paint.setColor(style.shortSellLineColor);
        canvas.drawText(obvInfo, nextX, textY, paint);
    }

}
