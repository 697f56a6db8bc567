package com.ll.chart.drawing.shortSell;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import chart.style.ChartStyle;

import java.math.BigDecimal;

/**
 * 坐标轴数据绘制。
 */
public class ShortSellAxisLabelDrawing extends BaseDrawing<AbsRender> {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect textBounds = new Rect();
    private ChartStyle settings;

    private float labelX;
    private float[] points;

    @Override
    public void setRange(int start, int end, int current) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] pointBuf) {
        final Paint linePaint;
        final TextPaint textPaint;

        // Both paint locals are assigned in every branch, so the drawLines call after the switch
        // always has a paint.
        switch (module.getChartType()) {
            case CANDLE:
                linePaint = this.linePaint;
                textPaint = this.textPaint;

                // The decimal places come from the X max's precision, not the Y max's, and are
                // applied to both Y labels.
                int precise = module.getXMax().precision;
                float yMax = module.getYMax().value;
                float yMin = module.getYMin().value;
                // NaN or infinite bounds would make new BigDecimal(float) throw
                // NumberFormatException, so they are reduced to 0 first.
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

                // ROUND_DOWN truncates toward zero; for example 12.3456 with precision 2 gives
                // "12.34", and -1.239 gives "-1.23".
                String textMax = new BigDecimal(yMax)
                        .setScale(precise, BigDecimal.ROUND_DOWN)
                        .toPlainString();
                String textMin = new BigDecimal(yMin)
                        .setScale(precise, BigDecimal.ROUND_DOWN)
                        .toPlainString();

                // start == end == 0 means there are no visible points, so fixed zero labels
                // replace the computed ones.
                if (start == 0 && end == 0) {
                    textMax = "0.00";
                    textMin = "0.00";
                }

                // Subtracting textBounds.top, which is negative, moves the baseline down so the
                // glyph tops sit markerRadius below the panel top.
                canvas.drawText(textMax, labelX, bounds.top - textBounds.top + settings.markerRadius, textPaint);

                // Raises the baseline by the descent plus markerRadius so the text stays inside
                // the bottom edge.
                canvas.drawText(textMin, labelX, bounds.bottom - 0 - textBounds.bottom - settings.markerRadius, textPaint);

                break;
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

                // In this branch pointBuf[3] is drawn as the top label and pointBuf[1] as the
                // bottom one, so the caller must fill at least four entries.
                int decimals = renderer.getAdapter().getDecimalPlaces();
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
        // points is built in onRefresh; drawing before the first refresh would pass null here.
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

        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Text bounds are measured after right alignment and size are set, so the label offsets
        // match this paint.
        DensityUtil.getTextBounds(textPaint, textBounds);
    }

    @Override
    public void onRefresh() {
        // VOLUME and CANDLE get only the top border segment; other types also get the bottom one,
        // as two segments in eight floats.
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

        // With right-aligned text, labelX is the right end of each label.
        labelX = bounds.right - settings.labelSpacing;
    }
}
