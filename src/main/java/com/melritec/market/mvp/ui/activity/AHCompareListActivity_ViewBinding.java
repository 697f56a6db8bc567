/*
 * Binds AHCompareListActivity's view fields: it looks up each id in a root view and casts the view
 * to the field's type, and unbind clears the fields again. Utils.findRequiredViewAsType throws if
 * a view is missing or of another type, and its message names the field. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be set when it
 * runs.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AHCompareListActivity_ViewBinding implements Unbinder {
  private AHCompareListActivity target;

  @UiThread
  public AHCompareListActivity_ViewBinding(AHCompareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AHCompareListActivity_ViewBinding(AHCompareListActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.premiumTv = Utils.findRequiredViewAsType(source, R.id.market_premium, "field 'premiumTv'", TextView.class);
    target.priceDiffTv = Utils.findRequiredViewAsType(source, R.id.market_price_diff, "field 'priceDiffTv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.market_sv_content, "field 'scrollView'", SyncHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AHCompareListActivity target = this.target;
    // A second unbind throws rather than clearing again. target is dropped first so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.recyclerView = null;
    target.premiumTv = null;
    target.priceDiffTv = null;
    target.smartRefreshLayout = null;
    target.scrollView = null;
  }
}
