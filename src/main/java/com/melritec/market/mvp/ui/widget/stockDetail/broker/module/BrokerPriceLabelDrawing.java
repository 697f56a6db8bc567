/*
 * Draws value labels and top and bottom frame lines for a chart panel, choosing the label text by
 * chart type. init sets up the paints, measures text once, and right-aligns labels unless the
 * style aligns the axis left. onRefresh must run before drawData, because it builds the two edge
 * lines and a label x that matches that alignment. Volume charts show only the module's y max,
 * formatted for the locale. Candle and short-sell charts show the module's y max and min. Other
 * types use the bounds array passed to drawData.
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

public class BrokerPriceLabelDrawing extends BaseDrawing<AbsRender> {

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect labelBounds = new Rect();

    /**
     * Left edge of the labels when the axis is aligned left, and right edge otherwise, matching
     * the paint alignment chosen in init.
     */
    private float labelX;

    private ChartStyle style;

    private float[] linePoints;


    @Override
    public void setRange(int start, int end, int i) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] bounds) {
        Paint paint;
        TextPaint labelPaint;
        switch (module.getChartType()) {
            // Volume shows a single max label at the top, but the bottom frame line is still
            // drawn.
            case VOLUME:
                // 成交量
                paint = this.linePaint;
                labelPaint = this.labelPaint;
                canvas.drawText(ChartNumberFormat
                        .formatByLocale(module.getYMax().value, true),
                        labelX,
                        this.bounds.top - labelBounds.top + style.markerRadius,
                        labelPaint);

                break;
            case SHORT_SELL:
            case CANDLE:
                // 蜡烛
                paint = this.linePaint;
                labelPaint = this.labelPaint;

                int xMax = module.getXMax().scale;
                float yMax = module.getYMax().value;
                float yMin = module.getYMin().value;

                // NaN and infinite extrema become 0, so the labels show a number instead of the
                // "NaN" or "Infinity" text that String.valueOf would produce.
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

                // Values pass through String.valueOf first, so formatString receives the float's
                // shortest decimal text, for example "12.5" for 12.5f.
                String min = ChartNumberFormat.formatString(String.valueOf(yMin), true);
                String max = ChartNumberFormat.formatString(String.valueOf(yMax), true);

                // An empty visible range shows "0" for both labels.
                if (start == 0 && end == 0) {
                    min = "0";
                    max = "0";
                }

                // 最大值标签
                canvas.drawText(max, labelX,
                        this.bounds.top - labelBounds.top + style.markerRadius, labelPaint);
                // 最小值标签
                canvas.drawText(min, labelX,
                        this.bounds.bottom - labelBounds.bottom - style.markerRadius, labelPaint);
                break;
            // Other types take the max from bounds[3] and the min from bounds[1], formatted with
            // the adapter offset.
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

        // Only alignments other than LEFT right-align the text; with LEFT the paint keeps its
        // default left alignment, so labelX in onRefresh must mirror this test.
        if (style.axisAlign != LineExtension.LEFT) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
        }
        DensityUtil.measureTextBounds(labelPaint, labelBounds);
    }

    @Override
    public void onRefresh() {
        // Every chart type falls through to the same case, so the frame always has two segments:
        // the top edge and the bottom edge.
        switch (module.getChartType()) {
            case VOLUME:
            case CANDLE:
            case SHORT_SELL:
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
        // Example: with labelSpacing 8 and bounds from x 0 to 300, labels start at x 8 for LEFT
        // and end at x 292 otherwise.
        labelX = (style.axisAlign == LineExtension.LEFT) ?
                linePoints[0] + style.labelSpacing :
                linePoints[2] - style.labelSpacing;
    }


}
