/*
 * Wraps a ClickCallback as a View.OnClickListener that sends a fixed position with each click and
 * then reports the click to the Sensors Data auto-tracking helper.
 */
package com.melritec.wealth.generated.callback;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PositionClickListener implements android.view.View.OnClickListener {
    /**
     * Callback and position are fixed at construction, so one listener instance serves exactly one
     * position.
     */
    final PositionClickListener.ClickCallback callback;

    final int position;

    public PositionClickListener(PositionClickListener.ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View view) {
        // The callback runs first, so if it throws, the tracking call below is skipped.
        this.callback._internalCallbackOnClick(position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position0, android.view.View view);
    }
}
