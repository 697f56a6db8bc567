/*
 * Draws the value labels at the edge of a chart panel, choosing content by the module's chart
 * type. The candle panel shows a top and a bottom price, the volume panel shows its maximum in a
 * rounded box, and other panels show the upper clip-bound value. init sets up the paints and the
 * text alignment from axisAlignRef, and onRefresh fixes labelX at the left or right edge. drawData
 * reads both, along with the module's extremes.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

import chart.style.ChartStyle;

import java.math.BigDecimal;

public class LabelDrawing extends BaseDrawing<AbsRender> {

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * x anchor of every label; with right alignment the text ends at this point.
     */
    private float labelX;
    private ChartStyle config;
    private final Rect textBounds = new Rect();
    /**
     * onRefresh fills this with one top-edge segment for volume and candle panels, and with top
     * and bottom segments otherwise.
     */
    private float[] pointBuffer;

    @Override
    public void setRange(int startIdx, int endIdx, int i) {
        // unused
    }

    @Override
    public void drawData(Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {
        // Nothing is drawn while the adapter holds no data.
        if (renderer.getAdapter().getSize() == 0){
            return;
        }
        switch (module.getChartType()) {
            case CANDLE:
                TextPaint p = textPaint;
                // The number of decimal places for candle labels comes from the scale of the
                // module's x maximum.
                int floatNum  = module.getXMax().scale;
                final float highValue = module.getYMax().value;
                final float lowValue = module.getYMin().value;
                final float delta = highValue - lowValue;
                // The top label sits 15% of the range above the high; e.g. high 110 and low 100
                // give 111.5. The bottom label is the low itself.
                float max = highValue + 0.15f * delta;
                float min = lowValue ;
                // NaN or infinite values are replaced by 0, so the BigDecimal conversions below
                // always get a finite number.
                if (Float.isNaN(max)) {
                    max = 0f;
                }
                if (Float.isInfinite(max)) {
                    max = 0f;
                }
                if (Float.isNaN(min)) {
                    min = 0f;
                }
                if (Float.isInfinite(min)) {
                    min = 0f;
                }
                // ROUND_DOWN truncates to floatNum digits, e.g. 111.57 at scale 1 gives "111.5";
                // toPlainString keeps exponent notation out of the label.
                String text1 = new BigDecimal(max).setScale(floatNum, BigDecimal.ROUND_DOWN).toPlainString();
                String text2 = new BigDecimal(min).setScale(floatNum, BigDecimal.ROUND_DOWN).toPlainString();
                // The top baseline is placed so the text's ascent clears the top edge by 4px; the
                // bottom baseline sits 4px above the bottom edge.
                float topY = bounds.top - textBounds.top + 4;
                float bottomY = bounds.bottom - 4;
                canvas.drawText(text1, labelX, topY, p);
                canvas.drawText(text2, labelX, bottomY, p);
                break;
            case VOLUME:
                // 1. 计算坐标轴中最大值文本
                String text = ChartNumberFormat.formatByLocale(module.getYMax().value, true);
                TextPaint paint = textPaint;
                // 2. 计算中轴线标签的框
                Rect rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
                // 3. 计算帽子的宽高
                float width = rect.width() + 2 * config.labelSpacing;
                // The box is the text width plus labelSpacing on each side, and the text height
                // plus markerRadius above and below.
                float height = rect.height() + 2 * config.markerRadius;
                // The background box is anchored at labelX, extending left of it when the text is
                // right-aligned.
                float axisX = config.axisAlignRef == LineExtension.LEFT ? labelX : labelX - width;
                float axisY = bounds.top;
                // 4. 绘制帽子
                RectF rectF = new RectF(axisX, axisY, axisX + width, axisY + height);
                // 2dp corner radius for the box.
                float rx = com.yuyakaido.android.cardstackview.internal.DisplayUtil.dpToPx(config.context, 2f); // 圆角半径
                canvas.drawRoundRect(rectF, rx, rx, fillPaint);
                // The baseline sits markerRadius plus the ascent below the top, matching the box's
                // top padding.
                canvas.drawText(text, labelX,  bounds.top - textBounds.top + config.markerRadius,paint);
                break;
            case OBV:
                paint = textPaint;
                // The top clip-bound value is shown in the locale-based format.
                canvas.drawText(ChartNumberFormat.formatByLocale(clipBounds[3], true),
                        labelX,
                        bounds.top - textBounds.top + config.markerRadius, paint);
                break;
            default:
                paint = textPaint;
                // The top clip-bound value is shown with the adapter's offset as its number of
                // decimal places, since OBV is handled by the case above.
                int digits = module.getChartType() != IndicatorType.OBV ? renderer.getAdapter().getOffset() : 0;
                String content = ChartNumberFormat.formatFixed(clipBounds[3],digits);
                canvas.drawText(content,
                        labelX,
                        bounds.top - textBounds.top + config.markerRadius, paint);
                break;
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender renderer, ChartModule module) {
        super.init(renderer, module);
        this.config = renderer.getConfig();
        textPaint.setTextSize(config.labelTextSize);
        textPaint.setColor(config.labelTextColor);
        textPaint.setTypeface(ChartFonts.typeface);

        // 1. 描边
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(config.tickLength);
        borderPaint.setColor(config.crossLineColor);

        // 2. 填充
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(config.axisLabelBgColor);
        fillPaint.setAntiAlias(true);
        // Alpha 153 out of 255 is 60% opacity; it is set after the color, so it replaces that
        // color's alpha.
        fillPaint.setAlpha(153);

        // Any alignment other than LEFT right-aligns the text, so labels end at labelX on the
        // right edge.
        if (config.axisAlignRef != LineExtension.LEFT) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        // A single sample measurement whose top (the negative ascent) offsets label baselines in
        // drawData.
        DensityUtil.getTextBounds(textPaint, textBounds);
    }

    @Override
    public void onRefresh() {
        switch (module.getChartType()) {
            case VOLUME:
            case CANDLE:
                pointBuffer = new float[4];
                pointBuffer[0] = bounds.left;
                pointBuffer[1] = bounds.top;
                pointBuffer[2] = bounds.right;
                pointBuffer[3] = bounds.top;
                break;
            default:
                pointBuffer = new float[8];
                pointBuffer[0] = bounds.left;
                pointBuffer[1] = bounds.top;
                pointBuffer[2] = bounds.right;
                pointBuffer[3] = bounds.top;
                pointBuffer[4] = bounds.left;
                pointBuffer[5] = bounds.bottom;
                pointBuffer[6] = bounds.right;
                pointBuffer[7] = bounds.bottom;
                break;
        }

        // LEFT anchors labels at the left edge; any other value anchors them at the right edge.
        labelX = config.axisAlignRef == LineExtension.LEFT ? bounds.left : bounds.right;
    }
}
