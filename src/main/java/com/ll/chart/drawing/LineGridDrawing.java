/*
 * Draws lineCount evenly spaced horizontal lines from the top to the bottom of the bounds and one
 * vertical line down the middle, with stroke and colour taken from the style.
 */
package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

/**
 * 用来绘制线段识之间的网格
 */
public class LineGridDrawing extends BaseDrawing<CandleRender> {
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float lineSpacing;
    private int lineCount;
    @Override
    public void setRange(int start, int end, int visibleCount) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int endIndex, float[] contentPoints) {
        
        for (int i = 0; i < lineCount; i++) {
            canvas.drawLine(this.bounds.left, this.bounds.top + lineSpacing * i, this.bounds.right,
                    this.bounds.top + lineSpacing * i, gridPaint);
        }
        canvas.drawLine(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, gridPaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {
        // Dividing by lineCount - 1 gaps puts the last line on the bottom edge; e.g. height 300
        // and lineCount 4 give lines at 0, 100, 200 and 300 below the top.
        lineSpacing = bounds.height()/(lineCount - 1);
    }

    @Override
    public void init(CandleRender renderer, ChartModule indicator) {
        super.init(renderer, indicator);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(style.tickLength);
        gridPaint.setColor(style.gridColor);
        // The line count comes from style.volumeDigits and must be set before onRefresh computes
        // the spacing.
        lineCount = style.volumeDigits;
    }
}
