/*
 * ButterKnife binding that fills BillListActivity's BindView fields by looking up each id in a
 * source view, and sets them back to null on unbind. The single-argument constructor uses the
 * activity window's decor view as the source, so the content view must already be set when it
 * runs.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.TipView;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.wealthVpTabLayout = Utils.findRequiredViewAsType(source, R.id.wealth_vp_tab_layout, "field 'wealthVpTabLayout'", TabPageIndicator.class);
    target.wealthVpBill = Utils.findRequiredViewAsType(source, R.id.wealth_vp_bill, "field 'wealthVpBill'", ViewPager.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    target.tipGroup = Utils.findRequiredView(source, R.id.group_tip, "field 'tipGroup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTitleBar = null;
    target.wealthVpTabLayout = null;
    target.wealthVpBill = null;
    target.mTipView = null;
    target.tipGroup = null;
  }
}
