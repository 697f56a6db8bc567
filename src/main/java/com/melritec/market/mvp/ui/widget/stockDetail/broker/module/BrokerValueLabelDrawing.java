/*
 * Draws value labels at one edge of a chart, chosen by module.getChartType(). VOLUME shows the
 * module's y max at the top and y min at the bottom, each on a translucent rounded box. OBV shows
 * offsets[3] with no decimals. Every other type shows offsets[3] with the adapter's decimal count.
 * onRefresh places labelX on the left or right edge from axisAlignRef, and init sets right
 * alignment for anything but LEFT, so the text hangs inside the chart. Nothing is drawn while the
 * adapter is empty.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

import chart.style.ChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.core.uitls.DensityUtils;

public class BrokerValueLabelDrawing extends BaseDrawing<AbsRender> {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textRect = new Rect();
    private float labelX;
    private float[] boundsPoints;
    private ChartStyle config;
    /**
     * Both paddings work out to 0 px, so the VOLUME box and text offsets that add or subtract them
     * shift nothing.
     */
    private float paddingX = DensityUtils.dpToPx(0f);
    private float paddingY = DensityUtils.dpToPx(0f);

    @Override
    public void setRange(int startIndex, int endIndex, int visualCount) {
    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] offsets) {
        if (renderer.getAdapter().getSize() == 0) {
            return;
        }
        switch (module.getChartType()) {
            case VOLUME:
                String maxText = ChartNumberFormat.formatByLocale(module.getYMax().value, true);
                String minText = ChartNumberFormat.formatByLocale(module.getYMin().value, true);
                Rect textRect = new Rect();
                labelPaint.getTextBounds(maxText, 0, maxText.length(), textRect);
                // The max box starts at canvas x 0, spans the text width plus labelSpacing on each
                // side, and runs from bounds.top down by the text height plus two marker radii.
                RectF rectF = new RectF(0, bounds.top - paddingX, textRect.width() + config.labelSpacing * 2, bounds.top + textRect.height() + config.markerRadius * 2 - paddingX);
                float radius = com.yuyakaido.android.cardstackview.internal.DisplayUtil.dpToPx(config.context, 2f);
                canvas.drawRoundRect(rectF, radius, radius, fillPaint);
                // The baseline uses the reference this.textRect, not the local one, to put the
                // text top markerRadius below bounds.top: with top 100, textRect.top -10 and
                // radius 3 it lands at 113.
                canvas.drawText(maxText, labelX, bounds.top - this.textRect.top + config.markerRadius - paddingX, labelPaint);
                Rect textRect1 = new Rect();
                labelPaint.getTextBounds(minText, 0, minText.length(), textRect1);
                // The min box mirrors the max box but hangs up from bounds.bottom.
                rectF = new RectF(0, bounds.bottom - textRect1.height() - config.markerRadius * 2 + paddingY, textRect1.width() + config.labelSpacing * 2, bounds.bottom + paddingY);
                canvas.drawRoundRect(rectF, radius, radius, fillPaint);
                // The baseline sits markerRadius above the bottom, inside the min box.
                canvas.drawText(minText, labelX, bounds.bottom - this.config.markerRadius + paddingY, labelPaint);
                break;
            case OBV:
                String obvText = ChartNumberFormat.formatFixed(offsets[3], 0);
                canvas.drawText(obvText, labelX, bounds.top - this.textRect.top + config.markerRadius, labelPaint);
                break;
            default:
                String labelText = ChartNumberFormat.formatFixed(offsets[3], renderer.getAdapter().getOffset());
                canvas.drawText(labelText, labelX, bounds.top - this.textRect.top + config.markerRadius, labelPaint);
                break;
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);

        config = renderer.getConfig();

        labelPaint.setTextSize(config.labelTextSize);
        labelPaint.setColor(config.labelTextColor);
        labelPaint.setTypeface(ChartFonts.typeface);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(config.tickLength);
        strokePaint.setColor(config.crossLineColor);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(config.axisLabelBgColor);
        fillPaint.setAntiAlias(true);
        // 153 out of 255 gives about 60% opacity, so the chart shows through the label boxes.
        fillPaint.setAlpha(153);

        if (config.axisAlignRef != LineExtension.LEFT) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
        }

        DensityUtil.getTextBounds(labelPaint, textRect);
    }

    @Override
    public void onRefresh() {

        switch (module.getChartType()) {
            case VOLUME:
            case CANDLE:
                // VOLUME and CANDLE keep only the top edge as one segment; other types keep both
                // top and bottom edges.
                boundsPoints = new float[4];
                boundsPoints[0] = bounds.left;
                boundsPoints[1] = bounds.top;
                boundsPoints[2] = bounds.right;
                boundsPoints[3] = bounds.top;
                break;
            default:
                boundsPoints = new float[8];
                boundsPoints[0] = bounds.left;
                boundsPoints[1] = bounds.top;
                boundsPoints[2] = bounds.right;
                boundsPoints[3] = bounds.top;

                boundsPoints[4] = bounds.left;
                boundsPoints[5] = bounds.bottom;
                boundsPoints[6] = bounds.right;
                boundsPoints[7] = bounds.bottom;
                break;
        }

        labelX = config.axisAlignRef == LineExtension.LEFT ? bounds.left : bounds.right;
    }

}
