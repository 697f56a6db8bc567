/*
 * Gives every abstract callback of ChartTheme an empty body, so a subclass overrides only the
 * chart events it cares about, while the optional hooks such as onTouchMove keep ChartTheme's own
 * defaults.
 */
package app.chart.callback;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

import chart.ChartPoint;

import com.ll.chart.drawing.entity.KlineMilestone;

import java.util.ArrayList;

/**
 * Detail chart
 */

public class ChartActionAdapter extends ChartTheme {
    @Override
    public void onReset() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRangeChanged(int min, int max) {

    }

    /**
     * Empty: the point, previous point, milestones, position and screen coordinates are all
     * ignored.
     */
    @Override
    public void onKlineUpdated(ChartPoint point, @Nullable ChartPoint lastPoint, @Nullable ArrayList<KlineMilestone> milestones, int pos, float x, float y) {

    }

    @Override
    public void onEntityAdded(ChartPoint point) {

    }

    @Override
    public void onEntityRemoved(ChartPoint point) {

    }

    @Override
    public void onViewportChanged(int start, int visible) {

    }

    @Override
    public void onTouchDown(MotionEvent event, float x, float y) {

    }
}
