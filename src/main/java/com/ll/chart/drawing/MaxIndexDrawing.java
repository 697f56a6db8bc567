package com.ll.chart.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.adapter.DataProvider;
import com.ll.chart.drawing.util.AdapterChartDrawing;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.List;

import chart.ValuePoint;

/**
 * Marks the highest and the lowest point of an index line (dataKey) in the visible range with its
 * value, to precision decimal places; the text sits beside the point, turned inwards near the
 * edges. The capital chart points dataKey at the index the legend shows.
 */
public class MaxIndexDrawing extends AdapterChartDrawing {

    private String dataKey;
    private final int precision;
    private final float[] point = new float[2];

    public MaxIndexDrawing(String dataKey, int precision) {
        this.dataKey = dataKey;
        this.precision = precision;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
        DataProvider provider = getAdapter().getProvider();
        if (provider == null || !provider.hasData(dataKey)) {
            return;
        }
        List<ValuePoint> items = provider.getItems(dataKey);
        int maxIndex = -1;
        int minIndex = -1;
        for (int i = start; i <= end && i < items.size(); i++) {
            ValuePoint item = items.get(i);
            if (item.timestamp == 0 || item.value == 0f) {
                continue;
            }
            if (maxIndex < 0 || item.value > items.get(maxIndex).value) {
                maxIndex = i;
            }
            if (minIndex < 0 || item.value < items.get(minIndex).value) {
                minIndex = i;
            }
        }
        if (maxIndex < 0 || items.get(maxIndex).value == items.get(minIndex).value) {
            return;
        }
        float max = items.get(maxIndex).value;
        float min = items.get(minIndex).value;
        TextPaint paint = style.createLabelPaint();
        float padding = DensityUtils.dpToPxFloat(2f);
        drawMark(canvas, paint, maxIndex, max, bounds.top - paint.getFontMetrics().ascent + padding);
        drawMark(canvas, paint, minIndex, min, bounds.bottom - paint.getFontMetrics().descent - padding);
    }

    private void drawMark(Canvas canvas, TextPaint paint, int index, float value, float y) {
        point[0] = index;
        point[1] = 0;
        renderer.mapPoints(point);
        String text = NumberUtils.formatDecimal(value + "", precision);
        // Past the middle the text runs to the left of its point, so it stays inside the chart.
        paint.setTextAlign(point[0] > bounds.centerX() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(text, point[0], y, paint);
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
    }
}
