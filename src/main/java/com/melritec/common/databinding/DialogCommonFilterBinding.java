/*
 * Declares typed references to the views of the dialog_common_filter layout and static entry
 * points that inflate or bind it through the data binding library. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the caller
 * supplies no component, the default binding component is used. The library creates the concrete
 * subclass, which passes the views to the protected constructor.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class DialogCommonFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbTotalResult;

  @NonNull
  public final RoundButton rbTvReset;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The argument order (rootLayout, ivClose, rbTotalResult, rbTvReset, recycleView) differs from
   * the field order, so subclasses must pass views in exactly this sequence.
   */
  protected DialogCommonFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView ivClose, RoundButton rbTotalResult, RoundButton rbTvReset,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rbTvReset = rbTvReset;
    this.rbTotalResult = rbTotalResult;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<DialogCommonFilterBinding>inflateInternal(inflater, R.layout.dialog_common_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonFilterBinding>inflateInternal(inflater, R.layout.dialog_common_filter, null, false, component);
  }

  public static DialogCommonFilterBinding bind(@NonNull View view) {
    // Uses the default binding component; the overload below passes on the layout id that tells
    // the library which binding to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonFilterBinding)bind(component, view, R.layout.dialog_common_filter);
  }
}
