/*
 * Gives typed access to the account_activity_watchlist_setting layout through the data binding
 * library, with no views or variables beyond what ViewDataBinding offers. Every bind and inflate
 * overload ends in one of two library calls, ViewDataBinding.bind or inflateInternal, always with
 * this layout's id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The library returns a concrete subclass, which is cast to
 * this type.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public abstract class AccountActivityWatchlistSettingBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected AccountActivityWatchlistSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AccountActivityWatchlistSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityWatchlistSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the library picks the
    // binding class by layout id.
    return (AccountActivityWatchlistSettingBinding)bind(component, view, R.layout.account_activity_watchlist_setting);
  }

  @NonNull
  public static AccountActivityWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountActivityWatchlistSettingBinding)inflateInternal(inflater, R.layout.account_activity_watchlist_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountActivityWatchlistSettingBinding)inflateInternal(inflater, R.layout.account_activity_watchlist_setting, null, false, component);
  }
}
