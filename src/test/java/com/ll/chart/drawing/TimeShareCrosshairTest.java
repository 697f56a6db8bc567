/*
 * Checks where TimeLineCrosshair draws its vertical line when the current index is the last of 241
 * minutes on a 480 px wide area. The inputs are the adapter's frame start and current index, an
 * empty ChartDrawer, and a render that always reports a touch hit. A Canvas subclass keeps the x
 * of each drawLine whose start and stop x are equal, which is how vertical segments are told apart
 * from horizontal ones.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import app.chart.callback.ChartActionAdapter;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.timeLine.TimeLineCrosshair;
import com.ll.chart.render.CandleRender;
import com.ll.chart.render.ChartDrawer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.style.CandleChartStyle;

/** The time-share chart's cursor stands on the touched minute as the price line plots it. */
@RunWith(RobolectricTestRunner.class)
public class TimeShareCrosshairTest {

    @Test
    public void theCursorOnTheLastMinuteStandsAtTheRightEdge() {
        KlineAdapter adapter = new KlineAdapter();
        // Frame start 241 with current index 240: counted from 0, the cursor is on the last of the
        // 241 points.
        adapter.setFrameStart(241);
        adapter.setCurrentIndex(240);
        adapter.setDrawer(new ChartDrawer() {
        });
        CandleChartStyle style = new CandleChartStyle(RuntimeEnvironment.getApplication());
        // Forces the touch state on, so drawForeground draws the crosshair without a real touch
        // event.
        CandleRender render = new CandleRender(style, new RectF(0, 0, 480, 100)) {
            @Override
            public boolean isTouchHit() {
                return true;
            }
        };
        render.setAdapter(adapter);
        // An axis listener is set before drawing. ChartActionAdapter supplies its callbacks.
        render.setAxisListener(new ChartActionAdapter());
        TimeLineCrosshair crosshair = new TimeLineCrosshair();
        crosshair.renderer = render;
        crosshair.style = style;
        crosshair.bounds = new RectF(0, 0, 480, 100);

        List<Float> verticals = new ArrayList<>();
        crosshair.drawForeground(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                if (startX == stopX) verticals.add(startX);
            }
        });

        // 241 minutes span 240 gaps of 2 px, as TimeLineDrawing plots them: the last one is at 480.
        assertEquals(1, verticals.size());
        // Expected x: 240 gaps of 480 / 240 = 2 px each put the last minute at 240 × 2 = 480, the
        // right edge of the bounds.
        assertEquals(480f, verticals.get(0), 1e-3f);
    }
}
