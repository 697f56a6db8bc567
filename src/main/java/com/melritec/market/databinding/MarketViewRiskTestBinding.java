/*
 * Binds the risk-test card by inflating its merged children into the given parent and then
 * resolving seven child views by id below that parent. The constructor is private and called only
 * from inflate, so the stored root is always the group that just received the layout's views. All
 * lookups run once, in the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding of R.layout.market_view_risk_test (a &lt;merge&gt; into FundRiskTestView): the user's risk level with its test entry, and the recommended fund's name, return, period and rise mark.
 */
public final class MarketViewRiskTestBinding implements ViewBinding {

  /**
   * The caller's parent group, which getRoot returns.
   */
  @NonNull
  private final View root;

  @NonNull
  public final android.widget.TextView fundNameText;

  @NonNull
  public final android.widget.TextView riskLevelText;

  @NonNull
  public final android.view.View riskTestEntry;

  @NonNull
  public final android.view.View rateUpIcon;

  @NonNull
  public final android.widget.TextView fundRateText;

  @NonNull
  public final android.widget.TextView fundPeriodText;

  @NonNull
  public final android.view.View fundCard;

  private MarketViewRiskTestBinding(@NonNull View root) {
    this.root = root;
    // Each lookup searches below root and not root itself, and each is done once, so views added
    // to root later are not picked up.
    this.fundNameText = ViewBindings.findChildViewById(root, R.id.fund_name_text);
    this.riskLevelText = ViewBindings.findChildViewById(root, R.id.risk_level_text);
    this.riskTestEntry = ViewBindings.findChildViewById(root, R.id.risk_test_entry);
    this.rateUpIcon = ViewBindings.findChildViewById(root, R.id.rate_up_icon);
    this.fundRateText = ViewBindings.findChildViewById(root, R.id.fund_rate_text);
    this.fundPeriodText = ViewBindings.findChildViewById(root, R.id.fund_period_text);
    this.fundCard = ViewBindings.findChildViewById(root, R.id.fund_card);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewRiskTestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's root is <merge>: its views go straight into the parent.
    inflater.inflate(R.layout.market_view_risk_test, parent);
    // Built after inflating so that the lookups see the views just attached to parent.
    return new MarketViewRiskTestBinding(parent);
  }
}
