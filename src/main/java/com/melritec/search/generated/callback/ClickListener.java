/*
 * Forwards each click to a shared callback together with a fixed id, so one handler can serve many
 * views and tell them apart.
 */
package com.melritec.search.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickListener implements View.OnClickListener{
    final InternalCallback mListener;
    final  int mCallbackId;

    public ClickListener(InternalCallback listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The callback runs first, then the click is reported to the analytics auto-track helper.
        mListener._internalCallbackOnClick(mCallbackId, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface InternalCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
