/*
 * Draws the grid of the time-line chart area: vertical lines at the label positions the adapter
 * reports and evenly spaced horizontal lines. init must run first, since it reads the style, takes
 * gridCount from yLabelCount and builds the stroke paint. Each drawData call then reloads the
 * label keys from the adapter before both passes, because drawVerticalLines reads labelKeys.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import chart.style.ChartStyle;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.AbsRender;

public class TimeLineGridDrawing extends BaseDrawing<AbsRender> {
    private ChartStyle style2;
    private SparseArray<String> labelKeys;
    protected Paint gridPaint;

    @Override
    public void setRange(int start, int end, int mod) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] params) {
        labelKeys = renderer.getAdapter().getLabels();

        drawVerticalLines(canvas);
        drawHorizontalLines(canvas);
    }

    private int gridCount;

    protected void drawVerticalLines(Canvas canvas) {
        int dateCellCount = labelKeys.size();
        PointF pointF = new PointF();
        int l = 0;
        // the first and last labels get no vertical line
        while (l < dateCellCount) {
            if (l != 0 && l != (dateCellCount - 1)) {
                int r = labelKeys.keyAt(l);
                // Spacing between adjacent display positions; a label key r lands at width * (r -
                // 1), e.g. width 400 and displayCount 5 give 100, so key 3 is drawn at x = 200.
                float width = bounds.width() / (renderer.getAdapter().getDisplayCount() - 1);
                float x = width * (r - 1);
                pointF.x = x;
                float yBottom = bounds.bottom;
                // The line starts at canvas y = 0, not at bounds.top, and ends at bounds.bottom.
                canvas.drawLine(x, 0f, x, yBottom, gridPaint);
            }
            l++;
        }
    }

    private void drawHorizontalLines(Canvas canvas) {
        // With two or fewer rows, only one line through the vertical middle of the bounds is
        // drawn.
        if (gridCount <= 2) {
            canvas.drawLine(0, bounds.top + bounds.height() / 2, bounds.width(),
                    bounds.top + bounds.height() / 2, gridPaint);
            return;
        }
        // Example: height 300 and gridCount 4 give rowHeight 100, so lines fall at top + 100, +
        // 200 and + 300; i = 0 is skipped, so the top edge gets no line.
        float rowHeight = (bounds.height() / (gridCount - 1));
        for (int i = 0; i < gridCount; i++) {
            if (i != 0) {
                float y = bounds.top + rowHeight * i;
                canvas.drawLine(0, y, bounds.width(), y, gridPaint);
            }
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void init(AbsRender render, ChartModule module) {
        super.init(render, module);
        this.style2 = renderer.getConfig();

        this.gridCount = style2.yLabelCount;
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(style2.gridDividerColor);
        gridPaint.setStrokeWidth(style2.legendStrokeWidth);
    }

    @Override
    public void onRefresh() {
    }
}
