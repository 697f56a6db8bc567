/*
 * Connects a MinuteTechIndicatorSelectorView to the views under a root. It finds the four
 * indicator labels by id, stores each one in the matching field of the target, and sends a click
 * on each label to the matching handler. All binding happens in the constructor, so the views must
 * already exist. unbind() then clears the fields and click listeners, and it may be called only
 * once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MinuteTechIndicatorSelectorView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here is how a second unbind() is
   * detected.
   */
  private MinuteTechIndicatorSelectorView target;

  /**
   * The raw view is kept apart from the typed field so that unbind() can still detach its click
   * listener.
   */
  private View volView;

  private View macdView;

  private View kdjView;

  private View rsiView;

  @UiThread
  public MinuteTechIndicatorSelectorView_ViewBinding(MinuteTechIndicatorSelectorView target) {
    // Uses the target itself as the root for every id lookup.
    this(target, target);
  }

  @UiThread
  public MinuteTechIndicatorSelectorView_ViewBinding(final MinuteTechIndicatorSelectorView target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent under source, and the description is used in that error
    // message. The same find, cast and listen steps repeat for each label.
    view = Utils.findRequiredView(source, R.id.tv_vol, "field 'tvVol' and method 'onVolClick'");
    target.tvVol = Utils.castView(view, R.id.tv_vol, "field 'tvVol'", TextView.class);
    volView = view;
    // The debouncing listener ignores a repeat click until it re-enables, so a quick double tap
    // reaches onVolClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_macd, "field 'tvMacd' and method 'onMacdClick'");
    target.tvMacd = Utils.castView(view, R.id.tv_macd, "field 'tvMacd'", TextView.class);
    macdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMacdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kdj, "field 'tvKdj' and method 'onKdjClick'");
    target.tvKdj = Utils.castView(view, R.id.tv_kdj, "field 'tvKdj'", TextView.class);
    kdjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKdjClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rsi, "field 'tvRsi' and method 'onRsiClick'");
    target.tvRsi = Utils.castView(view, R.id.tv_rsi, "field 'tvRsi'", TextView.class);
    rsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRsiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteTechIndicatorSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVol = null;
    target.tvMacd = null;
    target.tvKdj = null;
    target.tvRsi = null;

    // Removing the listeners drops the views' references back to the target.
    volView.setOnClickListener(null);
    volView = null;
    macdView.setOnClickListener(null);
    macdView = null;
    kdjView.setOnClickListener(null);
    kdjView = null;
    rsiView.setOnClickListener(null);
    rsiView = null;
  }
}
