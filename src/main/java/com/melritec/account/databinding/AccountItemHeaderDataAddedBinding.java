/*
 * Exposes the six views of the account_item_header_data_added layout as public final fields, and
 * provides static factories that inflate that layout or bind to an already inflated view.
 * Factories without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.account_item_header_data_added and cast the result to this type. The fields are set
 * once, through the protected constructor.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public abstract class AccountItemHeaderDataAddedBinding extends ViewDataBinding {
  @NonNull public final View headerView;

  /**
   * iconOne, iconTwo and iconThree are three separate ImageViews passed to the constructor in that
   * order, so swapping arguments would swap which view each field refers to.
   */
  @NonNull public final ImageView iconOne;

  @NonNull public final ImageView iconTwo;

  @NonNull public final ImageView iconThree;

  @NonNull public final TextView titleText;

  @NonNull public final TextView valueText;



  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views must arrive in the
   * parameter order declared here.
   */
  protected AccountItemHeaderDataAddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static AccountItemHeaderDataAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemHeaderDataAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemHeaderDataAddedBinding>inflateInternal(inflater, R.layout.account_item_header_data_added, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemHeaderDataAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemHeaderDataAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountItemHeaderDataAddedBinding>inflateInternal(inflater, R.layout.account_item_header_data_added, null, false, component);
  }

  public static AccountItemHeaderDataAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemHeaderDataAddedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountItemHeaderDataAddedBinding)bind(component, view, R.layout.account_item_header_data_added);
  }
}
