package interactive;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.ll.chart.drawing.entity.KlineMilestone;

import java.util.ArrayList;

import app.chart.callback.ChartTheme;
import chart.ChartPoint;

/**
 * The chart listener a host overrides in part: every ChartTheme callback is empty here. Adds the
 * two a capital chart listens to: onFirstData (the chart reached its first item and wants older
 * data) and onHighlight (an item is highlighted; isLeft puts the info box on the left). A lifted
 * finger resets the highlight (onReset).
 */
public class InteractiveHandler extends ChartTheme {

    public void onFirstData(@Nullable ChartPoint firstData) {
    }

    public void onHighlight(int index, boolean isLeft) {
    }

    @Override
    public void onTouchUp() {
        onReset();
    }

    @Override
    public void onEntityAdded(ChartPoint point) {
    }

    @Override
    public void onEntityRemoved(ChartPoint point) {
    }

    @Override
    public void onKlineUpdated(ChartPoint point, @Nullable ChartPoint lastPoint, @Nullable ArrayList<KlineMilestone> milestones, int pos, float x, float y) {
    }

    @Override
    public void onViewportChanged(int start, int visiblePointCount) {
    }

    @Override
    public void onRangeChanged(int min, int max) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onTouchDown(MotionEvent event, float downX, float downY) {
    }
}
