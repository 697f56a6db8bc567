/*
 * Draws the touch crosshair of the time-line chart: a horizontal line at the touch y and a
 * vertical line at the slot of the adapter's current index. Below the main module's content rect
 * it adds a rounded label with that index's point, formatted by the drawer. Nothing is drawn
 * unless the renderer reports a touch hit and has an axis listener. The paints and the marker are
 * set up in init, so init must run before drawForeground.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.marker.CrosshairMarker;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.BandPoint;

/**
 * 十字分时
 */
public class TimeLineCrosshair extends BaseDrawing<CandleRender> {
    protected final Paint crosshairPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint labelTextPaint;
    protected Paint labelBackgroundPaint;
    private final CrosshairMarker marker = new CrosshairMarker();

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        crosshairPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        crosshairPaint.setColor(style.xHighlightColor);
        horizontalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        horizontalPaint.setColor(style.yHighlightColor);
        labelTextPaint = ChartPaints.createLabelPaint(style);
        labelBackgroundPaint = ChartPaints.createLinePaint(style);
        marker.bind(render);
    }

    @Override
    public void setRange(int startIndex, int stopIndex, int segmentCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int stopIndex, float[] baseline) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        // Both conditions must hold; with no touch or no axis listener the crosshair stays hidden
        // for this frame.
        if (!renderer.isTouchHit() || renderer.getAxisListener() == null) {
            return;
        }
        drawHorizontalCursor(canvas);
        drawVerticalCursor(canvas);
    }

    @Override
    public void onRefresh() {

    }

    protected void drawHorizontalCursor(Canvas canvas) {
        PointF touchPoint = renderer.getTouchPoint();
        // The line starts one text width to the right of bounds.left, that width being a fixed
        // sample string measured in the label font, and runs to bounds.right at the raw touch y.
        float left = bounds.left + DensityUtil.getTextWidth(ChartPaints.createLabelPaint(style), "12.22");
        canvas.drawLine(left, touchPoint.y, bounds.right, touchPoint.y, horizontalPaint);
    }

    protected void drawVerticalCursor(Canvas canvas) {
        int index = renderer.getAdapter().getCurrentIndex();
        // Slot spacing is width / (page start count - 1), as in TimeLineDrawing, so the line meets
        // the plotted point.
        float width = bounds.width() / (renderer.getAdapter().getPageStart() - 1);
        // x is measured from 0, not from bounds.left. Example: width 300 and page start 241 give
        // 1.25 per slot, so index 40 lands at x 50.
        float mCurrentX = index * width;
        canvas.drawLine(mCurrentX, bounds.top, mCurrentX, bounds.bottom, crosshairPaint);
        BandPoint item = findMinuteItem(index);
        // With no point at the index, the vertical line is still drawn but the label is skipped.
        if (item == null) {
            return;
        }
        String val = formatCursorLabel(item);
        PointF touch = new PointF();
        touch.x = mCurrentX;
        int dstWidth = DensityUtil.getTextWidth(labelTextPaint, val);
        // Shifts the label's center so the whole label stays inside bounds. Example: text 40 wide,
        // x 290, right edge 300: 20 + 290 > 300, so the center moves to 280.
        if (dstWidth / 2f + touch.x > bounds.right) {
            touch.x = bounds.right - dstWidth / 2;
        } else if (touch.x - dstWidth / 2f < bounds.left) {
            touch.x = bounds.left + dstWidth / 2;
        }

        RectF rectF = new RectF();
        rectF.left = touch.x - dstWidth / 2;
        rectF.right = touch.x + dstWidth / 2;
        // The box fills an 18dp band that starts at the content rect's bottom, inset 1.5dp at top
        // and bottom; the +18dp and -18dp in the top edge cancel out.
        rectF.bottom = renderer.getMainModule().getContentRect().bottom + DensityUtil.dp2px(style.context, 18) - DensityUtil.dp2px(style.context, 1.5f);
        rectF.top = renderer.getMainModule().getContentRect().bottom + DensityUtil.dp2px(style.context, 18) - DensityUtil.dp2px(style.context, 18) + DensityUtil.dp2px(style.context, 1.5f);

        canvas.drawRoundRect(rectF, style.dashOffset, style.dashOffset, labelBackgroundPaint);
        canvas.drawText(val, touch.x, getLabelBaselineY(), labelTextPaint);
    }

    protected float getLabelBaselineY() {
        float top = labelTextPaint.getFontMetrics().top;
        float bottom = labelTextPaint.getFontMetrics().bottom;
        // Centers the text in that 18dp band. Font-metric top is negative, so subtracting half of
        // top and half of bottom moves the baseline below the band's middle; e.g. top -20 and
        // bottom 5 put it 7.5 px below.
        return renderer.getMainModule().getContentRect().bottom + DensityUtil.dp2px(style.context, 18) / 2 - top / 2 - bottom / 2;
    }

    protected String formatCursorLabel(BandPoint item) {
        // Uses the drawer's axis formatter for the label; subclasses can override this to change
        // the text.
        return renderer.getAdapter().getDrawer().formatAxisLabel(item);
    }
}
