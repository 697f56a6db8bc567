/*
 * Callback invoked with the view that an event concerns.
 */
package com.melritec.common.uiLib.listener;

import android.view.View;

public interface ViewCallback {
    void onViewEvent(View view);
}
