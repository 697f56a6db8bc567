/*
 * Declares view fields for one row of the live-settings dialog list: a selection icon, the row's
 * LinearLayout and a title. Static factories create or attach its data binding. Each overload
 * reaches ViewDataBinding.inflateInternal or bind with the layout id
 * news_live_setting_dialog_item, taking the component from DataBindingUtil when none is given.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public abstract class NewsLiveSettingDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  /**
   * Unlike the dialog binding, the row root is exposed as a public field alongside its children.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  protected NewsLiveSettingDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsLiveSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLiveSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take layout params from its container.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the new root; the row is added to parent only when attachToParent is
    // true.
    return ViewDataBinding.<NewsLiveSettingDialogItemBinding>inflateInternal(inflater, R.layout.news_live_setting_dialog_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLiveSettingDialogItemBinding>inflateInternal(inflater, R.layout.news_live_setting_dialog_item, null, false, component);
  }

  public static NewsLiveSettingDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveSettingDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (NewsLiveSettingDialogItemBinding)bind(component, view, R.layout.news_live_setting_dialog_item);
  }
}
