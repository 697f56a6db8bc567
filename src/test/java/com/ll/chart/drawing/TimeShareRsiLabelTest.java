/*
 * Feeds RsiLineDrawer seven minute points through a ChartDrawer's merged minute data, puts the
 * touch at mid height of a 400 x 100 area, and checks the single text drawExtra writes. The render
 * is subclassed to always report a touch hit, so drawExtra takes its touched path. reset3 runs
 * before drawing, and a Canvas subclass records the text instead of drawing it.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.timeLine.RsiLineDrawer;
import com.ll.chart.render.CandleRender;
import com.ll.chart.render.ChartDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

/** The time-share chart's RSI pane: the label at the touch reads the value on the pane's min..max scale. */
@RunWith(RobolectricTestRunner.class)
public class TimeShareRsiLabelTest {

    private static ChartPoint minute(double close, int i) {
        // Every price field gets the same value, volume is 0, and points are one minute (60,000
        // ms) apart. Whichever price field the RSI reads, it is the close given.
        return new CandlePoint(2, close, close, close, close, close, 0, "", "", 1_700_000_000_000L + i * 60_000L, 0, 0);
    }

    @Test
    public void aTouchHalfwayUpReadsTheMiddleBetweenMinAndMax() {
        List<ChartPoint> closes = new ArrayList<>();
        // Five even minutes, a rise to 11, then a fall back to 10. Only the last step is a loss.
        for (double c : new double[]{10, 10, 10, 10, 10, 11, 10}) closes.add(minute(c, closes.size()));
        KlineAdapter adapter = new KlineAdapter();
        adapter.setDrawer(new ChartDrawer() {
            @Override
            public List<List<ChartPoint>> getMergeMinuteData() {
                return Collections.singletonList(closes);
            }
        });
        CandleChartStyle style = new CandleChartStyle(RuntimeEnvironment.getApplication());
        CandleRender render = new CandleRender(style, new RectF(0, 0, 400, 100)) {
            @Override
            public boolean isTouchHit() {
                return true;
            }
        };
        render.setAdapter(adapter);
        // y = 50 is half the 100 px height, so the label reads the midpoint between the pane's min
        // and max. x = 200 is the horizontal middle.
        render.getTouchPoint().set(200, 50);
        RsiLineDrawer rsi = new RsiLineDrawer();
        rsi.renderer = render;
        rsi.style = style;
        rsi.bounds = new RectF(0, 0, 400, 100);
        rsi.reset3();

        // Texts are kept in draw order. Exactly one is expected.
        List<String> labels = new ArrayList<>();
        rsi.drawExtra(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        });

        // RSI6 of the last minute is 5/11 of 100 (45.45), the rest stay 100: halfway between is 72.73.
        assertEquals(Arrays.asList("72.73"), labels);
    }
}
