package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.common.quoteCenter.StockMarketUtils;
import chart.style.ChartStyle;

/**
 * 轴网格绘制。
 */
public class PercentGridDrawing extends BaseDrawing<AbsRender> {
    private static final String TAG = "AxisDrawing";

    private final TextPaint leftTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final float[] tmpValues = new float[2];
    private final float[] linePoints = new float[8];

    private ChartStyle settings;
    private float stepY;
    private float halfTextHeight;

    private float leftX;
    private float rightX;

    @Override
    public void setRange(int start, int end, int current) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] pointBuf) {
        // Starts at 1 so the top edge is not drawn, and stops before axisPrecision so the bottom
        // edge is not drawn; with axisPrecision 4 there are three lines.
        for (int i = 1; i < settings.axisPrecision; i++) {
            // Sets the line's y and the value to invert together; tmpValues[0] is never set, so
            // only y is meaningful after inverting.
            tmpValues[1] = linePoints[3] = linePoints[1] = bounds.top + i * stepY;
            renderer.invertMapPoints(tmpValues);

            // The value is divided by 100 before formatting; for example 12.5 is passed as 0.125.
            String text = StockMarketUtils.formatPercent2(tmpValues[1] / 100);
            if (start == 0 && end == 0) {
                text = "0.00%";
            }

            // In ALL mode the line is split into two segments that leave a gap around the labels
            // at both ends; the gap is legendTextSize wider, set in onRefresh.
            if (settings.axisAlign == LineExtension.ALL) {
                linePoints[5] = linePoints[7] = linePoints[1];
                linePoints[0] = bounds.left;
                linePoints[2] = leftX - settings.labelSpacing;
                linePoints[4] = rightX + settings.labelSpacing;
                linePoints[6] = bounds.right;
                canvas.drawLines(linePoints, linePaint);
                canvas.drawText(text, leftX, linePoints[1] + halfTextHeight, leftTextPaint);
                canvas.drawText(text, rightX, linePoints[5] + halfTextHeight, rightTextPaint);
            } else {
                linePoints[0] = bounds.left;
                linePoints[2] = bounds.right;
                canvas.drawLine(linePoints[0], linePoints[1], linePoints[2], linePoints[3], linePaint);

                if (settings.axisAlign == LineExtension.LEFT) {
                    // Puts the label above the line: the baseline sits markerRadius plus one text
                    // height above it.
                    canvas.drawText(text, leftX, linePoints[1] - textBounds.top - settings.markerRadius - textBounds.height(), leftTextPaint);
                } else {
                    canvas.drawText(text, rightX, linePoints[1] - textBounds.top - settings.markerRadius - textBounds.height(), rightTextPaint);
                }
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);
        settings = renderer.getConfig();

        leftTextPaint.setTypeface(ChartFonts.numberTypeface);
        leftTextPaint.setTextSize(settings.labelTextSize);
        leftTextPaint.setColor(settings.labelTextColor);

        rightTextPaint.setTypeface(ChartFonts.numberTypeface);
        rightTextPaint.setTextSize(settings.labelTextSize);
        rightTextPaint.setColor(settings.labelTextColor);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(settings.tickLength);
        linePaint.setColor(settings.crossLineColor);

        DensityUtil.getTextBounds(leftTextPaint, textBounds);

        // Used to centre the text vertically on the line in ALL mode.
        halfTextHeight = textBounds.height() / 2.f;
    }

    @Override
    public void onRefresh() {
        // This is float division only if a field is a float; with integer fields the remainder
        // would be dropped.
        stepY = bounds.height() / settings.axisPrecision;

        leftX = bounds.left + settings.labelSpacing;
        rightX = bounds.right - settings.labelSpacing;

        if (settings.axisAlign == LineExtension.ALL) {
            leftX += settings.legendTextSize;
            rightX -= settings.legendTextSize;
        }
    }
}
