/*
 * Connects MinuteTechIndicatorSelectorViewOpenGL's llContainerIndicator field to the
 * indicator_container view found under a source view. The one-argument constructor searches the
 * target itself. unbind clears the field and can run only once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MinuteTechIndicatorSelectorViewOpenGL_ViewBinding implements Unbinder {
  private MinuteTechIndicatorSelectorViewOpenGL target;

  @UiThread
  public MinuteTechIndicatorSelectorViewOpenGL_ViewBinding(
      MinuteTechIndicatorSelectorViewOpenGL target) {
    this(target, target);
  }

  @UiThread
  public MinuteTechIndicatorSelectorViewOpenGL_ViewBinding(
      MinuteTechIndicatorSelectorViewOpenGL target, View source) {
    this.target = target;

    // Throws if indicator_container is absent or is not a LinearLayout, so a wrong layout fails at
    // bind time rather than at first use.
    target.llContainerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_container, "field 'llContainerIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteTechIndicatorSelectorViewOpenGL target = this.target;
    // The target is nulled before the field is cleared, so any later unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainerIndicator = null;
  }
}
