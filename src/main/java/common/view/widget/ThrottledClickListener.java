/*
 * Passes a click to onSingleClick only if at least 1000 ms have passed since the last accepted
 * click; rejected clicks are still reported to the analytics tracker.
 */
package common.view.widget;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 防抖动点击监听器，防止快速连击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_INTERVAL = 1000; // 最小点击间隔时间（毫秒）
    private long lastClickTime;

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        long currentClickTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes; e.g. clicks at t and t+400
        // ms give one call, and a click at t+1000 passes again.
        if (currentClickTime - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = currentClickTime;
            onSingleClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public abstract void onSingleClick(View view);
}
