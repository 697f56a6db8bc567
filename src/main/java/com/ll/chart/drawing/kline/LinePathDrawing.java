/*
 * Draws the BBI line of the candle panel as a single polyline. setRange maps each visible index's
 * BBI value to pixels and extends the path once the index reaches the adapter's warm-up count.
 * drawForeground strokes the path and resets it for the next frame.
 */
package com.ll.chart.drawing.kline;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.render.CandleRender;

public class LinePathDrawing extends BaseDrawing<CandleRender> {
    private Path path = new Path();
    public LinePathDrawing() {
    }
    @Override
    public void onRefresh() {
    }

    @Override
    public void setRange(int startIdx, int endIdx, int index) {
        PointF point = new PointF();
        point.x = index + 0.5f;
        point.y = renderer.getAdapter().getBbiValues().get(index);
        renderer.mapPoint(point);
        // Indices before getBbiWarmup add nothing to the path; e.g. a warm-up of 23 makes index 23
        // the first point.
        if (index < renderer.getAdapter().getBbiWarmup()) {
            return;
        }
        // A subpath starts at the first visible index or at the warm-up index; every other point
        // is joined to the previous one.
        if (index == startIdx || index == renderer.getAdapter().getBbiWarmup()) {
            path.moveTo(point.x, point.y);
        } else {
            path.lineTo(point.x, point.y);
        }
    }

    @Override
    public void drawData(Canvas canvas, int startIdx, int endIdx, float[] clipBounds) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
                // After stroking, the path is cleared so the next frame's setRange calls rebuild
                // it.
                canvas.drawPath(path,
                        ChartPaints.createStrokePaint(style.shortSellLineColor,style.tickLength));
                path.reset();
    }
}
