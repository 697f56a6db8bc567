/*
 * Connects three views from the layout to fields of the activity and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id under the given view and assigns it, failing if a view is absent or of another type.
 * unbind sets the fields to null and can run only once per binding.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class SubjectPageActivity_ViewBinding implements Unbinder {
  private SubjectPageActivity target;

  @UiThread
  public SubjectPageActivity_ViewBinding(SubjectPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPageActivity_ViewBinding(SubjectPageActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.stockRankTb = Utils.findRequiredViewAsType(source, R.id.market_tl_stock_rank, "field 'stockRankTb'", TabPageIndicator.class);
    target.stockRankVp = Utils.findRequiredViewAsType(source, R.id.market_vp_stock_rank, "field 'stockRankVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectPageActivity target = this.target;
    // The first unbind clears target, so a second call on the same binding throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.stockRankTb = null;
    target.stockRankVp = null;
  }
}
