/*
 * Connects ConstituentStockDrawerView to its layout in the ButterKnife binding form: the
 * constructor finds each required view by id on the source view, assigns it to the target's fields
 * and hooks the handle click to onViewClicked. unbind reverses this once.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public class ConstituentStockDrawerView_ViewBinding implements Unbinder {

  private ConstituentStockDrawerView target;

  private View handleView;

  @UiThread
  public ConstituentStockDrawerView_ViewBinding(ConstituentStockDrawerView target) {
    // Uses the target as its own source view, matching the ButterKnife.bind(this, this) call in
    // the view.
    this(target, target);
  }

  @UiThread
  public ConstituentStockDrawerView_ViewBinding(final ConstituentStockDrawerView target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the description string names the field in
    // that error.
    target.tabPageIndicator = Utils
        .findRequiredViewAsType(source, R.id.tab_page_indicator,
            "field 'tabPageIndicator'",
            TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'",
        ViewPager.class);
    target.rlIndicator = Utils.findRequiredView(source, R.id.rl_indicator, "field 'rlIndicator'");
    view = Utils.findRequiredView(source, R.id.rl_handle, "method 'onViewClicked'");
    handleView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap triggers one toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstituentStockDrawerView target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabPageIndicator = null;
    target.viewpager = null;
    target.rlIndicator = null;

    // Removing the listener stops the handle view from keeping a reference to the target.
    handleView.setOnClickListener(null);
    handleView = null;
  }
}
