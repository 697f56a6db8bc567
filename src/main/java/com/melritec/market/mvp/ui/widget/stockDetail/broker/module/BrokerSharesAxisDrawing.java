/*
 * Draws horizontal grid lines at even steps inside a panel and labels each one with the value its
 * y position maps back to. onRefresh computes the step and the label x positions from the current
 * bounds and must run before drawData. drawData inverts each line's pixel y through the renderer
 * to get its value. With axisAlign ALL, each line is split around labels on both sides; otherwise
 * one full-width line carries a label above it, on the left or the right.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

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
import com.melritec.market.R;

import skin.support.content.res.SkinCompatResources;
import chart.style.ChartStyle;

public class BrokerSharesAxisDrawing extends BaseDrawing<AbsRender> {

    private static final String TAG = "BrokerSharesAxisDrawing";


    private final TextPaint leftLabelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint rightLabelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(TextPaint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    /**
     * Only index 1 is written; invertMapAll turns the pixel y stored there into a value.
     */
    private final float[] tickPoints = new float[2];
    /**
     * Room for two segments; drawData sets the y values of both before drawing.
     */
    private final float[] tickLines = new float[8];

    private ChartStyle style;

    // 左侧坐标轴字体起点
    private float leftLabelX;
    // 右侧坐标轴字体起点
    private float rightLabelX;
    // 字体基线
    private float textBaselineOffset;

    private float stepY;


    @Override
    public void setRange(int start, int end, int i) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] bounds) {

        // Only interior lines are drawn: with a height of 200 and axisPrecision 4, stepY is 50 and
        // lines sit at top + 50, 100 and 150, with none on the edges.
        for (int i = 1; i < style.axisPrecision; i++) {
            tickPoints[1] = tickLines[3] = tickLines[1] = this.bounds.top + (i * stepY);

            renderer.invertMapAll(tickPoints);

            String text = ChartNumberFormat.formatString(String.valueOf(tickPoints[1]), true);


            // An empty visible range labels every line "0".
            if (start == 0 && end == 0) {
                text = "0";
            }




            // In ALL mode, each side gets a tick from the panel edge to labelSpacing short of its
            // label. onRefresh moves each label in by legendTextSize, so each tick is
            // legendTextSize long. The label is centred on the line using textBaselineOffset.
            if (style.axisAlign == LineExtension.ALL) {
                tickLines[5] = tickLines[7] = tickLines[1];
                tickLines[0] = this.bounds.left;
                tickLines[2] = leftLabelX - style.labelSpacing;
                tickLines[4] = rightLabelX + style.labelSpacing;
                tickLines[6] = this.bounds.right;
                canvas.drawLines(tickLines, axisPaint);
                canvas.drawText(text, leftLabelX, tickLines[1] + textBaselineOffset, leftLabelPaint);
                canvas.drawText(text, rightLabelX, tickLines[5] + textBaselineOffset, rightLabelPaint);
            } else {
                tickLines[0] = this.bounds.left;
                tickLines[2] = this.bounds.right;
                canvas.drawLine(tickLines[0], tickLines[1], tickLines[2], tickLines[3], axisPaint);
                if (style.axisAlign == LineExtension.LEFT) {
                    // The baseline y - textBounds.top - markerRadius - height equals y -
                    // textBounds.bottom - markerRadius, so the text box ends markerRadius above
                    // the line.
                    canvas.drawText(text, leftLabelX, tickLines[1] - textBounds.top - style.markerRadius - textBounds.height(), leftLabelPaint);
                } else {
                    canvas.drawText(text, rightLabelX, tickLines[1] - textBounds.top - style.markerRadius - textBounds.height(), rightLabelPaint);
                }
            }
        }

    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void init(AbsRender renderer, ChartModule component) {
        super.init(renderer, component);

        style = renderer.getConfig();

        leftLabelPaint.setTypeface(ChartFonts.typeface);
        leftLabelPaint.setTextSize(style.labelTextSize);
        leftLabelPaint.setColor(style.labelTextColor);

        rightLabelPaint.setTypeface(ChartFonts.typeface);
        rightLabelPaint.setTextSize(style.labelTextSize);
        rightLabelPaint.setColor(style.labelTextColor);
        rightLabelPaint.setTextAlign(Paint.Align.RIGHT);

        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(style.tickLength);
        axisPaint.setColor(SkinCompatResources.getColor(style.context, R.color.line_color));

        DensityUtil.measureTextBounds(leftLabelPaint, textBounds);
        // Half the measured text height; adding it to a line's y roughly centres that line's label
        // on it.
        textBaselineOffset = textBounds.height() / 2.0F;
    }

    @Override
    public void onRefresh() {
        stepY = this.bounds.height() / style.axisPrecision;
        leftLabelX = this.bounds.left + style.labelSpacing;
        rightLabelX = this.bounds.right - style.labelSpacing;
        if (style.axisAlign == LineExtension.ALL) {
            leftLabelX += style.legendTextSize;
            rightLabelX -= style.legendTextSize;
        }
    }
}
