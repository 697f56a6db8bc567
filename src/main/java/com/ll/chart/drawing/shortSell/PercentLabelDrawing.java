/*
 * Draws the value labels at the top and bottom of a chart panel, plus the panel's edge lines. The
 * chart type reported by the module picks the format. Candle and short-sell panels show the
 * module's y range as percents, volume panels show only the formatted maximum, and any other type
 * formats two values from the caller's point buffer. onRefresh must run before drawData, since it
 * builds the edge-line array and the label x from the current bounds and the alignment read in
 * init.
 */
package com.ll.chart.drawing.shortSell;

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
import com.melritec.common.quoteCenter.StockMarketUtils;
import chart.style.ChartStyle;

/**
 * 坐标轴数据绘制。
 */
public class PercentLabelDrawing extends BaseDrawing<AbsRender> {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect textBounds = new Rect();
    private ChartStyle settings;

    private float labelX;
    /**
     * Built in onRefresh: four floats (one top line) for volume and candle panels, and eight
     * floats (top and bottom lines) for every other type, short-sell included.
     */
    private float[] points;

    @Override
    public void setRange(int start, int end, int current) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] pointBuf) {
        final Paint linePaint;
        final TextPaint textPaint;

        // Every branch assigns both local paints, so the drawLines call after the switch can use
        // them.
        switch (module.getChartType()) {
            case CANDLE:
            case SHORT_SELL:
                linePaint = this.linePaint;
                textPaint = this.textPaint;

                // precise is not used by the percent formatting that follows; the NaN/infinity
                // cleaned yMax and yMin below are.
                int precise = module.getXMax().scale;
                float yMax = module.getYMax().value;
                float yMin = module.getYMin().value;
                if (Float.isNaN(yMax)) {
                    yMax = 0;
                }
                if (Float.isInfinite(yMax)) {
                    yMax = 0;
                }
                if (Float.isNaN(yMin)) {
                    yMin = 0;
                }
                if (Float.isInfinite(yMin)) {
                    yMin = 0;
                }

                // Formats the cleaned values, so NaN or infinity never reach formatPercent2;
                // a value of 5 becomes 0.05.
                String textMax = StockMarketUtils.formatPercent2(yMax/100);
                String textMin = StockMarketUtils.formatPercent2(yMin/100);

                // An empty range, with start and end both 0, shows 0.00% for both labels.
                if (start == 0 && end == 0) {
                    textMax = "0.00%";
                    textMin = "0.00%";
                }

                // textBounds.top is negative, so subtracting it moves the baseline down by the
                // text's ascent. The top of the text then sits markerRadius below the panel's top
                // edge.
                canvas.drawText(textMax, labelX, bounds.top - textBounds.top + settings.markerRadius, textPaint);

                // The baseline sits textBounds.bottom plus markerRadius above the bottom edge, so
                // the text's lowest pixel ends markerRadius above that edge.
                canvas.drawText(textMin, labelX, bounds.bottom - 0 - textBounds.bottom - settings.markerRadius, textPaint);

                break;
            // Volume panels get only a top label: the y maximum passed through formatByLocale.
            case VOLUME:
                linePaint = this.linePaint;
                textPaint = this.textPaint;

                canvas.drawText(
                        ChartNumberFormat.formatByLocale(module.getYMax().value, true),
                        labelX,
                        bounds.top - textBounds.top + settings.markerRadius,
                        textPaint);

                break;
            default:
                linePaint = this.linePaint;
                textPaint = this.textPaint;

                // The adapter's offset sets the number of decimals. pointBuf[3] is written at the
                // top and pointBuf[1] at the bottom.
                int decimals = renderer.getAdapter().getOffset();
                canvas.drawText(
                        ChartNumberFormat.formatFixed(pointBuf[3], decimals),
                        labelX,
                        bounds.top - textBounds.top + settings.markerRadius,
                        textPaint);

                canvas.drawText(
                        ChartNumberFormat.formatFixed(pointBuf[1], decimals),
                        labelX,
                        bounds.bottom - 0 - textBounds.bottom - settings.markerRadius,
                        textPaint);
        }
        // Draws one or two edge lines, depending on the array built in onRefresh.
        canvas.drawLines(points, linePaint);

    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);
        settings = renderer.getConfig();

        textPaint.setTextSize(settings.labelTextSize);
        textPaint.setColor(settings.labelTextColor);
        textPaint.setTypeface(ChartFonts.numberTypeface);

        /** 设置边线画笔的属性 */
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(settings.tickLength);
        linePaint.setColor(settings.crossLineColor);
        // Any alignment other than LEFT draws right-aligned text, which matches the right-side
        // labelX chosen in onRefresh.
        if (settings.axisAlign != LineExtension.LEFT) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }

        // Measured after the size and typeface are set, because the vertical offsets in drawData
        // depend on these bounds.
        DensityUtil.getTextBounds(textPaint, textBounds);
    }

    @Override
    public void onRefresh() {
        switch (module.getChartType()) {
            case VOLUME:
            case CANDLE:
                points = new float[4];
                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.top;
                break;
            default:
                points = new float[8];
                points[0] = bounds.left;
                points[1] = bounds.top;
                points[2] = bounds.right;
                points[3] = bounds.top;
                points[4] = bounds.left;
                points[5] = bounds.bottom;
                points[6] = bounds.right;
                points[7] = bounds.bottom;
                break;
        }


        // With LEFT alignment the text starts labelSpacing inside the left edge; otherwise it ends
        // labelSpacing inside the right edge.
        if (settings.axisAlign == LineExtension.LEFT) {
            labelX = bounds.left + settings.labelSpacing;
        } else {
            labelX = bounds.right - settings.labelSpacing;
        }
    }
}
