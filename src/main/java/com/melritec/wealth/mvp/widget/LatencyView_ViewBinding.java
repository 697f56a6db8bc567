/*
 * Attaches a debouncing click listener to the latency view's close image that calls onCloseClick,
 * and removes that listener on unbind. The one-argument constructor uses the view itself as the
 * root for the lookup.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class LatencyView_ViewBinding implements Unbinder {
  private LatencyView target;

  private View imageCloseView;

  @UiThread
  public LatencyView_ViewBinding(LatencyView target) {
    this(target, target);
  }

  @UiThread
  public LatencyView_ViewBinding(final LatencyView target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the inflated layout has no close image.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseClick'");
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
