/*
 * Draws the horizontal grid lines of a chart panel, with a value label on each line. init sets up
 * the paints from the renderer's style and picks the line count from the module's chart type.
 * onRefresh then derives the line spacing and the label x anchors from the current bounds.
 * drawData uses those values to place each interior line, converting its pixel y back into a data
 * value through the renderer. init must run before onRefresh, and onRefresh before drawData,
 * because drawData reads stepY, leftX and rightX.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

import chart.style.ChartStyle;

/** K线坐标绘制工具 */
public class AxisDrawing extends BaseDrawing<AbsRender> {

    private static final String TAG = "AxisDrawing";
    private ChartStyle config;
    /**
     * stepY is the pixel gap between grid lines, leftX and rightX are the label anchors, and
     * textOffsetY is half the sample text height, used to center labels vertically on a line.
     */
    private float stepY, leftX, rightX, textOffsetY;
    private int lineCount;

    private final TextPaint leftTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint rightTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 缓存
    private final Rect textBounds = new Rect();
    private final float[] linePoints = new float[2];
    /**
     * Holds two segments (x0,y0,x1,y1 each) for drawLines; in the ALL layout the gap between them
     * leaves room for the labels.
     */
    private final float[] lineBuffer = new float[8];

    @Override
    public void setRange(int startIdx, int endIdx, int i) {
        // useless
    }

    @Override
    public void drawData(Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {
        for (int i = 1; i < lineCount; i++) {
            float y = bounds.top + stepY * i;
            float midValue;
            lineBuffer[3] = y;
            lineBuffer[1] = y;
            // Only the y slot matters here; invertMapAll turns the pixel y in place into the data
            // value shown as the label.
            linePoints[1] = y;
            renderer.invertMapAll(linePoints);
            midValue = linePoints[1];
            String midLabel = ChartNumberFormat.formatFixed(midValue,renderer.getAdapter().getOffset());
            // In the ALL layout the line is split into a left and a right segment, each stopping
            // labelSpacing short of a label anchor, and the label is drawn on both sides, centered
            // on the line through textOffsetY.
            if (config.axisAlign == LineExtension.ALL) {
                lineBuffer[5] = lineBuffer[7] = lineBuffer[1];
                lineBuffer[0] = bounds.left;
                lineBuffer[2] = leftX - config.labelSpacing;
                lineBuffer[4] = rightX + config.labelSpacing;
                lineBuffer[6] = bounds.right;
                canvas.drawLines(lineBuffer, linePaint);
                canvas.drawText(midLabel, leftX, lineBuffer[1] + textOffsetY, leftTextPaint);
                canvas.drawText(midLabel, rightX, lineBuffer[5] + textOffsetY, rightTextPaint);
            } else {
                // Other alignments draw one full-width line, and the label sits just below it,
                // offset by the ascent (negative textBounds.top) plus markerRadius.
                lineBuffer[0] = bounds.left;
                lineBuffer[2] = bounds.right;
                canvas.drawLine(lineBuffer[0], lineBuffer[1], lineBuffer[2], lineBuffer[3], linePaint);
                // NONE draws the line without a label; any value other than LEFT puts the label on
                // the right.
                if (config.axisAlign != LineExtension.NONE) {
                    if (config.axisAlign == LineExtension.LEFT) {
                        canvas.drawText(midLabel, leftX, lineBuffer[1] - textBounds.top + config.markerRadius, leftTextPaint);
                    }else {
                        canvas.drawText(midLabel, rightX, lineBuffer[1] - textBounds.top + config.markerRadius, rightTextPaint);
                    }
                }
            }
        }
        canvas.drawLines(renderer.getRenderHelper().mapPoints(
                (bounds.left + bounds.right) / 2f, (bounds.left + bounds.right) / 2f), linePaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender renderer, ChartModule module) {
        super.init(renderer, module);
        this.config = renderer.getConfig();
        leftTextPaint.setTypeface(ChartFonts.typeface);
        leftTextPaint.setTextSize(config.labelTextSize);
        leftTextPaint.setColor(config.labelTextColor);

        rightTextPaint.setTypeface(ChartFonts.typeface);
        rightTextPaint.setTextSize(config.labelTextSize);
        rightTextPaint.setColor(config.labelTextColor);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.tickLength);
        linePaint.setColor(config.axisLineColor);

        // textBounds is measured once here and reused by drawData for every label offset.
        DensityUtil.getTextBounds(leftTextPaint, textBounds);
        textOffsetY = textBounds.height() / 2f;

        // Candle panels take their line count from axisPrecision; every other chart type takes it
        // from volumeDigits.
        switch (this.module.getChartType()) {
            case CANDLE:
                lineCount = config.axisPrecision;
                break;
            default:
                lineCount = config.volumeDigits;
                break;
        }
    }

    @Override
    public void onRefresh() {
        // lineCount lines spanning the full height leave lineCount - 1 gaps; e.g. height 400 with
        // lineCount 5 gives stepY 100.
        stepY = bounds.height() / (float) (lineCount - 1);
        leftX = bounds.left + config.labelSpacing;
        rightX = bounds.right - config.labelSpacing;
        // In the ALL layout both anchors move inward by legendTextSize, so the split segments in
        // drawData end farther from the edges.
        if (config.axisAlign == LineExtension.ALL) {
            leftX += config.legendTextSize;
            rightX -= config.legendTextSize;
        }
    }
}
