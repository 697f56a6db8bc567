/*
 * Draws the touch crosshair and its three value boxes once the renderer reports a touch hit with a
 * module selected. drawForeground draws the lines first and the labels second, so the boxes paint
 * over the lines. The horizontal line spans the full bounds at the touch y, and the vertical one
 * stops bottomPadding short of the bottom. The boxes show a time under the main module's content,
 * the adapter's scaleX2 on the left edge and its scaleY2 on the right edge. init must run before
 * drawing, since it colours both line paints and creates the text and border paints.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.ConnectionRender;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.Locale;

/**
 * Draws the crosshair overlay for a selected point.
 */
public class CrosshairDrawing extends AdapterChartDrawing {

    /** Paint used for the vertical crosshair line. */
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Paint for the horizontal crosshair line, coloured with yHighlightColor in init.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Paint used for the time/price labels.
    protected Paint textPaint;
    // Paint used for the label backgrounds.
    protected Paint borderPaint;

    private String label;

    /**
     * Creates a crosshair drawing with the supplied label.
     *
     * @param label label of the drawing
     */
    public CrosshairDrawing(String label) {
        this.label = label;
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] contentPoints) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // If the touch is not in the chart, do nothing.
        if (!renderer.isTouchHit() || renderer.getSelectedModule() == null) return;

        drawCrosshairLines(canvas);
        drawValueLabels(canvas);
        drawPlaceholder(canvas);
    }

    private void drawPlaceholder(Canvas canvas) {
    }

    private void drawCenteredText(Canvas canvas, RectF target, String content, Paint p) {
        p.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = p.getFontMetrics();
        float top = fm.top;  //为基线到字体上边框的距离
        float bottom = fm.bottom;
        // Font top is negative and bottom positive, so subtracting their half-sum from the centre
        // centres the glyphs; e.g. centre 50, top -12, bottom 4 gives baseline 50 + 6 - 2 = 54.
        int baseLineY = (int) (target.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        canvas.drawText(content, target.centerX(), baseLineY, p);
    }

    @Override
    public void onRefresh() {

    }

    protected void drawCrosshairLines(Canvas canvas) {
        PointF point = renderer.getTouchPoint();
        // Draw the crosshair on current indicator
        // Horizontal line
        canvas.drawLine(bounds.left, point.y, bounds.right, point.y, linePaint);
        // Vertical line
        canvas.drawLine(point.x, bounds.top, point.x,
                bounds.bottom - style.bottomPadding, fillPaint);
    }

    protected void drawValueLabels(Canvas canvas) {
        int index = renderer.getAdapter().getCurrentIndex();
        // Default x spreads displayCount slots across the bounds; e.g. width 600, displayCount 60
        // and index 10 give left + 100.
        float x = bounds.left + bounds.width() / renderer.getAdapter().getDisplayCount() * index;
        String textDate = DateUtils.formatDateTime(renderer.getAdapter().startTime * 1000L);
        // Outside full screen the date shows as a time only, and x is remapped through the
        // renderer from the centre of slot index, index + 0.5.
        if (!renderer.fullScreen) {
            textDate = DateUtils.formatTime(renderer.getAdapter().startTime * 1000L);

            float[] pt = {index + 0.5f, 0};
            renderer.mapPoints(pt);
            x = pt[0];
        }
        PointF point = new PointF();
        point.x = x;
        // Show the date of this point
        int width = DensityUtil.getTextWidth(textPaint, textDate);
        // Keeps the date box inside the bounds; e.g. right 500, width 80 and x 480 move the centre
        // to 460.
        if (point.x + width / 2f > bounds.right) {
            point.x = bounds.right - width / 2;
        } else if (point.x - width / 2f < bounds.left) {
            point.x = bounds.left + width / 2;
        }
        RectF dateRect = new RectF();
        dateRect.left = point.x - width / 2;
        dateRect.right = point.x + width / 2;
        // The box runs from 1.5dp to 16.5dp below the main module's content bottom; the 18dp terms
        // cancel out of the top edge.
        dateRect.bottom = renderer.getMainModule().getContentRect().bottom + DensityUtil.dp2px(style.context ,18f ) - DensityUtil.dp2px(style.context, 1.5f);
        dateRect.top = renderer.getMainModule().getContentRect().bottom + DensityUtil.dp2px(style.context, 18f) - DensityUtil.dp2px(style.context, 18f) + DensityUtil.dp2px(style.context, 1.5f);
        canvas.drawRoundRect(dateRect, style.dashOffset, style.dashOffset, borderPaint);
        drawCenteredText(canvas, dateRect, textDate, textPaint);
        // 绘制左侧的水平线的价格
        PointF touchPoint = renderer.getTouchPoint();

        // The left box starts at x 0, is exactly as wide as the two-decimal price text, and is
        // 15dp tall around the touch y.
        RectF priceLeftRect = new RectF();
        String price = "" + renderer.getAdapter().scaleX2;
        price = NumberUtils.formatDecimal(price, 2);
        int scalePriceWidth = DensityUtil.getTextWidth(textPaint, price);
        priceLeftRect.left = 0;
        priceLeftRect.right = scalePriceWidth;
        priceLeftRect.top = touchPoint.y - DensityUtil.dp2px(style.context, 7.5f);
        priceLeftRect.bottom = touchPoint.y + DensityUtil.dp2px(style.context, 7.5f);
        canvas.drawRoundRect(priceLeftRect, style.dashOffset, style.dashOffset, borderPaint);
        drawCenteredText(canvas, priceLeftRect, price, textPaint);

        // 绘制右侧的Y值
        RectF rect = new RectF();
        // Formatting uses the device's default locale, so the decimal separator follows the
        // device's language settings.
        String valString = String.format(Locale.getDefault(),"%.2f", renderer.getAdapter().scaleY2);
        int width2 = DensityUtil.getTextWidth(textPaint, valString);
        rect.left = bounds.right - width2;
        rect.right = bounds.right;
        rect.top = touchPoint.y - DensityUtil.dp2px(style.context, 7.5f);
        rect.bottom = touchPoint.y + DensityUtil.dp2px(style.context, 7.5f);
        canvas.drawRoundRect(rect, style.dashOffset, style.dashOffset, borderPaint);
        drawCenteredText(canvas, rect, valString, textPaint);
    }

    // return : the center y value given point
    protected float centerTextY(float p_center_y) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float top = fm.top;  //为基线到字体上边框的距离
        float bottom = fm.bottom;
        // Treats p_center_y as the top of an 18dp row: it adds half the row height, then centres
        // the font the same way drawCenteredText does.
        return p_center_y + DensityUtil.dp2px(style.context,18f)/2 - top / 2 - bottom / 2;//基线中间点的y轴计算公式
    }

    @Override
    public void init(ConnectionRender renderer, ChartModule indicator) {
        super.init(renderer, indicator);

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(style.xHighlightColor);

        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(style.yHighlightColor);

        // The text and border paints are built from the style here, so they stay null until init
        // runs.
        textPaint = ChartPaints.createLabelPaint(style);
        borderPaint = ChartPaints.createLinePaint(style);
    }
}
