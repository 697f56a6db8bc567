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
 * View binding of R.layout.market_view_fund_feature_container (a &lt;merge&gt; into FundFeatureContainerView): the featured topics' tabs over the container of their pages (R.id.fragmentContainer).
 */
public final class MarketViewFundFeatureContainerBinding implements ViewBinding {

  @NonNull
  private final View root;

  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabView;

  private MarketViewFundFeatureContainerBinding(@NonNull View root) {
    this.root = root;
    this.tabView = ViewBindings.findChildViewById(root, R.id.tab_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewFundFeatureContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's root is <merge>: its views go straight into the parent.
    inflater.inflate(R.layout.market_view_fund_feature_container, parent);
    return new MarketViewFundFeatureContainerBinding(parent);
  }
}
