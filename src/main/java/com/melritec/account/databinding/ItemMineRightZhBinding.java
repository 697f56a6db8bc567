/*
 * Declares the typed handle for the item_mine_right_zh layout: three public view fields plus
 * static factories that inflate or bind that layout. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a component-taking overload. That overload
 * asks ViewDataBinding to inflate or bind R.layout.item_mine_right_zh and casts the result to this
 * type. The object returned comes from the data binding runtime, which supplies the located views
 * to the protected constructor.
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

public abstract class ItemMineRightZhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Receives child views that have already been located; _localFieldCount passes unchanged to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ItemMineRightZhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemMineRightZhBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineRightZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineRightZhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineRightZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the runtime adds the inflated root to parent; the cast relies on it
    // building this type's subclass for R.layout.item_mine_right_zh.
    return (ItemMineRightZhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_right_zh, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMineRightZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemMineRightZhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_right_zh, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemMineRightZhBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id tells the runtime which binding to build or return for the view.
    return (ItemMineRightZhBinding)bind(_bindingComponent, view, R.layout.item_mine_right_zh);
  }
}
