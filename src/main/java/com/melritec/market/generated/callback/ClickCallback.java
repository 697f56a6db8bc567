/*
 * Turns a View click into a call on ClickHandler, tagged with the int position fixed at
 * construction, so one handler can tell many bound listeners apart.
 */
package com.melritec.market.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickCallback implements android.view.View.OnClickListener {
  final ClickHandler handler;
  final int position;

  public ClickCallback(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    handler._internalCallbackOnClick(position,view);
    // Runs after the handler, so the Sensors Data click report is skipped if the handler throws.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int position, View view);
  }
}
