/*
 * Draws the bottom date labels and the vertical grid ticks of a candle chart. init takes the style
 * object from the render and sets up the paints. onRefresh sets the label baseline from the
 * bounds. drawData then draws the date of the first visible bar at the left edge and the date of
 * the last bar at the right edge, and a tick at each grid-step index. init must run before
 * onRefresh and drawData, because both read chartConfig.
 */
package com.melritec.libcomment.ui.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.DateLabels;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.render.CandleRender;
import com.melritec.core.uitls.DensityUtils;

import appcontext.AppContextHolder;
import chart.CandlePoint;
import chart.style.ChartStyle;

import java.util.Date;

public class GridDrawing extends BaseDrawing<CandleRender> {

    private static final String TAG = "GridDrawing";

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Assigned in init from render.getConfig(), so it is null until init has run.
     */
    private ChartStyle chartConfig;
    /**
     * Reused for every grid index so the loop allocates nothing; only index 0 (x) is written,
     * converted in place by toScreen, and read back.
     */
    private final float[] pointBuffer = new float[2];
    /**
     * Label baseline in pixels, recomputed by onRefresh as bounds.bottom minus the style's zoomY.
     */
    private float textY;

    @Override
    public void setRange(int minRange, int maxRange, int maxRowShift) {
    }

    @Override
    public void drawData(Canvas canvas, int leftRight, int startStop, float[] point) {
        // The last index gives the right-hand label and is also skipped by the tick loop below.
        int currentIndex = render.getManager().getLastIndex();
        Rect rect = new Rect();
        textPaint.getTextBounds("123", 0, 3, rect);
        int paddingX = DensityUtils.dpToPx(5.0f);
        // leftRight serves as the index of the first visible bar; the manager may return null, so
        // dates are read behind null checks.
        CandlePoint startPoint = (CandlePoint) render.getManager().getItem(leftRight);
        CandlePoint endPoint = (CandlePoint) render.getManager().getItem(currentIndex);
        Date startData = startPoint != null ? startPoint.getDate() : null;
        Date endData = endPoint != null ? endPoint.getDate() : null;
        String stopTime = DateLabels.format(startData, render.getManager().getPeriodType(), render.getManager().getDisplayMode(), render.getManager().getSettings().resolveFormat(render.getManager().getDisplayMode().toString()));
        // The paint is center-aligned, so adding half the text width places the label's left edge
        // paddingX inside bounds.left; e.g. a 60px label with 10px padding is centered at left +
        // 40.
        canvas.drawText(stopTime, bounds.left + textPaint.measureText(stopTime) / 2 + paddingX, textY, textPaint);
        String endTime = DateLabels.format(endData, render.getManager().getPeriodType(), render.getManager().getDisplayMode(), render.getManager().getSettings().resolveFormat(render.getManager().getDisplayMode().toString()));
        // Uses the bar fetched above, with the same null check. A delisted last bar gets
        // the delist suffix.
        if (endPoint != null && endPoint.isDelisted()) {
            endTime = String.format("%s(%s)", endTime, AppContextHolder.get().getString(R.string.common_trade_status_delist));
        }
        // Mirrors the left label: the right edge of the text sits paddingX inside bounds.right.
        canvas.drawText(endTime, bounds.right - textPaint.measureText(endTime) / 2 - paddingX, textY, textPaint);
        // Walks indices from leftRight up to, but excluding, startStop; index 0 and the last index
        // never get a tick.
        for (int i = leftRight; i < startStop; i++) {
            if (i == 0 || i == currentIndex) {
                continue;
            }
            // Only multiples of the grid step get a tick; with a step of 20, indices 20, 40, 60
            // and so on qualify.
            if ((i) % render.getGridStep() == 0) {
                // Adding 0.5 puts the tick at the middle of the bar's column rather than at its
                // left edge.
                pointBuffer[0] = i + .5f;
                render.toScreen(pointBuffer);
                // Ticks are drawn only while the legend is hidden, and only if the converted x
                // lies within the horizontal bounds.
                if (!chartConfig.showLegend) {
                    if (pointBuffer[0] < bounds.left || pointBuffer[0] > bounds.right) {
                        continue;
                    }
                    canvas.drawLines(render.getMeasurer().mapPoints(pointBuffer[0], pointBuffer[0]), gridPaint);
                }
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {
        // Keeps the labels zoomY pixels above the bottom of the current bounds.
        textY = bounds.bottom - chartConfig.zoomY;
    }

    @Override
    public void init(CandleRender render, com.ll.chart.module.base.ChartModule module) {
        super.init(render, module);

        this.chartConfig = render.getConfig();
        textPaint.setTypeface(ChartFonts.typeface);
        textPaint.setTextSize(this.chartConfig.labelTextSize);
        textPaint.setColor(this.chartConfig.labelTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(this.chartConfig.tickLength);
        gridPaint.setColor(this.chartConfig.labelTextColor);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.chartConfig.legendStrokeWidth);
        borderPaint.setColor(this.chartConfig.gridDividerColor);
    }
}
