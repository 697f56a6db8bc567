/*
 * Declares the typed view fields of the live-settings dialog layout and the static factories that
 * create or attach its data binding. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with the layout id news_live_setting_dialog. Each
 * supplies the default binding component when the caller gives none. The data binding runtime maps
 * that layout id to the concrete subclass that fills these fields.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Abstract, so the concrete subclass supplies the view references and the rebinding logic.
 */
public abstract class NewsLiveSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * zero.
   */
  protected NewsLiveSettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LinearLayout llLanguage, LinearLayout llSpeed, Space topSpace,
      TextView tvLanguage, TextView tvSpeed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llLanguage = llLanguage;
    this.llSpeed = llSpeed;
    this.topSpace = topSpace;
    this.tvLanguage = tvLanguage;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any component registered with
    // DataBindingUtil.setDefaultComponent applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<NewsLiveSettingDialogBinding>inflateInternal(inflater, R.layout.news_live_setting_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLiveSettingDialogBinding>inflateInternal(inflater, R.layout.news_live_setting_dialog, null, false, component);
  }

  public static NewsLiveSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the runtime picks the
    // subclass from the layout id.
    return (NewsLiveSettingDialogBinding)bind(component, view, R.layout.news_live_setting_dialog);
  }
}
