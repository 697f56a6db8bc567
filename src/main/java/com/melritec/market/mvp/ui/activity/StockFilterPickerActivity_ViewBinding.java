/*
 * Butter Knife binding for StockFilterPickerActivity. The constructor looks up the five annotated
 * views by id, either under the window's decor view or under a given root, and stores them in the
 * activity's fields. It also connects the total-result button to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and it may run only once.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class StockFilterPickerActivity_ViewBinding implements Unbinder {
  private StockFilterPickerActivity target;

  /**
   * The button is kept here because unbind nulls the activity's rbTotalResult field before it
   * removes this view's click listener.
   */
  private View rbTotalResultView;

  @UiThread
  public StockFilterPickerActivity_ViewBinding(StockFilterPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockFilterPickerActivity_ViewBinding(final StockFilterPickerActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomTitleBar.class);
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator, "field 'tabPageIndicator'", TabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // findRequiredView throws when the id is missing. The description string names both the field
    // and the onViewClicked method so the error points to them.
    view = Utils.findRequiredView(source, R.id.rb_total_result, "field 'rbTotalResult' and method 'onViewClicked'");
    target.rbTotalResult = Utils.castView(view, R.id.rb_total_result, "field 'rbTotalResult'", RoundButton.class);
    rbTotalResultView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a double tap opens
    // StockFilterResultActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbTotalFilter = Utils.findRequiredViewAsType(source, R.id.rb_total_filter, "field 'rbTotalFilter'", RoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterPickerActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabPageIndicator = null;
    target.viewPager = null;
    target.rbTotalResult = null;
    target.rbTotalFilter = null;

    rbTotalResultView.setOnClickListener(null);
    rbTotalResultView = null;
  }
}
