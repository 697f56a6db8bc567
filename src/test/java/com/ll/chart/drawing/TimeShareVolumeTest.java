/*
 * Two checks, each with its own CandleRender over a 400 x 100 area. In the first, VolumeDrawer
 * draws one line per minute across two sessions taken from a ChartDrawer's merged minute data. In
 * the second, HorizontalLineDrawing draws a path for a price inside the range that
 * KlineAdapter.computeExtrema finds over three candles. Canvas subclasses capture what each drawer
 * draws: the volume test keeps each drawLine's start point and a colour name, and the level-line
 * test keeps each path. The colour helper maps a paint colour back to the style's fall, rise or
 * average-line colours, so the assertions read as words.
 */
package com.ll.chart.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.kline.HorizontalLineDrawing;
import com.ll.chart.drawing.timeLine.VolumeDrawer;
import com.ll.chart.render.CandleRender;
import com.ll.chart.render.ChartDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.BandPoint;
import chart.CandlePoint;
import chart.ChartPoint;
import chart.style.CandleChartStyle;

/** The time-share chart's volume: one bar a minute, each trading session laid out after the one before. */
@RunWith(RobolectricTestRunner.class)
public class TimeShareVolumeTest {

    private static BandPoint minute(double price, double volume, int i) {
        // Price and volume are set, the other fields are 0, and minutes are 60,000 ms apart. The
        // index keeps counting into the second session.
        return new BandPoint(2, price, volume, 0, 0, 0, 0, 1_700_000_000_000L + i * 60_000L);
    }

    @Test
    public void sessionsFollowEachOtherAndBarsAreColouredAgainstThePreviousMinute() {
        List<List<ChartPoint>> sessions = Arrays.asList(
                Arrays.asList(minute(10.5, 100, 0), minute(10.2, 50, 1)),
                Arrays.asList(minute(10.2, 100, 2)));
        KlineAdapter adapter = new KlineAdapter();
        // Five points make four gaps over 400 px, so minute i sits at x = i × 100, giving 0, 100
        // and 200 for the three minutes.
        adapter.setNormalCount(5);
        adapter.setDrawer(new ChartDrawer() {
            @Override
            public List<List<ChartPoint>> getMergeMinuteData() {
                return sessions;
            }

            @Override
            public float getPreClose() {
                // 10 is the price the first minute, at 10.5, is compared with.
                return 10f;
            }

            @Override
            public float getMaxMinuteVolume() {
                // The largest minute volume, 100, sets the bar scale. Volume 100 starts at y = 0,
                // the top of the 100 px bounds, and 50 starts at y = 50, as the assertion expects.
                return 100f;
            }
        });
        CandleChartStyle style = new CandleChartStyle(RuntimeEnvironment.getApplication());
        CandleRender render = new CandleRender(style, new RectF(0, 0, 400, 100));
        render.setAdapter(adapter);
        VolumeDrawer volume = new VolumeDrawer();
        volume.renderer = render;
        volume.style = style;
        volume.bounds = new RectF(0, 0, 400, 100);

        List<String> bars = new ArrayList<>();
        // The window 0..3 covers all three minutes of both sessions.
        volume.drawData(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // Each line is recorded as its start x and y, truncated to int, plus a colour
                // name.
                bars.add((int) startX + "," + (int) startY + " " + colour(paint.getColor(), style));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
            }
        }, 0, 3, null);

        // 5 points over 400 px: 100 px a minute; the second session starts after the first one's 2 minutes.
        // Against 10.00 the first minute rose, 10.20 fell from 10.50, and the third kept 10.20.
        assertEquals(Arrays.asList("0,0 fall", "100,50 rise", "200,0 flat"), bars);
    }

    @Test
    public void theKlineLevelLineIsDrawnForAPriceBetweenTheVisibleLowAndHigh() {
        KlineAdapter adapter = new KlineAdapter();
        for (int i = 0; i < 3; i++) {
            double close = 10 + i;
            // Closes 10, 11 and 12, each with close + 1 and close - 1 beside it, one day apart.
            // Over all three, the lows and highs span 9 to 13.
            adapter.addItem(new CandlePoint(2, close, close + 1, close - 1, close, 100, 1000, "", "", 1_700_000_000_000L + i * 86_400_000L, 0, 0));
        }
        // Runs before drawing with the window 0..3 and an empty third argument. The level line is
        // then judged against the low and high it finds.
        adapter.computeExtrema(0, 3, Collections.emptyList());
        CandleRender render = new CandleRender(new CandleChartStyle(RuntimeEnvironment.getApplication()), new RectF(0, 0, 400, 100));
        render.setAdapter(adapter);
        HorizontalLineDrawing line = new HorizontalLineDrawing();
        line.renderer = render;
        line.bounds = new RectF(0, 0, 400, 100);
        line.setYValue(11.5f);

        List<Path> drawn = new ArrayList<>();
        line.drawForeground(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add(path);
            }
        });

        // The visible lows and highs run from 9 to 13, so 11.50 lies inside them.
        assertEquals(1, drawn.size());
    }

    /**
     * Tries fall first, then rise, then the average-line dot colour as flat. Any other colour
     * comes back as hex, so a failing assertion shows the actual value.
     */
    private static String colour(int color, CandleChartStyle style) {
        if (color == style.getFallFillColor()) return "fall";
        if (color == style.getRiseFillColor()) return "rise";
        return color == style.avgLineDotColor ? "flat" : Integer.toHexString(color);
    }
}
