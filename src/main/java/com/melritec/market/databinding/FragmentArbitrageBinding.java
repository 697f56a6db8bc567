/*
 * Declares the view references of the fragment_arbitrage layout, from the scroll view and content
 * frame to the arbitrage widgets, and holds the bindable ArbitrageViewModel. A concrete subclass
 * supplies setViewModel, while getViewModel reads the stored field. The static inflate and bind
 * overloads route through the default DataBindingComponent to ViewDataBinding with
 * R.layout.fragment_arbitrage, so the returned object is the concrete binding for that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ObservableVerticalScrollView;
import com.melritec.market.mvvm.ui.widget.ArbitrageBaseInfoView;
import com.melritec.market.mvvm.ui.widget.ArbitrageCompanyActView;
import com.melritec.market.mvvm.ui.widget.ArbitrageDisclaimerView;
import com.melritec.market.mvvm.ui.widget.ArbitrageHashTagView;
import com.melritec.market.mvvm.ui.widget.ArbitragePremiumRateChartView;
import com.melritec.market.mvvm.ui.widget.ArbitrageSimpleIntroView;
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel;

public abstract class FragmentArbitrageBinding extends ViewDataBinding {
  @Bindable
  protected ArbitrageViewModel mViewModel;

  @NonNull
  public final ArbitrageBaseInfoView baseInfoView;

  @NonNull
  public final ArbitrageHashTagView hashTagView;

  @NonNull
  public final ArbitrageDisclaimerView disclaimerView;

  @NonNull
  public final ArbitrageCompanyActView companyActView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DividerLinearLayout dividerLayout;

  @NonNull
  public final ObservableVerticalScrollView scrollView;

  @NonNull
  public final ArbitragePremiumRateChartView premiumRateChartView;

  @NonNull
  public final ArbitrageSimpleIntroView simpleIntroView;

  @NonNull
  public final TextView titleView;

  /**
   * Each widget arrives already cast from the mapped view tree and is stored in a final field.
   */
  protected FragmentArbitrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArbitrageBaseInfoView baseInfoView, ArbitrageHashTagView hashTagView,
      ArbitrageDisclaimerView disclaimerView, ArbitrageCompanyActView companyActView,
      FrameLayout contentFrame, DividerLinearLayout dividerLayout,
      ObservableVerticalScrollView scrollView,
      ArbitragePremiumRateChartView premiumRateChartView,
      ArbitrageSimpleIntroView simpleIntroView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoView = baseInfoView;
    this.hashTagView = hashTagView;
    this.disclaimerView = disclaimerView;
    this.companyActView = companyActView;
    this.contentFrame = contentFrame;
    this.dividerLayout = dividerLayout;
    this.scrollView = scrollView;
    this.premiumRateChartView = premiumRateChartView;
    this.simpleIntroView = simpleIntroView;
    this.titleView = titleView;
  }

  /**
   * Abstract here. getViewModel below only returns whatever the implementation stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ArbitrageViewModel viewModel);

  @Nullable
  public ArbitrageViewModel getViewModel() {
    // Returns null until a view model has been assigned to mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentArbitrageBinding>inflateInternal(inflater, R.layout.fragment_arbitrage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArbitrageBinding>inflateInternal(inflater, R.layout.fragment_arbitrage, null, false, component);
  }

  public static FragmentArbitrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArbitrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_arbitrage.
    return (FragmentArbitrageBinding)bind(component, view, R.layout.fragment_arbitrage);
  }
}
