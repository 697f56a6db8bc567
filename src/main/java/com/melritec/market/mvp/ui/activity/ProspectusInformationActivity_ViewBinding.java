/*
 * Binds the activity's title bar, financing overview and market base-info views by resource id and
 * clears them again. The one-argument constructor searches the window's decor view; the
 * two-argument form searches any given root. Each Butter Knife required lookup throws if its view
 * is missing or has another type. unbind nulls the three fields so the views can be released.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancingOverviewDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMartBaseInfoView;

public class ProspectusInformationActivity_ViewBinding implements Unbinder {
  private ProspectusInformationActivity target;

  @UiThread
  public ProspectusInformationActivity_ViewBinding(ProspectusInformationActivity target) {
    // Uses the whole window as the search root, so the views must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProspectusInformationActivity_ViewBinding(ProspectusInformationActivity target,
      View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mFov = Utils.findRequiredViewAsType(source, R.id.view_financing_overview, "field 'mFov'", FinancingOverviewDetailView.class);
    target.mMbiv = Utils.findRequiredViewAsType(source, R.id.view_mart_base_info, "field 'mMbiv'", StockDetailMartBaseInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectusInformationActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call is caught by the check
    // above.
    this.target = null;

    target.customTitleBar = null;
    target.mFov = null;
    target.mMbiv = null;
  }
}
