/*
 * Declares view fields for the speed-selection dialog, which shows a title, a close icon and an
 * EpoxyRecyclerView list, together with static factories. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with the layout id news_live_setting_speed_dialog,
 * filling in the default component when none is given. The runtime then builds the concrete
 * subclass that assigns the fields.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libnews.R;

public abstract class NewsLiveSettingSpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The binding only holds this reference; filling the list is left to callers.
   */
  @NonNull
  public final EpoxyRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  protected NewsLiveSettingSpeedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ConstraintLayout rootLayout,
      EpoxyRecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsLiveSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLiveSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the inflated root; it joins parent only when attachToParent is true.
    return ViewDataBinding.<NewsLiveSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.news_live_setting_speed_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewsLiveSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsLiveSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.news_live_setting_speed_dialog, null, false, component);
  }

  public static NewsLiveSettingSpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveSettingSpeedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (NewsLiveSettingSpeedDialogBinding)bind(component, view, R.layout.news_live_setting_speed_dialog);
  }
}
