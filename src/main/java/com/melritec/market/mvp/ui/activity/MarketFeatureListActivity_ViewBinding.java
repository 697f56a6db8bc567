/*
 * Connects MarketFeatureListActivity's title bar and RecyclerView fields to views looked up by ID,
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view. Each binding can be unbound once only.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class MarketFeatureListActivity_ViewBinding implements Unbinder {
  private MarketFeatureListActivity target;

  @UiThread
  public MarketFeatureListActivity_ViewBinding(MarketFeatureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketFeatureListActivity_ViewBinding(MarketFeatureListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the view is missing or has a different
    // type, rather than leaving the field null.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'rankRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFeatureListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.customTitleBar = null;
    target.rankRv = null;
  }
}
