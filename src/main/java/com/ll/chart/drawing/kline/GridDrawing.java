/*
 * Draws date labels in a strip 18 dp tall under the chart bounds. The first visible candle always
 * gets a left label. Then the visible count decides between a centre label plus a right label, and
 * a single label for the last candle, and the candle count is compared with config.gridSpacing.
 * Labels are centre-aligned, so every x passed to drawText is the label's centre. onRefresh caches
 * the baseline that drawData uses, and a divider is drawn at the strip's bottom when showCrosshair
 * is off.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import chart.style.ChartStyle;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

public class GridDrawing extends BaseDrawing<CandleRender> {
    private static final String TAG = "GridDrawing";
    private ChartStyle config;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float baselineY;
    private final float[] point = new float[2];

    private float getBaselineY() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres text vertically in the 18 dp strip: the strip's middle minus half of the font's
        // top plus bottom metrics.
        return bounds.bottom + DensityUtil.dpToPx(config.context, 18) / 2f - fm.top / 2 - fm.bottom / 2;
    }

    private String formatLabel(int position) {
        // A missing item gives an empty label, and the callers then draw an empty string.
        if (renderer.getAdapter().getItem(position) == null) return "";
        return DateLabels.format(
                renderer.getAdapter().getItem(position).getDate(),
                renderer.getAdapter().getPeriod(),
                renderer.getAdapter().getMarket(),
                "");
    }

    @Override
    public void setRange(int start, int end, int lastIndex) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
        float gridSpacing = config.gridSpacing;
        int count = end - start;
        // 绘制左侧文字
        String leftLabel = formatLabel(start);
        float leftTextWidth = textPaint.measureText(leftLabel);
        // With centre alignment, adding half the width puts the text's left edge at bounds.left
        // plus labelSpacing.
        canvas.drawText(leftLabel, bounds.left + leftTextWidth / 2 + config.labelSpacing, baselineY, textPaint);

        // 绘制中间文字
        float centerX = (bounds.left + bounds.right) / 2;
        point[0] = centerX;
        // invertMapAll turns the pixel x back into a fractional index, and the int cast truncates
        // it to the candle under that pixel.
        renderer.invertMapAll(point);
        String centerLabel = formatLabel((int) point[0]);
        float centerWidth = textPaint.measureText(centerLabel);
        // Example: with gridSpacing 40, the centre label appears when count > 20, and the right
        // label is pinned to the edge only when count > 40.
        if (count > (int) (gridSpacing / 2)) {
            // 行数足够多，绘制中间文字
            canvas.drawText(centerLabel, centerX, baselineY, textPaint);

            // 绘制右侧文字
            point[0] = bounds.right;
            renderer.invertMapAll(point);
            String rightLabel = formatLabel((int) point[0]);
            float rightTextWidth2 = textPaint.measureText(rightLabel);
            if (count > gridSpacing) {
                canvas.drawText(rightLabel, bounds.right - rightTextWidth2 / 2,
                        baselineY, textPaint);
            } else {
                // count <= gridSpacing && count > gridSpacing / 2
                if (!centerLabel.equalsIgnoreCase(rightLabel)) {
                    // With 21–40 candles the data may end before the right edge. The label goes at
                    // the last candle, capped so that it stays inside bounds.right, and pushed at
                    // least 8 dp past the centre label. It is skipped when its text equals the
                    // centre label.
                    point[0] = end + 0.5f;
                    renderer.mapPoints(point);
                    float x = Math.min(point[0], bounds.right - rightTextWidth2 / 2);
                    canvas.drawText(rightLabel, Math.max(x, centerX + centerWidth / 2 + rightTextWidth2 / 2 + DensityUtil.dpToPx(config.context, 8)), baselineY, textPaint);
                }
            }
        } else {
            // count <= gridSpacing / 2
            // 行数太少，不需要绘制中间文字，绘制尾部数据
            point[0] = end + 0.5f;
            renderer.mapPoints(point);
            // end is exclusive, so end - 1 is the last visible candle.
            String rightLabel = formatLabel(end - 1);
            float rightTextWidth2 = textPaint.measureText(rightLabel);
            // The label is kept far enough right to clear the left label's width plus 8 dp, and it
            // is omitted when it would repeat the left label's text.
            float x = Math.max(point[0], bounds.left + leftTextWidth + rightTextWidth2 / 2 + DensityUtil.dpToPx(config.context, 8));
            if (!leftLabel.equalsIgnoreCase(rightLabel)) {
                canvas.drawText(rightLabel, x, baselineY, textPaint);
            }
        }
        // Divider along the bottom of the label strip, drawn only when the crosshair is off.
        if (!config.showCrosshair)
            canvas.drawLine(bounds.left, bounds.bottom + DensityUtil.dpToPx(config.context, 18),
                    bounds.right, bounds.bottom + DensityUtil.dpToPx(config.context, 18), linePaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {
        // The baseline depends on bounds and font metrics, so it is recomputed on refresh rather
        // than on every draw.
        baselineY = getBaselineY();
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        config = renderer.getConfig();
        textPaint.setTypeface(ChartFonts.typeface);
        textPaint.setTextSize(config.labelTextSize);
        textPaint.setColor(config.labelTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(config.tickLength);
        linePaint.setColor(config.gridDividerColor);
    }
}
