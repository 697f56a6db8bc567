package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.BandPoint;
import chart.ChartPoint;

import java.util.List;

/**
 * Draws per-minute volume bars for each trading session, coloured by price change, together with
 * the max-volume label.
 */
public class VolumeDrawer extends BaseDrawing<CandleRender> {

    //  成交量相关 start=---------------------------------------------
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    protected float strokeWidth;
    protected float labelPadding;

    @Override
    public void setRange(int start, int end, int current) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        final List<List<ChartPoint>> groups = renderer.getAdapter().getData().getMergeMinuteData();
        float preClose = renderer.getAdapter().getData().getPreClose();
        float maxVolume = renderer.getAdapter().getData().getMaxMinuteVolume();
        int visibleCount = renderer.getAdapter().getVisibleCount();
        float w = bounds.width() / (visibleCount - 1);
        // 成交量标签占了部分高度
        float h = (bounds.height() - labelPadding) / maxVolume;
        float x = 0;
        float y;
        //兼容多根（多交易节恢复）
        int m1 = renderer.getAdapter().getFirstSegmentCount();
        int m2 = renderer.getAdapter().getSecondSegmentCount();
        float w1 = m1 * w;
        float w2 = m2 * w;
        // Sessions are laid out one after another: session 1 starts after m1 steps and session 2
        // after m1 + m2 steps. Groups beyond the third reuse the x of the previous point.
        for (int j = 0; j < groups.size(); j++) {
            // 每个交易节的原始分钟线
            List<ChartPoint> chartPoints = groups.get(j);
            for (int i = 0; i < chartPoints.size(); i++) {
                BandPoint bandPoint = (BandPoint) chartPoints.get(i);
                if (j == 0) {
                    x = i * w;
                } else if (j == 1) {
                    x = i * w + w1;
                } else if (j == 2) {
                    x = w1 + w2 + i * w;
                }
                float volume = bandPoint.getEnd().value;
                y = bounds.bottom - h * volume;
                // start carries the price and end carries the volume. A price above the previous
                // one takes the fall colour and a price below takes the rise colour, so the colour
                // mapping is inverted relative to the names.
                if (bandPoint.getStart().value > preClose) {
                    barPaint.setColor(style.getFallFillColor());
                } else if (bandPoint.getStart().value < preClose) {
                    barPaint.setColor(style.getRiseFillColor());
                } else {
                    barPaint.setColor(style.avgLineDotColor);
                }
                canvas.drawLine(x, y, x, bounds.bottom, barPaint);
                // Each bar is compared with the previous minute; the first bar is compared with
                // the previous close.
                preClose = bandPoint.getStart().value;
            }
        }
        drawMaxVolumeLabel(canvas);
    }

    /**
     * 绘制成交量标签
     *
     * @param canvas
     */
    private void drawMaxVolumeLabel(Canvas canvas) {
        float maxVolume = renderer.getAdapter().getData().getMaxMinuteVolume();
        double unit = ChartNumberFormat.unitFloor(maxVolume);
        // For example, a maxVolume in the millions is shown as a ratio of its unit plus that
        // unit's suffix.
        String maxVolumeLabel = ChartNumberFormat.formatRatio(maxVolume, unit) + ChartNumberFormat.unitSuffix(maxVolume);
        float width = DensityUtil.measureWidth(labelPaint, maxVolumeLabel);
        canvas.drawText(maxVolumeLabel, bounds.left + width / 2, bounds.top + labelPadding +
                DensityUtil.measureHeight(labelPaint, maxVolumeLabel) / 2, labelPaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void drawExtra(Canvas canvas) {
        // 绘制最新显示数据label
        drawSelectedVolumeLabel(canvas, renderer.getAdapter().getData().getMaxMinuteVolume());
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 绘制最新显示数据label
     *
     * @param canvas
     */
    protected void drawSelectedVolumeLabel(Canvas canvas, float max) {
        PointF pt = renderer.getTouchPoint();
        if (!renderer.isTouchHit()) {
            return;
        }
        //长按位置在绘图区域内才显示成交量label
        if (bounds.top <= pt.y && bounds.bottom >= pt.y) {
            // Inverse of the bar scale, including labelPadding, so the value read matches the bar
            // height at that y.
            float v = (this.bounds.bottom - pt.y) * max / (this.bounds.height() - labelPadding);
            double unit = ChartNumberFormat.unitFloor(max);
            // No unit suffix is appended here, unlike the max label.
            String label = ChartNumberFormat.formatRatio(v, unit);
            Paint labelPaint = ChartPaints.createLabelPaint(style);
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            float descent = fm.bottom;
            float ascent = fm.top;
            float w = labelPaint.measureText(label);

            // 绘制背景
            RectF bgRect = new RectF();
            bgRect.left = 0;
            bgRect.right = w;
            bgRect.bottom = pt.y - DensityUtil.dp(this.style.context, 15) / 2f;
            bgRect.top = pt.y + DensityUtil.dp(this.style.context, 15) / 2f;
            canvas.drawRoundRect(bgRect, style.dashOffset, style.dashOffset, ChartPaints.createLinePaint(style));

            // 绘制文字
            canvas.drawText(label, w / 2, pt.y - ascent / 2 - descent / 2, labelPaint);
        }
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        style = renderer.getConfig();
        strokeWidth = DensityUtil.dp(style.context, 1);
        barPaint.setStrokeWidth(strokeWidth);
        barPaint.setStyle(Paint.Style.FILL);
        labelPadding = DensityUtil.dp(style.context, 5);

        labelPaint.setTypeface(ChartFonts.regular);
        labelPaint.setTextSize(style.labelTextSize);
        labelPaint.setColor(style.labelTextColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }
}
