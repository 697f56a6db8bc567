/*
 * Blocks repeat clicks by making the view unclickable, running onViewClick, and then posting a
 * task that makes it clickable again after a delay of 1000 ms by default or as given.
 */
package common.view.widget;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long delay = 1000;

    public DebouncedClickListener() {

    }

    public DebouncedClickListener(long delay) {
        this.delay = delay;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // 禁用视图的点击功能
        view.setClickable(false);
        // The view is already unclickable here, so taps arriving during the handler or within the
        // delay after it do not reach this listener.
        onViewClick(view);
        // 延迟恢复视图的点击功能
        view.postDelayed(() -> view.setClickable(true), delay);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public abstract void onViewClick(View view);
}
