/*
 * Declares the typed view fields for the watchlist header child-setting layout on top of the
 * data-binding base class: a LinearLayout, two RecyclerViews and two TextViews. The concrete
 * subclass finds these views and hands them to the protected constructor. All static inflate and
 * bind methods route into ViewDataBinding's inflateInternal or bind with this layout's id.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.R;

public abstract class AccountFragmentWatchlistHeaderDataChildSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RecyclerView addedList;

  @NonNull
  public final RecyclerView canAddList;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass in this document passes 0.
   */
  protected AccountFragmentWatchlistHeaderDataChildSettingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout allLayout, RecyclerView addedList,
      RecyclerView canAddList, TextView titleOne, TextView titleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.addedList = addedList;
    this.canAddList = canAddList;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @NonNull
  public static AccountFragmentWatchlistHeaderDataChildSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentWatchlistHeaderDataChildSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistHeaderDataChildSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library builds for
    // it. The explicit type argument fixes the return type.
    return ViewDataBinding.<AccountFragmentWatchlistHeaderDataChildSettingBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_header_data_child_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountFragmentWatchlistHeaderDataChildSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentWatchlistHeaderDataChildSettingBinding>inflateInternal(inflater, R.layout.account_fragment_watchlist_header_data_child_setting, null, false, component);
  }

  public static AccountFragmentWatchlistHeaderDataChildSettingBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentWatchlistHeaderDataChildSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. This cast relies on it building a binding
    // for the same layout id given here.
    return (AccountFragmentWatchlistHeaderDataChildSettingBinding)bind(component, view, R.layout.account_fragment_watchlist_header_data_child_setting);
  }
}
