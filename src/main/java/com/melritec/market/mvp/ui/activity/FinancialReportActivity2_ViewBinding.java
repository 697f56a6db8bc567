/*
 * Binds the activity's four view fields to the views with matching ids under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each lookup is required, so a view that is missing or of the wrong type makes the
 * constructor throw.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.ViewPagerFixed;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialTopView;

public class FinancialReportActivity2_ViewBinding implements Unbinder {
  private FinancialReportActivity2 target;

  @UiThread
  public FinancialReportActivity2_ViewBinding(FinancialReportActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialReportActivity2_ViewBinding(FinancialReportActivity2 target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'tabPageIndicator'", LBTabSegment.class);
    target.viewPagerFixed = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'viewPagerFixed'", ViewPagerFixed.class);
    target.stockDetailTopView = Utils.findRequiredViewAsType(source, R.id.stock_detail_top_view_financial, "field 'stockDetailTopView'", FinancialTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialReportActivity2 target = this.target;
    // unbind may run only once. The target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.tabPageIndicator = null;
    target.viewPagerFixed = null;
    target.stockDetailTopView = null;
  }
}
