/*
 * Draws date labels under a candle chart and a divider line below them. onRefresh fixes the label
 * baseline from bounds, and init sets config and paints, so both must run before drawData.
 * drawData always draws the left label from startIndex. It turns the screen centre and the right
 * edge back into item indices with renderer.invertMapAll, and formatLabel turns those indices into
 * text. How many labels it draws, and where, depends on how the visible count compares with
 * config.gridSpacing.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import chart.style.CandleChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.market.mvp.ui.utils.MarketUtils;

public class BrokerBottomGridDrawing extends BaseDrawing<CandleRender> {


    private static final String TAG = "BrokerBottomGridDrawing";
    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint minorGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CandleChartStyle config;
    /**
     * Scratch point for mapping between screen and data space; only the x slot is read back.
     */
    private final float[] coords = new float[2];
    /**
     * An inset in index units, used to pull the right label position back from endIndex.
     */
    private float ratio;
    private float labelY;

    @Override
    public void setRange(int startIndex, int endIndex, int visualCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] offsets) {

        float gridSpacing = config.gridSpacing;
        int n = endIndex - startIndex;
        String leftLabel = formatLabel(startIndex);
        float leftTextWidth = labelPaint.measureText(leftLabel);
        // With centre alignment, adding half the text width puts the label's left edge
        // labelSpacing inside bounds.left.
        canvas.drawText(leftLabel, bounds.left + (leftTextWidth / 2) + config.labelSpacing, labelY, labelPaint);

        String centerLabel = "";
        float centerTextWidth = 0;
        String rightLabel;
        float rightTextWidth;

        // Half of gridSpacing, truncated, is the lower threshold. With gridSpacing 40, width is
        // 20: n = 15 draws only the end label, n = 30 draws the centre label and a right label
        // near the last item, and n = 50 draws the right label flush with the edge.
        int width = (int) (gridSpacing / 2);
        coords[0] = (bounds.left + bounds.right) / 2;
        // invertMapAll turns the screen x into a data x, and the int cast truncates it to an item
        // index.
        renderer.invertMapAll(coords);

        // The centre label is built before the branch because its width also sets the minimum gap
        // in the middle case.
        centerLabel = formatLabel((int) coords[0]);
        centerTextWidth = labelPaint.measureText(centerLabel);


        if (n > width) {
            canvas.drawText(centerLabel, (bounds.left + bounds.right) / 2, labelY, labelPaint);


            coords[0] = bounds.right;
            renderer.invertMapAll(coords);
            rightLabel = formatLabel((int) coords[0]);
            rightTextWidth = labelPaint.measureText(rightLabel);
            // Only the n > gridSpacing case pins the right label to the edge; the inner else-if
            // covers counts between the two thresholds.
            if (n > gridSpacing) {
                canvas.drawText(rightLabel, bounds.right - (rightTextWidth / 2f), labelY, labelPaint);
            } else if (n > width) {
                if (!centerLabel.equalsIgnoreCase(rightLabel)) {
                    coords[0] = endIndex + 0.5f;//区段的最后一个数
                    renderer.mapPoints(coords);
                    // The right label's mapped x is clamped to stay inside the right edge, then
                    // pushed right until it clears the centre label by 8 dp. Math.max runs last,
                    // so the gap wins over the edge clamp.
                    float rightCenterX = Math.min(coords[0], bounds.right - (rightTextWidth / 2));
                    rightCenterX = Math.max(rightCenterX,
                            ((bounds.left + bounds.right) / 2) + (centerTextWidth / 2) + (rightTextWidth / 2) + DensityUtil.dpToPx(this.config.context, 8f));
                    canvas.drawText(rightLabel, rightCenterX, labelY, labelPaint);
                }
            }
        } else {
            // With few items, the right label follows the last item's mapped x minus ratio.
            // Math.min runs last here, so the right edge wins over the minimum offset from the
            // left label.
            coords[0] = endIndex - ratio;
            renderer.mapPoints(coords);
            rightLabel = formatLabel(endIndex);
            rightTextWidth = labelPaint.measureText(rightLabel);
            float rightCenterX = Math.max(coords[0], bounds.left + (leftTextWidth / 1) + (rightTextWidth / 1));
            rightCenterX = Math.min(bounds.right - (rightTextWidth / 2), rightCenterX);
            // When it would repeat the left label's text, the right label is skipped.
            if (!leftLabel.equalsIgnoreCase(rightLabel)) {
                canvas.drawText(rightLabel, rightCenterX, labelY, labelPaint);
            }
        }

        // The divider sits 18 dp below bounds.bottom, under the labels.
        canvas.drawLine(bounds.left, bounds.bottom+DensityUtil.dpToPx(this.config.context, 18f), bounds.right, bounds.bottom + DensityUtil.dpToPx(this.config.context, 18f), gridPaint);

    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
        // Recomputed on each refresh, so the baseline follows any change to bounds.
        labelY = bounds.bottom - config.zoomY;
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);

        config = renderer.getConfig();
        ratio = config.candleZoomDotSize / config.candleZoomHeight;

        labelPaint.setTypeface(ChartFonts.typeface);
        labelPaint.setTextSize(config.labelTextSize);
        labelPaint.setColor(config.labelTextColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(config.tickLength);
        gridPaint.setColor(config.gridDividerColor);

        minorGridPaint.setStyle(Paint.Style.STROKE);
        minorGridPaint.setStrokeWidth(config.legendStrokeWidth);
        minorGridPaint.setColor(config.gridDividerColor);

    }

    private String formatLabel(int index) {
        // A missing item yields an empty label rather than a formatting call on null.
        if (renderer.getAdapter().getItem(index) == null) {
            return "";
        }
        // No suffix after the date, as in BrokerHighlightDrawing: this chart's adapter has no
        // drawer, so getMarketName would throw.
        String s = DateLabels.format(renderer.getAdapter().getItem(index).getDate(), renderer.getAdapter().getPeriod(), renderer.getAdapter().getMarket(), "");
        // The date text from DateLabels is passed once more through
        // MarketUtils.Companion.formatDate before display.
        return MarketUtils.Companion.formatDate(s);
    }
}
