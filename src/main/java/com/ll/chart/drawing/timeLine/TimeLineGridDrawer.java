/*
 * Draws the background grid of the time-line pane. The vertical lines come from the adapter's
 * label map: one line for each label except the first and last, placed at the label's key index on
 * the same x scale the indicator drawers use. The three horizontal lines sit at the top (shifted
 * down by lineOffset), halfway between that line and the bottom, and at the bottom. init must run
 * first because it creates linePaint.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.style.ChartStyle;

public class TimeLineGridDrawer extends BaseDrawing<CandleRender> {
    private ChartStyle gridStyle;
    protected float lineOffset;
    protected Paint linePaint;

    @Override
    public void setRange(int leftBound, int rightBound, int pageSize) {
    }

    @Override
    public void drawData(Canvas canvas, int leftIndex, int rightIndex, float[] points) {
        drawVerticalLines(canvas);

        //3 horizontal lines
        float down = bounds.top + lineOffset;
        // Midpoint between the shifted top line and bounds.bottom, since down plus half the
        // remaining height equals (top + lineOffset + bottom) / 2.
        float up = down + (bounds.height() - lineOffset) / 2;
        canvas.drawLine(0, bounds.top + lineOffset, bounds.width(), bounds.top + lineOffset, linePaint);
        canvas.drawLine(0, up, bounds.width(), up, linePaint);
        canvas.drawLine(0, bounds.bottom, bounds.width(), bounds.bottom, linePaint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
    }

    protected void drawVerticalLines(Canvas canvas) {
        KlineAdapter adapter = renderer.getAdapter();
        SparseArray<String> labelMap = adapter.getLabels();
        final int count = labelMap.size();
        PointF point = new PointF();
        for (int i = 0; i < count; i++) {
            //过滤头尾
            if (i == 0 || i == count - 1) {
                continue;
            }
            int key = labelMap.keyAt(i);

            // Key k maps to x = (k - 1) steps, with a step of width / (pageStart - 1); e.g. width
            // 240 and pageStart 241 give a step of 1, so key 121 lands at x 120.
            float x = bounds.width() / (renderer.getAdapter().getPageStart() - 1) * (key - 1);
            point.x = x;
            canvas.drawLine(x, bounds.top + lineOffset, x, bounds.bottom, linePaint);
        }
    }

    @Override
    public void init(CandleRender adapter, ChartModule module) {
        super.init(adapter, module);
        gridStyle = adapter.getConfig();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(gridStyle.gridDividerColor);
        linePaint.setStrokeWidth(gridStyle.legendStrokeWidth);
    }
}
