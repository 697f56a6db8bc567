/*
 * Connects the container activity's four view fields to their views by id and clears them again in
 * unbind. Lookups run against the window's decor view unless a root view is given.
 */
package com.melritec.mdtrade.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.mdtrade.widget.normal.DealConditionTitleSwitchView;
import com.melritec.trade.R;

public class DealStockConditionActivity_ViewBinding implements Unbinder {
  private DealStockConditionActivity target;

  @UiThread
  public DealStockConditionActivity_ViewBinding(DealStockConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStockConditionActivity_ViewBinding(DealStockConditionActivity target, View source) {
    // Each lookup must match an existing view of the stated class, or it fails with the quoted
    // field name.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.titleSwitchView = Utils.findRequiredViewAsType(source, R.id.title_switch_view, "field 'titleSwitchView'", DealConditionTitleSwitchView.class);
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'contentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStockConditionActivity target = this.target;
    // A second unbind is rejected here. The target is cleared first so the binding no longer holds
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRefresh = null;
    target.titleSwitchView = null;
    target.contentVp = null;
  }
}
