/*
 * Declares the data-binding base for the financial report index layout. It holds the title bar,
 * tab segment and pager as public final fields set by a subclass constructor. Its static inflate
 * and bind methods hand this layout's id to ViewDataBinding, which produces the concrete binding.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketActivityFinancialReportIndexBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LBTabSegment tabSegment;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass below
   * passes 0.
   */
  protected MarketActivityFinancialReportIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, LBTabSegment tabSegment,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketActivityFinancialReportIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketActivityFinancialReportIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.market_activity_financial_report_index is what ties these overloads to this
    // class. With root null and attachToRoot false, the view is created unattached, which is what
    // the one-argument overload does.
    return ViewDataBinding.<MarketActivityFinancialReportIndexBinding>inflateInternal(inflater, R.layout.market_activity_financial_report_index, root, attachToRoot, component);
  }

  @NonNull
  public static MarketActivityFinancialReportIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketActivityFinancialReportIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketActivityFinancialReportIndexBinding>inflateInternal(inflater, R.layout.market_activity_financial_report_index, null, false, component);
  }

  public static MarketActivityFinancialReportIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MarketActivityFinancialReportIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The one-argument bind delegates here with the default component, so both overloads resolve
    // the binding through this layout's id.
    return (MarketActivityFinancialReportIndexBinding)bind(component, view, R.layout.market_activity_financial_report_index);
  }
}
