package com.ll.chart.drawing;

import android.graphics.Canvas;

import com.ll.chart.drawing.util.AdapterChartDrawing;

/**
 * The render-wide drawing of one Stock Connect direction ("cn_hk" / "hk_cn"). Two are equal when
 * their direction is, so a capital chart that changes its setup removes the one of its direction
 * from the render's drawings by a new instance. It draws nothing of its own.
 */
public class ConnectionDrawing extends AdapterChartDrawing {

    private final String direction;

    public ConnectionDrawing(String direction) {
        this.direction = direction;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionDrawing && java.util.Objects.equals(direction, ((ConnectionDrawing) o).direction);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(direction);
    }

    @Override
    public void setRange(int start, int end, int visibleCount) {
    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] points) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }

    @Override
    public void onRefresh() {
    }
}
