// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.melritec.android.libui.charting.charts.Chart;
import com.melritec.android.libui.charting.highlight.Highlight;

/**
 * The chart's touch handling: a tap highlights the value under it (a tap on the highlighted value
 * or on nothing clears it), a drag moves the highlight when that is enabled, and the gesture
 * listener hears the start, fling and end of each gesture.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, FLING, SINGLE_TAP }

    protected final Chart<?> mChart;
    private final GestureDetector mDetector;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    private Highlight mLastHighlighted;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (l != null) l.onChartGestureStart(event, mLastGesture);
        }
        mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && l != null) {
            l.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h == null || sameValue(h, mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
        return true;
    }

    /**
     * Dragging only moves the highlight in this stub and never pans or zooms the chart, and no
     * long press or double tap reaches the gesture listener; MPAndroidChart's bar-line touch
     * listener does all of these.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        mLastGesture = ChartGesture.DRAG;
        if (mChart.isHighlightPerDragEnabled()) {
            Highlight h = mChart.getHighlightByTouchPoint(e2.getX(), e2.getY());
            if (h != null && !sameValue(h, mLastHighlighted)) {
                mChart.highlightValue(h, true);
                mLastHighlighted = h;
            }
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }

    private static boolean sameValue(Highlight a, Highlight b) {
        return b != null && a.getX() == b.getX() && a.getDataSetIndex() == b.getDataSetIndex()
                && a.getDataIndex() == b.getDataIndex();
    }
}
