/*
 * Gives typed, non-null access to the back and share icons, the tab page indicator and the view
 * pager of the ac_new_market_industry layout. Static factories either inflate that layout or bind
 * an existing view. All of them delegate to ViewDataBinding, which builds the concrete subclass,
 * and the overloads without a component fill in DataBindingUtil's default.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public abstract class AcNewMarketIndustryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views arrive from the subclass already located. Each field is final and assigned
   * once, in parameter order: share icon, back icon, indicator, pager.
   */
  protected AcNewMarketIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShare, ImageView ivBack, TabPageIndicator tabPageIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShare = imgShare;
    this.ivBack = ivBack;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcNewMarketIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcNewMarketIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated root unattached.
    return ViewDataBinding.<AcNewMarketIndustryBinding>inflateInternal(inflater, R.layout.ac_new_market_industry, null, false, component);
  }

  @NonNull
  public static AcNewMarketIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcNewMarketIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<AcNewMarketIndustryBinding>inflateInternal(inflater, R.layout.ac_new_market_industry, root, attachToRoot, component);
  }

  public static AcNewMarketIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcNewMarketIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ac_new_market_industry for the cast to this type to hold.
    return (AcNewMarketIndustryBinding)bind(component, view, R.layout.ac_new_market_industry);
  }
}
