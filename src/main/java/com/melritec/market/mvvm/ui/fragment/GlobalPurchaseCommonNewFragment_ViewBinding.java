/*
 * Binds a fragment's views for the Butterknife library. The constructor looks up each required
 * view by id in the source view, casts it where a type is given, and assigns it to the matching
 * field on the fragment. It also routes debounced clicks on the refresh button to the fragment's
 * clickRefresh. unbind reverses this: it nulls every field, removes the click listener, and throws
 * if called a second time.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;
import com.melritec.market.mvvm.ui.widget.GlobalPurchaseContainerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GlobalPurchaseCommonNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private GlobalPurchaseCommonNewFragment target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View refreshButton;

  @UiThread
  public GlobalPurchaseCommonNewFragment_ViewBinding(final GlobalPurchaseCommonNewFragment target,
                                                     View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or, for the typed variants, if
    // the view is not of the given class; the quoted text names the field in that error.
    target.stockTb = Utils.findRequiredViewAsType(source, R.id.market_stock_cate_tab, "field 'stockTb'", RecyclerView.class);
    target.followsRv = Utils.findRequiredViewAsType(source, R.id.market_rv_follows, "field 'followsRv'", RecyclerView.class);
    target.lastPriceSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_last_price, "field 'lastPriceSortTv'", TextView.class);
    target.rateSortTv = Utils.findRequiredViewAsType(source, R.id.market_follow_sort_rate, "field 'rateSortTv'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is used here and for vAnchor.
    target.lineDiv = Utils.findRequiredView(source, R.id.line_div, "field 'lineDiv'");
    target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.rank_filter, "field 'filterView'", ImageView.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", ViewGroup.class);
    target.quoteSwitch = Utils.findRequiredViewAsType(source, R.id.quote_switch, "field 'quoteSwitch'", SilentCheckBox.class);
    target.descSwitch = Utils.findRequiredViewAsType(source, R.id.desc_switch, "field 'descSwitch'", SilentCheckBox.class);
    target.pennySwitch = Utils.findRequiredViewAsType(source, R.id.penny_switch, "field 'pennySwitch'", SilentCheckBox.class);
    target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.gpcvContainer = Utils.findRequiredViewAsType(source, R.id.gpcv_container, "field 'gpcvContainer'", GlobalPurchaseContainerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.root_coord_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    View view;
    // The description names the target method, used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.market_iv_all_bottom_refresh, "method 'clickRefresh'");
    refreshButton = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a rapid double tap calls clickRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalPurchaseCommonNewFragment target = this.target;
    // Because this.target is cleared right after this check, a second unbind call always lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment keeps no references into the
    // old view hierarchy.
    target.stockTb = null;
    target.followsRv = null;
    target.lastPriceSortTv = null;
    target.rateSortTv = null;
    target.lineDiv = null;
    target.vAnchor = null;
    target.smartRefreshLayout = null;
    target.filterView = null;
    target.tabContainer = null;
    target.quoteSwitch = null;
    target.descSwitch = null;
    target.pennySwitch = null;
    target.filterTitle = null;
    target.appBarLayout = null;
    target.gpcvContainer = null;
    target.coordinatorLayout = null;

    // The anonymous listener captures target, so it is detached from the button before the
    // reference is dropped.
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
