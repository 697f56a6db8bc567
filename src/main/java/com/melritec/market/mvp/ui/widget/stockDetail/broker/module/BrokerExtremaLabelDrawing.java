/*
 * Draws the max and min value labels at the right side of a chart panel, plus frame lines along
 * its edges. init sets up the paints from the renderer's style and measures label text once.
 * onRefresh must run before drawData, because it builds the line points and the label x from the
 * current bounds. drawData picks the label text by chart type and then draws the labels and the
 * lines. Candle charts take their labels from the module's y extrema, truncated to a fixed number
 * of decimals; other types take them from the bounds array passed to drawData.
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
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;
import com.melritec.market.R;

import java.math.BigDecimal;

import skin.support.content.res.SkinCompatResources;
import chart.style.ChartStyle;

public class BrokerExtremaLabelDrawing extends BaseDrawing<AbsRender> {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect labelBounds = new Rect();

    /**
     * Right edge of both labels, because init right-aligns labelPaint.
     */
    private float labelX;

    /**
     * Set by onRefresh to four floats (one segment on the top edge) for candle and volume, or
     * eight floats (top and bottom edges) otherwise. drawLines reads them in groups of four, so
     * drawData needs onRefresh to have run first.
     */
    private float[] linePoints;

    private ChartStyle style;


    @Override
    public void setRange(int start, int end, int i) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] bounds) {
        Paint paint;
        TextPaint labelPaint;
        switch (module.getChartType()) {
            case CANDLE:
                // 蜡烛
                paint = this.linePaint;
                // The max baseline is pushed down by -labelBounds.top so the text starts
                // markerRadius below the top edge. The min baseline is raised by
                // labelBounds.bottom so the text ends markerRadius above the bottom edge.
                labelPaint = this.labelPaint;

                // The scale of the x-max point sets the number of decimal places for both labels.
                int xMax = module.getXMax().scale;
                float yMax = module.getYMax().value;
                float yMin = module.getYMin().value;

                // NaN and infinite values are replaced with 0 because constructing a BigDecimal
                // from NaN or infinity throws NumberFormatException.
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

                // ROUND_DOWN truncates toward zero instead of rounding: yMax 3.75 with a scale of
                // 1 gives "3.7", and -3.75 gives "-3.7".
                String max = (new BigDecimal(yMax).setScale(xMax, BigDecimal.ROUND_DOWN)).toPlainString();
                String min = (new BigDecimal(yMin).setScale(xMax, BigDecimal.ROUND_DOWN)).toPlainString();

                // An empty visible range, with start and end both 0, shows "0.00" placeholders in
                // place of the module extrema.
                if (start == 0 && end == 0) {
                    max = "0.00";
                    min = "0.00";
                }

                // 最大值标签
                canvas.drawText(max, labelX,
                        this.bounds.top - labelBounds.top + style.markerRadius, labelPaint);
                // 最小值标签
                canvas.drawText(min, labelX,
                        this.bounds.bottom - labelBounds.bottom - style.markerRadius, labelPaint);
                break;
            // Other chart types read the max from bounds[3] and the min from bounds[1] of the
            // passed array, formatted with the adapter offset as formatFixed's second argument.
            default:
                // 主图和附加图
                paint = this.linePaint;
                labelPaint = this.labelPaint;
                // 最大值标签
                canvas.drawText(ChartNumberFormat
                        .formatFixed(bounds[3], renderer.getAdapter().getOffset()), labelX,
                        this.bounds.top - labelBounds.top + style.markerRadius, labelPaint);
                // 最小值标签
                canvas.drawText(
                        ChartNumberFormat.formatFixed(bounds[1], renderer.getAdapter().getOffset()),
                        labelX,
                        this.bounds.bottom - labelBounds.bottom - style.markerRadius,
                        labelPaint);
        }
        // 最大最小连线
        canvas.drawLines(linePoints, paint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void init(AbsRender renderer, ChartModule component) {
        super.init(renderer, component);

        style = renderer.getConfig();
        labelPaint.setTextSize(style.labelTextSize);
        labelPaint.setColor(style.labelTextColor);
        labelPaint.setTypeface(ChartFonts.typeface);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(style.tickLength);
        linePaint.setColor(SkinCompatResources.getColor(style.context, R.color.line_color));

        labelPaint.setTextAlign(Paint.Align.RIGHT);
        // Measured once, after size, typeface and alignment are set; drawData reuses labelBounds
        // for vertical placement on every frame, so a later paint change needs a new measurement.
        DensityUtil.measureTextBounds(labelPaint, labelBounds);
    }

    @Override
    public void onRefresh() {
        switch (module.getChartType()) {
            case VOLUME:
            case CANDLE:
                linePoints = new float[4];
                linePoints[0] = this.bounds.left;
                linePoints[1] = this.bounds.top;
                linePoints[2] = this.bounds.right;
                linePoints[3] = this.bounds.top;
                break;
            default:
                linePoints = new float[8];
                float left = linePoints[0] = this.bounds.left;
                float top = linePoints[1] = this.bounds.top;
                float right = linePoints[2] = this.bounds.right;
                linePoints[3] = top;
                linePoints[4] = left;
                float bottom = linePoints[5] = this.bounds.bottom;
                linePoints[6] = right;
                linePoints[7] = bottom;
        }

        // With right-aligned text, the labels end labelSpacing inside the right edge.
        labelX = this.bounds.right - style.labelSpacing;
    }


}
