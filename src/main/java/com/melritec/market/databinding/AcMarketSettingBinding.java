/*
 * Holds typed handles to the market setting layout's title bar, tab indicator and view pager,
 * which a subclass constructor passes in. It also provides static inflate and bind entry points
 * for the ac_market_setting layout. The overloads without a component delegate to the deprecated
 * ones using DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class AcMarketSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar ctbMarket;

  @NonNull
  public final TabPageIndicator indicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views are stored in parameter order, so a subclass must pass the title bar,
   * indicator and pager in exactly that order.
   */
  protected AcMarketSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar ctbMarket, TabPageIndicator indicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctbMarket = ctbMarket;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AcMarketSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument overload below. Only this one honours the
    // caller's parent and attachToRoot.
    return ViewDataBinding.<AcMarketSettingBinding>inflateInternal(inflater, R.layout.ac_market_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static AcMarketSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated ac_market_setting layout.
    return (AcMarketSettingBinding)bind(component, view, R.layout.ac_market_setting);
  }

  @NonNull
  public static AcMarketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<AcMarketSettingBinding>inflateInternal(inflater, R.layout.ac_market_setting, null, false, component);
  }
}
