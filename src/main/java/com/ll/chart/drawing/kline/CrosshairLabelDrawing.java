/*
 * Draws a price tag for the newest candle's close with a dashed line at that price level, in the
 * fall colours when that candle closed below its open and in the rise colours otherwise. The close
 * is mapped to pixels at the slot after the last index. If that x leaves room before the
 * right-edge label, the tag sits at the right edge and a line joins the candle to it. Otherwise
 * the tag becomes a rounded box, clamped inside the bounds, with the line crossing the whole width
 * on both sides of it. The translated flag records which layout was drawn so that hitTest can use
 * it. init must run first, since it sets config and every paint.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import chart.CandlePoint;
import chart.style.CandleChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

public class CrosshairLabelDrawing extends BaseDrawing<CandleRender> {

    /*** 虚线 */
    private final Paint linePaint = new Paint();
    private CandleChartStyle config;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /*** 虚线 */
    private final Paint altLinePaint = new Paint();
    private final TextPaint altTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint altFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final RectF boxRect = new RectF();
    private final Path path = new Path();
    /**
     * Scratch pair of (index, price) that mapPoints overwrites in place with pixel coordinates.
     */
    private final float[] point = new float[2];
    /*** 是否已经进行变换 */
    private boolean translated = false;

    @Override
    public void setRange(int start, int end, int lastIndex) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
        /*** 获取当前最新价格 */
        CandlePoint entity = renderer.getAdapter().getItem(renderer.getAdapter().getLastIndex());
        Paint line = linePaint;
        TextPaint text = textPaint;
        Paint fill = fillPaint;
        // Only a strictly lower close switches to the fall paints; a close equal to the open keeps
        // the rise paints.
        if (entity.getClose().value < entity.getOpen().value) {
            line = altLinePaint;
            text = altTextPaint;
            fill = altFillPaint;
        }
        String str = entity.getClose().format();
        text.getTextBounds(str, 0, str.length(), textBounds);
        // One slot past the last index, so the line starts just right of the newest candle.
        point[0] = renderer.getAdapter().getLastIndex() + 1;
        point[1] = entity.getClose().value;
        renderer.mapPoints(point);
        float width = text.measureText(str);
        // Half the text height, added to the mapped price so that the text is vertically centred
        // on the price line.
        float offset = textBounds.height() / 2f;
        // Example: bounds.right 1000, width 60 and labelSpacing 8 give left 932, so the right-edge
        // layout is used only while the mapped x is below 924.
        float left = bounds.right - width - config.labelSpacing;
        if (point[0] < left - config.labelSpacing) {
            translated = false;
            float y = point[1] + offset;
            boxRect.left = left;
            boxRect.top = y - textBounds.height();
            boxRect.right = boxRect.left + width;
            boxRect.bottom = y;
            canvas.drawRect(boxRect, boxPaint);
            canvas.drawText(str, left, y, text);
            path.moveTo(point[0], point[1]);
            path.lineTo(left - config.labelSpacing, point[1]);
            canvas.drawPath(path, line);
        } else {
            translated = true;
            // yOffset is half the box height (marker radius plus half the text height); clamping
            // by it keeps the whole box between bounds.top and bounds.bottom.
            float yOffset = config.markerRadius + offset;
            float minY = bounds.top + yOffset;
            float maxY = bounds.bottom - yOffset;
            if (point[1] < minY) point[1] = minY;
            else if (point[1] > maxY) point[1] = maxY;
            float y = point[1] + offset;
            float x = left - config.minValue;
            // Extra width for the appended "  >" suffix, so the box covers the whole string drawn
            // below.
            float charWidth = text.measureText("  >");
            boxRect.left = x - config.labelSpacing;
            boxRect.top = point[1] - yOffset;
            boxRect.right = x + width + charWidth + config.labelSpacing;
            boxRect.bottom = point[1] + yOffset;
            // The same rectangle is painted twice, first filled with boxPaint and then outlined by
            // the stroke-style rise or fall paint.
            canvas.drawRoundRect(boxRect, config.timeLineDotSize, config.timeLineDotSize, boxPaint);
            canvas.drawRoundRect(boxRect, config.timeLineDotSize, config.timeLineDotSize, fill);
            canvas.drawText(str + "  >", x, y, text);
            // Two separate segments leave a gap where the box sits, so the dashes do not cross the
            // text.
            path.moveTo(bounds.left, point[1]);
            path.lineTo(boxRect.left, point[1]);
            path.moveTo(boxRect.right, point[1]);
            path.lineTo(bounds.right, point[1]);
            canvas.drawPath(path, line);
        }
        // path is a reused field; without this reset the next frame would add its segments to this
        // frame's.
        path.reset();
    }

    @Override
    public boolean hitTest(float x, float y) {
        // boxRect also holds the last right-edge rectangle, so translated limits hits to the boxed
        // layout.
        return translated && boxRect.contains(x, y);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        config = renderer.getConfig();
        // Dash pattern of 15 px on and 8 px off, shared by both line paints.
        PathEffect pathEffect = new DashPathEffect(new float[]{15, 8}, 0);
        linePaint.setStrokeWidth(config.tickLength);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(config.getRiseColor());
        linePaint.setPathEffect(pathEffect);
        linePaint.setAntiAlias(true);
        altLinePaint.setStrokeWidth(config.tickLength);
        altLinePaint.setStyle(Paint.Style.STROKE);
        altLinePaint.setColor(config.getFallColor());
        altLinePaint.setPathEffect(pathEffect);
        altLinePaint.setAntiAlias(true);
        textPaint.setStrokeWidth(config.tickLength);
        textPaint.setTextSize(config.labelTextSize);
        textPaint.setColor(config.getRiseColor());
        textPaint.setTypeface(ChartFonts.typeface);
        altTextPaint.setStrokeWidth(config.tickLength);
        altTextPaint.setTextSize(config.labelTextSize);
        altTextPaint.setColor(config.getFallColor());
        altTextPaint.setTypeface(ChartFonts.typeface);
        fillPaint.setStrokeWidth(config.timeLineWidth);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(config.getRiseColor());
        altFillPaint.setStrokeWidth(config.timeLineWidth);
        altFillPaint.setStyle(Paint.Style.STROKE);
        altFillPaint.setColor(config.getFallColor());
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(config.timeLineColor);
    }
}
