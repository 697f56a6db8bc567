/*
 * Declares the typed views of the watchlist header data settings screen on top of the data-binding
 * base class: a custom title bar, a tab page indicator, a ViewPager and the DividerLinearLayout
 * root. The protected constructor receives these views from the concrete subclass. The static
 * inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind with this
 * layout's id, using DataBindingUtil's default component unless one is passed.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.account.R;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;

public abstract class AccountFragmentWatchlistHeaderDataSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final DividerLinearLayout rootLayout;

  @NonNull
  public final TabPageIndicator indicatorView;

  @NonNull
  public final ViewPager viewPager;

  protected AccountFragmentWatchlistHeaderDataSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, DividerLinearLayout rootLayout,
      TabPageIndicator indicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccountFragmentWatchlistHeaderDataSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentWatchlistHeaderDataSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistHeaderDataSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument fixes the result type of the base method's inflate for this layout id.
    return ViewDataBinding.<AccountFragmentWatchlistHeaderDataSettingBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_header_data_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistHeaderDataSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentWatchlistHeaderDataSettingBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_header_data_setting, null, false, component);
  }

  public static AccountFragmentWatchlistHeaderDataSettingBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, since the cast below assumes a binding
    // for its id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentWatchlistHeaderDataSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result to this layout's binding type.
    return (AccountFragmentWatchlistHeaderDataSettingBinding)bind(component, view, R.layout.account_fragment_watchlist_header_data_setting);
  }
}
