// Stand-in for libui.charting, the app's relocated copy of MPAndroidChart, which no registry serves.
package com.melritec.android.libui.charting.listener;

import android.view.MotionEvent;

/** Told of the touch gestures on a chart. */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    default void onChartLongPressed(MotionEvent me) {}

    default void onChartDoubleTapped(MotionEvent me) {}

    default void onChartSingleTapped(MotionEvent me) {}

    default void onChartScale(MotionEvent me, float scaleX, float scaleY) {}

    default void onChartTranslate(MotionEvent me, float dX, float dY) {}
}
