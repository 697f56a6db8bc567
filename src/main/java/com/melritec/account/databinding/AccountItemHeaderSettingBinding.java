/*
 * Declares typed handles to the views of the account_item_header_setting layout, plus the static
 * entry points that inflate or bind that layout. Each bind and inflate overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin calls ViewDataBinding's bind or inflateInternal with the layout id and casts the
 * result.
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

public abstract class AccountItemHeaderSettingBinding extends ViewDataBinding {
  @NonNull
  public final View groupChange;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDragIndex;

  @NonNull
  public final ImageView ivTopIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views already found in the layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected AccountItemHeaderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupChange, ImageView ivCheck, ImageView ivDragIndex, ImageView ivTopIndex,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChange = groupChange;
    this.ivCheck = ivCheck;
    this.ivDragIndex = ivDragIndex;
    this.ivTopIndex = ivTopIndex;
    this.tvTitle = tvTitle;
  }

  public static AccountItemHeaderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemHeaderSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (AccountItemHeaderSettingBinding)bind(component, view, R.layout.account_item_header_setting);
  }

  @Deprecated
  @NonNull
  public static AccountItemHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountItemHeaderSettingBinding)inflateInternal(inflater, R.layout.account_item_header_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemHeaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemHeaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountItemHeaderSettingBinding)inflateInternal(inflater, R.layout.account_item_header_setting, null, false, component);
  }
}
