/*
 * Draws evenly spaced horizontal grid lines, each labelled with the value at its height. onRefresh
 * splits bounds into config.axisPrecision rows and places the label x positions. drawData draws
 * the interior lines and turns each line's screen y back into a value with renderer.invertMapAll.
 * With axisAlign ALL, the labels sit at both sides with short line pieces outside them. Otherwise
 * a full-width line carries a right-aligned label just above it. For example, axisPrecision 4 over
 * a height of 200 gives lines at top + 50, 100 and 150.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import chart.style.ChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.market.R;

public class BrokerHorizontalGridDrawing extends BaseDrawing<AbsRender> {

    private final TextPaint leftLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint rightLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textRect = new Rect();
    /**
     * Scratch point for inverse mapping; only the y slot is set and read.
     */
    private final float[] pointBuffer = new float[2];
    /**
     * Holds two segments as x0, y0, x1, y1 pairs for drawLines; only the first four slots are used
     * outside ALL mode.
     */
    private final float[] linePoints = new float[8];
    private ChartStyle config;
    private float labelOffsetY;
    private float rowSpacing;
    private float leftX;
    private float rightX;

    @Override
    public void setRange(int startIndex, int endIndex, int visualCount) {
    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] offsets) {
        // Starting at 1 and stopping before axisPrecision leaves the top and bottom edges without
        // a line.
        for (int i = 1; i < config.axisPrecision; i++) {

            pointBuffer[1] = linePoints[3] = linePoints[1] = i * rowSpacing + bounds.top;
            renderer.invertMapAll(pointBuffer);

            // The adapter offset is used as the number of decimal places.
            int precision = renderer.getAdapter().getOffset();
            String valueText = ChartNumberFormat.formatFixed(pointBuffer[1], precision);
            // An empty range, with start and end both 0, shows a fixed "0.00" instead of a mapped
            // value.
            if (startIndex == 0 && endIndex == 0) {
                valueText = "0.00";
            }

            if (config.axisAlign == LineExtension.ALL) {
                // Label, line, label

                linePoints[5] = linePoints[7] = linePoints[1];
                // Each segment runs from a chart edge to labelSpacing short of its label, and
                // nothing is drawn between the two labels.
                linePoints[0] = bounds.left;
                linePoints[2] = leftX - config.labelSpacing;
                linePoints[4] = rightX + config.labelSpacing;
                linePoints[6] = bounds.right;
                canvas.drawLines(linePoints, gridPaint);
                // Adding half the reference text height puts the text's vertical middle roughly on
                // the line.
                canvas.drawText(valueText, leftX, linePoints[1] + labelOffsetY, leftLabelPaint);
                canvas.drawText(valueText, rightX, linePoints[5] + labelOffsetY, rightLabelPaint);
            } else {
                // Horizontal line
                linePoints[0] = bounds.left;
                linePoints[2] = bounds.right;
                canvas.drawLine(linePoints[0], linePoints[1], linePoints[2], linePoints[3], gridPaint);
                // The baseline is y - textRect.top - markerRadius - textRect.height(): with top
                // -10, height 12 and radius 3 it sits 5 px above the line.
                canvas.drawText(valueText, rightX, linePoints[1] - textRect.top - config.markerRadius - textRect.height(), rightLabelPaint);
            }
        }

    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);

        config = renderer.getConfig();

        leftLabelPaint.setTypeface(ChartFonts.typeface);
        leftLabelPaint.setTextSize(config.labelTextSize);
        leftLabelPaint.setColor(config.labelTextColor);
        rightLabelPaint.setTypeface(ChartFonts.typeface);
        rightLabelPaint.setTextSize(config.labelTextSize);
        rightLabelPaint.setColor(config.labelTextColor);
        rightLabelPaint.setTextAlign(Paint.Align.RIGHT);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(config.tickLength);
        gridPaint.setColor(skin.support.content.res.SkinCompatResources.getColor(config.context, R.color.line_color));
        // A reference text box for this paint, used for vertical offsets whatever the label text.
        DensityUtil.getTextBounds(leftLabelPaint, textRect);
        labelOffsetY = textRect.height() / 2f;
    }

    @Override
    public void onRefresh() {
        // Integer row count divides the height; drawData depends on this, so onRefresh must run
        // after bounds change and before drawing.
        rowSpacing = bounds.height() / config.axisPrecision;
        leftX = bounds.left + config.labelSpacing;
        rightX = bounds.right - config.labelSpacing;
        if (config.axisAlign == LineExtension.ALL) {
            // In ALL mode the labels move a further legendTextSize inward, leaving room for the
            // outer line pieces.
            leftX += config.legendTextSize;
            rightX -= config.legendTextSize;
        }
    }

}
