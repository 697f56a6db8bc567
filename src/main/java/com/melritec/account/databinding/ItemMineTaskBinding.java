/*
 * Declares the typed handle for the item_mine_task layout, exposing a RoundButton, an
 * LBIconFontImageView and two text views. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the component-taking overloads, which are
 * marked deprecated. Those have ViewDataBinding inflate or bind R.layout.item_mine_task and cast
 * the result. Callers get instances through these factories, and the runtime passes the located
 * views into the protected constructor.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.iconfont.LBIconFontImageView;

public abstract class ItemMineTaskBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton button;

  @NonNull
  public final LBIconFontImageView icon;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView taskName;

  /**
   * The views arrive already located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton button, LBIconFontImageView icon, TextView award, TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.award = award;
    this.taskName = taskName;
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // The cast relies on the runtime building this class's subtype for R.layout.item_mine_task.
    return (ItemMineTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_task, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false mean the root comes back unattached.
    return (ItemMineTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_task, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemMineTaskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMineTaskBinding)bind(_bindingComponent, view, R.layout.item_mine_task);
  }
}
