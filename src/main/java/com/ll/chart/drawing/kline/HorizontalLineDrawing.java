/*
 * Draws a dashed horizontal line across the chart at the price set through setYValue. On each
 * foreground pass the value is checked against a low and a high taken from two adapter items,
 * widened by 15% of their spread, and the line is drawn only inside that window. The default
 * -10000 goes through the same check as any other value.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import chart.style.CandleChartStyle;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

/**
 * 横向指示线绘制
 *
 */
public class HorizontalLineDrawing extends BaseDrawing<CandleRender> {
    protected final Paint linePaint = new Paint();
    protected final Path linePath = new Path();
    protected final float[] point = new float[2];
    private float yValue = -10000;
    private CandleChartStyle config;

    @Override
    public void setRange(int start, int end, int lastIndex) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] values) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
        KlineAdapter adapter = renderer.getAdapter();
        int count = adapter.getRowCount();
        // min is the low of the item at getColumnCount() and max is the high of the item at
        // getRowCount(). Example: min 100 and max 120 give offset 3, so values from 97 to 123 are
        // drawn.
        float min = adapter.getItem(adapter.getColumnCount()).getLow().value;
        float max = adapter.getItem(count).getHigh().value;
        float offset = (max - min) * .15f;
        // Written as a negated range test, so a NaN yValue also fails and draws nothing.
        if (!(yValue >= min - offset && yValue <= max + offset)) {
            linePath.reset();
            return;
        }
        // Only the mapped y is used; the line always runs from x 0 to bounds.right.
        point[0] = adapter.getLastIndex() + 1;
        point[1] = yValue;
        renderer.mapPoints(point);
        linePath.moveTo(0, point[1]);
        linePath.lineTo(bounds.right, point[1]);
        canvas.drawPath(linePath, linePaint);
        linePath.reset();
    }

    @Override
    public void onRefresh() {

    }

    public float getYValue() {
        return yValue;
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        config = renderer.getConfig();
        // Dash of 2 dp on and 2.5 dp off, converted to pixels for the current density.
        float[] doubleLineInterval = new float[]{
                DensityUtil.dpToPx(config.context, 2),
                DensityUtil.dpToPx(config.context, 2.5f)
        };
        PathEffect pathEffect = new DashPathEffect(doubleLineInterval, 0);
        linePaint.setStrokeWidth(config.timeLineStroke);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(config.timeLineHighlight);
        linePaint.setPathEffect(pathEffect);
        linePaint.setAntiAlias(true);
    }

    public void setYValue(float yValue) {
        this.yValue = yValue;
    }
}
