/*
 * Binds eleven view fields of the fund deal result screen to views looked up by id, and releases
 * them again. The one-argument constructor searches from the window's decor view and hands off to
 * the two-argument constructor, which resolves each id and assigns the matching field on the
 * target. A required view that is missing or of the wrong type makes the lookup throw, and the
 * quoted field name appears in that error. unbind may run only once per binding, because it clears
 * the stored target first and a second call then throws.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fund.FundDealResultKeyValueView;
import com.melritec.market.mvp.ui.widget.fund.FundScheduleView;

public class FundDealResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FundDealResultActivity target;

  @UiThread
  public FundDealResultActivity_ViewBinding(FundDealResultActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // reached; the content view has to be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDealResultActivity_ViewBinding(FundDealResultActivity target, View source) {
    this.target = target;

    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.fundScheduleView = Utils.findRequiredViewAsType(source, R.id.view_fund_schedule, "field 'fundScheduleView'", FundScheduleView.class);
    target.viewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'viewName'", FundDealResultKeyValueView.class);
    target.groupItemsView = Utils.findRequiredViewAsType(source, R.id.group_items, "field 'groupItemsView'", LinearLayout.class);
    // Looked up without a type check, so flOperation stays a plain View and any view class at that
    // id is accepted.
    target.flOperation = Utils.findRequiredView(source, R.id.fl_operation, "field 'flOperation'");
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    target.tvCutoffTip = Utils.findRequiredViewAsType(source, R.id.tv_cutoff_tip, "field 'tvCutoffTip'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundDealResultActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the activity
    // even though the view fields are reset afterwards.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the inflated views.
    target.mCustomTitleBar = null;
    target.pbLoading = null;
    target.mIvStatus = null;
    target.mStatusTv = null;
    target.fundScheduleView = null;
    target.viewName = null;
    target.groupItemsView = null;
    target.flOperation = null;
    target.tvOperation = null;
    target.tvCutoffTip = null;
    target.tvRightBtn = null;
  }
}
