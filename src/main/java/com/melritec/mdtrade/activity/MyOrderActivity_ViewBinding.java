/*
 * Binds MyOrderActivity's six view fields by id from a source view and clears them again on
 * unbind. Binding fails with an exception if a view is missing or has the wrong type, and unbind
 * may run only once per binding.
 */
package com.melritec.mdtrade.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Without a given source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.wealthVpTablayout = Utils.findRequiredViewAsType(source, R.id.wealth_vp_tab_layout, "field 'wealthVpTablayout'", TabPageIndicator.class);
    target.wealthVpMyOrder = Utils.findRequiredViewAsType(source, R.id.wealth_vp_order, "field 'wealthVpMyOrder'", ViewPager.class);
    target.mSearchTextView = Utils.findRequiredViewAsType(source, R.id.et_stock_search, "field 'mSearchTextView'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_stock_search_clear, "field 'mIvClear'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.wealthVpTablayout = null;
    target.wealthVpMyOrder = null;
    target.mSearchTextView = null;
    target.mIvClear = null;
    target.rlSearch = null;
  }
}
