package com.melritec.market.mvp.ui.widget.chart;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The K-line chart's touch handling that market's other charts share (the valuation chart, the
 * depth chart): its gesture detector.
 */
public class KlineChartView {

    /**
     * A GestureDetector that also reports every move as a scroll from the down event (so a
     * crosshair follows the finger at once, with no touch slop) and every lift as a single tap up
     * (so the chart can end its highlight), as InstitutionalGradeChart's detector does.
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
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(ev);
        }
    }
}
