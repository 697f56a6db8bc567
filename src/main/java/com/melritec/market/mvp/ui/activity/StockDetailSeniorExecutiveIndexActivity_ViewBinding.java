/*
 * Binds the activity's title bar, tab indicator and view pager by id, and nulls them on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument form searches
 * any given root. Each required lookup throws when its view is absent or of the wrong type. target
 * is cleared before the fields, so a second unbind is rejected.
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

public class StockDetailSeniorExecutiveIndexActivity_ViewBinding implements Unbinder {
  private StockDetailSeniorExecutiveIndexActivity target;

  @UiThread
  public StockDetailSeniorExecutiveIndexActivity_ViewBinding(
      StockDetailSeniorExecutiveIndexActivity target) {
    // Needs the layout inflated first, since the lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailSeniorExecutiveIndexActivity_ViewBinding(
      StockDetailSeniorExecutiveIndexActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator, "field 'tabPageIndicator'", TabPageIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailSeniorExecutiveIndexActivity target = this.target;
    // Fails on a repeated unbind, because target was cleared by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to the bound views.
    target.customTitleBar = null;
    target.tabPageIndicator = null;
    target.viewpager = null;
  }
}
