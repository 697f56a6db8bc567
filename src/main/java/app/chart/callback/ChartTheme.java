package app.chart.callback;

import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import chart.ChartPoint;

import com.ll.chart.drawing.entity.KlineMilestone;

import java.util.ArrayList;

/**
 * Detail 图表使用的接口
 */

public abstract class ChartTheme {

    /**
     * 实体添加
     */
    public abstract void onEntityAdded(ChartPoint point);

    /**
     * 实体取消
     */
    public abstract void onEntityRemoved(ChartPoint point);

    /**
     * kline
     */
    public abstract void onKlineUpdated(ChartPoint point, @Nullable ChartPoint lastPoint, @Nullable ArrayList<KlineMilestone> milestones, int pos, float x, float y);

    /**
     * viewport
     */
    public abstract void onViewportChanged(int start, int visiblePointCount);

    /**
     * range
     */
    public abstract void onRangeChanged(int min, int max);

    /**
     * reset
     */
    public abstract void onReset();

    /**
     * destroy
     */
    public abstract void onDestroy();

    /**
     * clear
     */
    public abstract void onClear();

    /**
     * touchUp
     */
    public void onTouchUp() {
    }

    /**
     * onMessage
     */
    public void onMessage(String msg) {
    }

    /**
     * onColorChanged
     */
    public void onColorChanged(@ColorInt int color, boolean isSync) {
    }

    /**
     * onSelected
     */
    public void onSelected(int color, boolean isSync) {
    }

    /**
     * Touch down
     */
    public abstract void onTouchDown(MotionEvent event, float downX, float downY);

    /**
     * Touch move
     */
    public void onTouchMove(MotionEvent event, float x, float y) {
    }

}
