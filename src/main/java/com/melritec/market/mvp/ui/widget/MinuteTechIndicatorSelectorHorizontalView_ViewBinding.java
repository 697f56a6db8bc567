/*
 * Connects MinuteTechIndicatorSelectorHorizontalView's llContainerIndicator field to the
 * lineMinuteTech view found under a source view. The one-argument constructor uses the target
 * itself as the source. unbind nulls the field and may be called only once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MinuteTechIndicatorSelectorHorizontalView_ViewBinding implements Unbinder {
  private MinuteTechIndicatorSelectorHorizontalView target;

  @UiThread
  public MinuteTechIndicatorSelectorHorizontalView_ViewBinding(
      MinuteTechIndicatorSelectorHorizontalView target) {
    this(target, target);
  }

  @UiThread
  public MinuteTechIndicatorSelectorHorizontalView_ViewBinding(
      MinuteTechIndicatorSelectorHorizontalView target, View source) {
    this.target = target;

    // Throws if lineMinuteTech is missing from the source or is not a LinearLayoutCompat, so a
    // layout without it fails at bind time.
    target.llContainerIndicator = Utils.findRequiredViewAsType(source, R.id.lineMinuteTech, "field 'llContainerIndicator'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteTechIndicatorSelectorHorizontalView target = this.target;
    // A second unbind finds target already null and throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainerIndicator = null;
  }
}
