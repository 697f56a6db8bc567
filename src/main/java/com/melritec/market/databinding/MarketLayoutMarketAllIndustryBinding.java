/*
 * Wraps a layout whose root view is itself a MarketChannelIndustryView, so the binding holds no
 * child fields. inflate builds the root with parent only as a source of layout parameters, adds it
 * to parent when asked and hands it to bind, which casts it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketChannelIndustryView;

public final class MarketLayoutMarketAllIndustryBinding implements ViewBinding {
  @NonNull
  private final MarketChannelIndustryView rootView;

  private MarketLayoutMarketAllIndustryBinding(@NonNull MarketChannelIndustryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MarketChannelIndustryView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllIndustryBinding bind(@NonNull View rootView) {
    // A null root is rejected here. A non-null root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketLayoutMarketAllIndustryBinding((MarketChannelIndustryView) rootView);
  }

  @NonNull
  public static MarketLayoutMarketAllIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutMarketAllIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params are created from parent, then adds the view
    // explicitly. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.market_layout_market_all_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
