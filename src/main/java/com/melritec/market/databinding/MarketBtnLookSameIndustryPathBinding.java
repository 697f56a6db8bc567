/*
 * Declares the abstract data-binding type for market_btn_look_same_industry_path, exposing one
 * TextView. All inflate and bind overloads funnel into ViewDataBinding with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * concrete instance returned is whatever binding ViewDataBinding supplies for the layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketBtnLookSameIndustryPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView sameIndustryPathView;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * concrete binding tracks.
   */
  protected MarketBtnLookSameIndustryPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sameIndustryPathView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameIndustryPathView = sameIndustryPathView;
  }

  @NonNull
  public static MarketBtnLookSameIndustryPathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form defers to the four-argument form, so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketBtnLookSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketBtnLookSameIndustryPathBinding>inflateInternal(inflater, R.layout.market_btn_look_same_industry_path, root, attachToRoot, component);
  }

  @NonNull
  public static MarketBtnLookSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketBtnLookSameIndustryPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false produces a detached view tree.
    return ViewDataBinding.<MarketBtnLookSameIndustryPathBinding>inflateInternal(inflater, R.layout.market_btn_look_same_industry_path, null, false, component);
  }

  public static MarketBtnLookSameIndustryPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketBtnLookSameIndustryPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view, and the result is cast to
    // this type.
    return (MarketBtnLookSameIndustryPathBinding)bind(component, view, R.layout.market_btn_look_same_industry_path);
  }
}
