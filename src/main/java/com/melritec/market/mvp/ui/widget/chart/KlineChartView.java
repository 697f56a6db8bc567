package com.melritec.market.mvp.ui.widget.chart;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The K-line chart's home of its touch detector: the chart view itself is declared nowhere in the
 * tree; its callers (ValuationIndexChart, StockDetailDepthPathView) use only
 * {@link ChartGestureDetector}, the one InstitutionalGradeChart keeps privately.
 */
public final class KlineChartView {

    /**
     * The chart type of a trend over a given number of points (PriceTrendChartView.TYPE_LIMIT):
     * the caller's count, not a market's minutes, sets the time axis.
     */
    public static final int sectionCount = 2;

    private KlineChartView() {
    }

    /**
     * A GestureDetector that reports every move as a scroll from the down event (distances from the
     * down point, not from the previous move) and every lift as a single tap, so a chart follows a
     * long press and drag without waiting for the platform's thresholds.
     */
    public static class ChartGestureDetector extends GestureDetector {
        private float lastX = 0, lastY = 0;
        private final GestureDetector.OnGestureListener gestureListener;
        private MotionEvent downEvent;

        public ChartGestureDetector(Context context, GestureDetector.OnGestureListener gestureListener) {
            super(context, gestureListener);
            this.gestureListener = gestureListener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downEvent = MotionEvent.obtain(ev);
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    gestureListener.onScroll(downEvent, ev, ev.getX() - lastX, ev.getY() - lastY);
                    return true;
                case MotionEvent.ACTION_UP:
                    gestureListener.onSingleTapUp(ev);
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    boolean handled = super.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return handled;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }
    }
}
