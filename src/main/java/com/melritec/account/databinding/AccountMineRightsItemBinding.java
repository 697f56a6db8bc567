/*
 * Declares the data-binding base for the account_mine_rights_item layout, exposing its one
 * ImageView as rightsItemIcon. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource ID, and each bind overload ends in ViewDataBinding's bind with that ID.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * constructor is protected, so callers get instances through these static methods.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public abstract class AccountMineRightsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightsItemIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is handed
   * unchanged to ViewDataBinding.
   */
  protected AccountMineRightsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightsItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightsItemIcon = rightsItemIcon;
  }

  @NonNull
  public static AccountMineRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMineRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With attachToRoot true, the
    // inflated views are added to root.
    return ViewDataBinding.<AccountMineRightsItemBinding>inflateInternal(inflater, R.layout.account_mine_rights_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountMineRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountMineRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountMineRightsItemBinding>inflateInternal(inflater, R.layout.account_mine_rights_item, null, false, component);
  }

  public static AccountMineRightsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMineRightsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's inherited static method, not an overload
    // declared here. Its result is cast to this type.
    return (AccountMineRightsItemBinding)bind(component, view, R.layout.account_mine_rights_item);
  }
}
