/*
 * Holds typed references to the five views of the dialog_option_strategy_type layout (two icons,
 * two lists and a title) and offers static factories that inflate that layout or attach to an
 * already inflated copy. Each factory without a component argument fetches DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload passes the layout
 * id to ViewDataBinding's bind or inflateInternal and casts the result back to this type. The view
 * fields are final and are set only in the constructor, so a subclass must supply all five views
 * when it is built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class DialogOptionStrategyTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreFeaturesIcon;

  @NonNull
  public final ImageView unorderedListIcon;

  @NonNull
  public final RecyclerView gridDatas;

  @NonNull
  public final RecyclerView vertDatas;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views already found in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for this binding.
   */
  protected DialogOptionStrategyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreFeaturesIcon, ImageView unorderedListIcon, RecyclerView gridDatas,
      RecyclerView vertDatas, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreFeaturesIcon = moreFeaturesIcon;
    this.unorderedListIcon = unorderedListIcon;
    this.gridDatas = gridDatas;
    this.vertDatas = vertDatas;
    this.title = title;
  }

  /**
   * Attaches to a view that was already inflated from this layout, using the default component
   * instead of a caller-supplied one.
   */
  public static DialogOptionStrategyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, a non-null parent is still used to build the root's layout params,
   * but adding the root to the parent is left to the caller.
   */
  @NonNull
  public static DialogOptionStrategyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOptionStrategyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding check that the view came from this layout before the
    // result is cast.
    return (DialogOptionStrategyTypeBinding)bind(component, view, R.layout.dialog_option_strategy_type);
  }

  @Deprecated
  @NonNull
  public static DialogOptionStrategyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogOptionStrategyTypeBinding)inflateInternal(inflater, R.layout.dialog_option_strategy_type, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOptionStrategyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the root comes back detached and without
   * layout params from any container.
   */
  @Deprecated
  @NonNull
  public static DialogOptionStrategyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOptionStrategyTypeBinding)inflateInternal(inflater, R.layout.dialog_option_strategy_type, null, false, component);
  }
}
