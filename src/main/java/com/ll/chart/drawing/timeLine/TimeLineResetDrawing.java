/*
 * Holds no state and ignores range changes, data passes and refreshes; its one action happens
 * during the foreground pass.
 */
package com.ll.chart.drawing.timeLine;

import android.graphics.Canvas;
import com.ll.chart.drawing.BaseDrawing;
import com.ll.chart.render.CandleRender;

/**
 * Draws nothing itself; only forwards the foreground pass to renderer.
 */
public class TimeLineResetDrawing extends BaseDrawing<CandleRender> {

    @Override
    public void setRange(int start, int end, int mod) {

    }

    @Override
    public void drawData(Canvas canvas, int start, int end, float[] params) {

    }

    @Override
    public void drawForeground(Canvas canvas) {
        // Each foreground pass of this drawing triggers onDrawForeground once on the renderer's
        // instance.
        renderer.getInstance().onDrawForeground();
    }

    @Override
    public void onRefresh() {
    }
}
