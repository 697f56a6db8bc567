/*
 * Butter Knife binding for StockFilterResultActivity. It finds seven views by id and assigns them
 * to the activity's fields, including the title bar, both recycler views, the synced horizontal
 * scroll view, the refresh layout, the save-strategy button and the indicator group. No click
 * listeners are attached, so unbind only has to null those fields. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

public class StockFilterResultActivity_ViewBinding implements Unbinder {
  private StockFilterResultActivity target;

  @UiThread
  public StockFilterResultActivity_ViewBinding(StockFilterResultActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockFilterResultActivity_ViewBinding(StockFilterResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not of the given class. The
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomTitleBar.class);
    target.recyclerViewArg = Utils.findRequiredViewAsType(source, R.id.recycler_view_arg, "field 'recyclerViewArg'", RecyclerView.class);
    target.horScrollview = Utils.findRequiredViewAsType(source, R.id.group_indicator_scroll, "field 'horScrollview'", SyncHorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rbSaveStrategy = Utils.findRequiredViewAsType(source, R.id.rb_save_strategy, "field 'rbSaveStrategy'", RoundButton.class);
    target.groupIndicator = Utils.findRequiredViewAsType(source, R.id.group_indicator, "field 'groupIndicator'", DividerLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFilterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind fails at the check above instead of
    // nulling fields again.
    this.target = null;

    target.titleBar = null;
    target.recyclerViewArg = null;
    target.horScrollview = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rbSaveStrategy = null;
    target.groupIndicator = null;
  }
}
