/*
 * Binds the activity's seven view fields (the four text views, the RecyclerView, the title bar and
 * the investor block) to the views with matching ids under a root view. unbind sets each of them
 * back to null. Every lookup is required, so a view that is missing or of the wrong type makes the
 * constructor throw.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class FinancingOverviewActivity_ViewBinding implements Unbinder {
  private FinancingOverviewActivity target;

  @UiThread
  public FinancingOverviewActivity_ViewBinding(FinancingOverviewActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancingOverviewActivity_ViewBinding(FinancingOverviewActivity target, View source) {
    this.target = target;

    target.mTvAp = Utils.findRequiredViewAsType(source, R.id.tv_amount_planned, "field 'mTvAp'", TextView.class);
    target.mTvSa = Utils.findRequiredViewAsType(source, R.id.tv_subscription_amount, "field 'mTvSa'", TextView.class);
    target.mTvOm = Utils.findRequiredViewAsType(source, R.id.tv_oversubscribed_multiple, "field 'mTvOm'", TextView.class);
    target.mTvNae = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'mTvNae'", TextView.class);
    target.mRlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RecyclerView.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mLBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingOverviewActivity target = this.target;
    // unbind may run only once. The target reference is cleared before the fields, so a second
    // call throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAp = null;
    target.mTvSa = null;
    target.mTvOm = null;
    target.mTvNae = null;
    target.mRlBar = null;
    target.customTitleBar = null;
    target.mLBar = null;
  }
}
