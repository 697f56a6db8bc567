/*
 * Exposes the frame root, a close image and a list from the dialog_supply_sort layout as final
 * fields, along with static factories that create a binding. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the component-taking overloads. Those call
 * the base class's bind or inflateInternal with R.layout.dialog_supply_sort and cast the result to
 * this type.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;

public abstract class DialogSupplySortBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes the views it found. The binding component, root and observed-field count go
   * to ViewDataBinding before the view fields are stored.
   */
  protected DialogSupplySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView, ImageView closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Use for a tree that already exists, such as one inflated elsewhere from this layout.
   */
  public static DialogSupplySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. root may be null, and the
   * tree is then returned unattached.
   */
  @NonNull
  public static DialogSupplySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplySortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSupplySortBinding)bind(component, view, R.layout.dialog_supply_sort);
  }

  @Deprecated
  @NonNull
  public static DialogSupplySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSupplySortBinding)inflateInternal(inflater, R.layout.dialog_supply_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSupplySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller decides where the returned tree
    // goes.
    return (DialogSupplySortBinding)inflateInternal(inflater, R.layout.dialog_supply_sort, null, false, component);
  }
}
