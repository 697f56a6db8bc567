/*
 * Forwards view clicks to a handler together with the position given at construction, so one
 * handler can tell several bindings apart.
 */
package com.melritec.libnews.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ViewClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The handler runs first, and the click is reported to SensorsData auto-tracking only
        // after it returns, so an exception thrown in the handler skips the report.
        handler._internalCallbackOnClick(position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int position, View view);
    }
}
