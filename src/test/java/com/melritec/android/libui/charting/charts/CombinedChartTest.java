/*
 * Draws a CombinedChart into a canvas that records circle centres and rects, so the pixel
 * positions of line points and bar segments can be checked, and sends synthetic taps to test
 * highlighting. The chart helper removes every offset and axis, so data values map straight onto
 * the 200x100 view. Each test builds its own chart from the shared line data or its own bar data.
 */
package com.melritec.android.libui.charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melritec.android.libui.charting.components.YAxis;
import com.melritec.android.libui.charting.data.BarData;
import com.melritec.android.libui.charting.data.BarDataSet;
import com.melritec.android.libui.charting.data.BarEntry;
import com.melritec.android.libui.charting.data.CombinedData;
import com.melritec.android.libui.charting.data.Entry;
import com.melritec.android.libui.charting.data.LineData;
import com.melritec.android.libui.charting.data.LineDataSet;
import com.melritec.android.libui.charting.highlight.Highlight;
import com.melritec.android.libui.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart library the stock screens draw their line/bar charts with: values land on the right pixels, a tap picks the nearest value. */
@RunWith(RobolectricTestRunner.class)
public class CombinedChartTest {

    /** Records the circles and rects drawn. */
    private static class RecordingCanvas extends Canvas {
        /**
         * Only each circle's centre is kept; radius and paint are ignored.
         */
        final List<float[]> circles = new ArrayList<>();
        final List<RectF> rects = new ArrayList<>();

        RecordingCanvas() {
            // The backing bitmap matches the 200x100 chart, so the drawing calls have a real
            // surface.
            super(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(new float[]{cx, cy});
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Copied so that a later change to the passed RectF cannot alter the recorded value.
            rects.add(new RectF(rect));
        }
    }

    /** A 200x100 chart whose content fills the view: no axis labels, no offsets, y from 0 to 10. */
    private CombinedChart chart(CombinedData data) {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        // With zero minimum offset and all three axes disabled, the content fills the view: for
        // the line data, x 0..2 spans 0..200px and y 0..10 spans 100..0px.
        chart.setMinOffset(0f);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Pinned so the y scale does not depend on the data's own minimum and maximum.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(10f);
        chart.setData(data);
        // An exact measure and layout give the chart the 200x100 size that the pixel math in the
        // tests relies on.
        chart.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 200, 100);
        return chart;
    }

    private static CombinedData lineData() {
        // Points (0,0), (1,10) and (2,5) map to the bottom left, the top centre and the right edge
        // halfway down.
        LineDataSet set = new LineDataSet(new ArrayList<>(Arrays.asList(
                new Entry(0f, 0f), new Entry(1f, 10f), new Entry(2f, 5f))), "", "");
        // With no hole and no value text, the test expects exactly one recorded circle per entry.
        set.setDrawCircleHole(false);
        set.setDrawValues(false);
        CombinedData data = new CombinedData();
        data.setLineData(new LineData(set));
        return data;
    }

    @Test
    public void lineEntriesAreDrawnAtTheirPixels() {
        RecordingCanvas canvas = new RecordingCanvas();
        chart(lineData()).draw(canvas);

        assertEquals(3, canvas.circles.size());
        // y 0 is the bottom edge at 100px and y 10 the top at 0px; x moves 100px per unit, so
        // (2,5) lands at (200, 50).
        assertPoint(0f, 100f, canvas.circles.get(0));
        assertPoint(100f, 0f, canvas.circles.get(1));
        assertPoint(200f, 50f, canvas.circles.get(2));
    }

    @Test
    public void tapHighlightsTheNearestValueAndASecondTapClearsIt() {
        CombinedChart chart = chart(lineData());
        List<Object> selected = new ArrayList<>();
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected.add(e);
            }

            @Override
            public void onNothingSelected() {
                selected.add(null);
            }
        });

        // 120px is data x 1.2, so the nearest entry is the one at x 1.
        tap(chart, 120f, 50f);
        assertEquals(1f, ((Entry) selected.get(0)).getX(), 0f);
        assertEquals(1f, chart.getHighlighted()[0].getX(), 0f);

        // At 110px the tap is again nearest x 1; the test expects a tap on the highlighted entry
        // to clear it, so the listener records null and no highlight remains.
        tap(chart, 110f, 50f);
        assertNull(selected.get(1));
        assertNull(chart.getHighlighted());
    }

    @Test
    public void negativeStackSegmentsHangBelowZero() {
        // A single stacked bar at x 1 with a +4 segment and a -2 segment.
        BarDataSet set = new BarDataSet(new ArrayList<>(Arrays.asList(
                new BarEntry(1f, new float[]{4f, -2f}))), "");
        set.setDrawValues(false);
        BarData bars = new BarData(set);
        // Half a data unit wide; at 100px per x unit that is 50px, centred on x 1, so it spans
        // 75..125px.
        bars.setBarWidth(0.5f);
        CombinedData data = new CombinedData();
        data.setBarData(bars);
        CombinedChart chart = chart(data);
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setAxisMaximum(2f);
        // Replaces the 0..10 range set in chart(), moving zero to the middle of the view.
        chart.getAxisLeft().setAxisMinimum(-5f);
        chart.getAxisLeft().setAxisMaximum(5f);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // y 5..-5 spans 100px, so zero is at 50px; x 0..2 spans 200px and the bar is 0.5 wide.
        assertEquals(new RectF(75f, 10f, 125f, 50f), canvas.rects.get(0));
        // The -2 segment runs from zero at 50px down to -2 at 70px, under the +4 segment that ends
        // at 50px.
        assertEquals(new RectF(75f, 50f, 125f, 70f), canvas.rects.get(1));
    }

    private static void tap(View view, float x, float y) {
        // Down and up share one down time and point, with the up 50 ms later, so the pair forms
        // one short tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void assertPoint(float x, float y, float[] actual) {
        // A half-pixel tolerance absorbs float rounding in the value-to-pixel mapping.
        assertEquals(x, actual[0], 0.5f);
        assertEquals(y, actual[1], 0.5f);
    }
}
