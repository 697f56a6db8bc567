package com.melritec.android.mdmarket.export.chart.pie;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melritec.android.libui.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shareholder pie: slices start at the top and go clockwise, a tap on the ring reports its slice, a tap in the hole clears it. */
@RunWith(RobolectricTestRunner.class)
public class LBPieChartTest {

    @Test
    public void tapReportsTheSliceUnderIt() {
        LBPieChart chart = new LBPieChart(RuntimeEnvironment.getApplication());
        chart.renderData(Arrays.asList(new PieEntry(1f), new PieEntry(1f), new PieEntry(2f)),
                Arrays.asList(Color.RED, Color.GREEN, Color.BLUE), "centre", null, null, true, false);
        List<Integer> picked = new ArrayList<>();
        chart.setPositionSelectedListener(picked::add);
        chart.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 200, 200);
        // The ring runs from 76 to 95px round the centre (radius 100 less the 5dp selection shift, an 80% hole).
        float ring = 85f;

        tap(chart, 100f + ring * 0.98f, 100f + ring * 0.17f); // just past three o'clock: the second quarter
        tap(chart, 100f - ring, 100f);   // nine o'clock: inside the half-sized third slice
        tap(chart, 100f, 100f);          // the hole
        tap(chart, 100f + ring * 0.7f, 100f - ring * 0.7f); // upper right: the first slice

        assertEquals(Arrays.asList(1, 2, null, 0), picked);
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
