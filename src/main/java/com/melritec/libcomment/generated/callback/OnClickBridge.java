/*
 * Turns a View click into a call on a ClickReceiver, passing the int fixed at construction and the
 * clicked view, so one receiver can serve several listeners and tell them apart by that int.
 */
package com.melritec.libcomment.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Forwards clicks to a receiver together with the callback id.
 */
public final class OnClickBridge implements android.view.View.OnClickListener {
    final ClickReceiver receiver;
    final int position;
    public OnClickBridge(ClickReceiver receiver, int position) {
        this.receiver = receiver;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View arg0) {
        receiver._internalCallbackOnClick(position, arg0);
        // Tracking runs only after the receiver returns, so an exception thrown by the receiver
        // skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }

    public interface ClickReceiver {
        void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1);
    }
}
