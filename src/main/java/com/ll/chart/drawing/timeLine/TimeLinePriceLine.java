/*
 * Draws one dashed-style horizontal price line across the time-line chart at the value from
 * getYValue, but only when that value lies inside the time line's current min and max. The
 * vertical range is shrunk by textSize at the top and bottom, so the line lines up with a plotting
 * area that leaves room for labels.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.kline.HorizontalLineDrawing;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;

import chart.style.CandleChartStyle;

public class TimeLinePriceLine extends HorizontalLineDrawing {
    float textSize;

    @Override
    public void drawForeground(Canvas canvas) {
        float minValue = getMinValue();
        float maxValue = getMaxValue();
        float value = getYValue();

        // Maps one price unit to pixels. For example, with bounds from 0 to 200, textSize 20, max
        // 110 and min 100, the scale is 160 / 10 = 16.
        float scale = new RectF(bounds.left, bounds.top + textSize, bounds.right, bounds.bottom - textSize).height() / (maxValue - minValue);
        if (value >= minValue && value <= maxValue) {
            // When max equals min the scale is a division by zero, so the line is centred instead.
            // Otherwise, with the numbers above, value 105 gives y = 20 + 5 * 16 = 100.
            float y = maxValue == minValue ? bounds.centerY() : textSize + (maxValue - value) * scale;
            linePath.moveTo(0, y);
            linePath.lineTo(bounds.right, y);
            canvas.drawPath(linePath, linePaint);
        }
        // Clears the shared path on every call, even when nothing was drawn, so segments never
        // pile up across frames.
        linePath.reset();
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        super.init(render, module);
        // This is 11 dp in pixels and is used as the top and bottom padding in drawForeground.
        textSize = DensityUtil.dpToPx(((CandleChartStyle) renderer.getConfig()).context, 11);
    }


    protected float getMaxValue() {
        return renderer.getAdapter().getDrawer().getTimelineMaxValue();
    }

    protected float getMinValue() {
        return renderer.getAdapter().getDrawer().getTimelineMinValue();
    }
}
