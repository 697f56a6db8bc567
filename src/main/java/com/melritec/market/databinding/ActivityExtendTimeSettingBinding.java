/*
 * Abstract data-binding base for the extend time setting layout. It exposes a title bar, four text
 * views, an image and two list-item rows as final fields set once in the constructor. Its static
 * methods come in two families: bind attaches to an existing view tree, and inflate builds a new
 * one from activity_extend_time_setting. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the component-taking variants. Those variants call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class ActivityExtendTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CommonListItemView itemView1;

  @NonNull
  public final CommonListItemView itemView2;

  /**
   * A subclass passes in the views it resolved and its observable-field count. The base class
   * keeps the count, and this class only stores the views.
   */
  protected ActivityExtendTimeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, TextView textView1, ImageView imageView,
      TextView textView2, TextView textView3, TextView textView4, CommonListItemView itemView1,
      CommonListItemView itemView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
  }

  public static ActivityExtendTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExtendTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtendTimeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; the layout id tells the library which binding class to create for the
    // view.
    return (ActivityExtendTimeSettingBinding)bind(component, view, R.layout.activity_extend_time_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityExtendTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library's inflation, so attaching to a parent
    // happens during inflation rather than afterwards.
    return (ActivityExtendTimeSettingBinding)inflateInternal(inflater, R.layout.activity_extend_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtendTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached and has no
    // container layout params.
    return (ActivityExtendTimeSettingBinding)inflateInternal(inflater, R.layout.activity_extend_time_setting, null, false, component);
  }
}
