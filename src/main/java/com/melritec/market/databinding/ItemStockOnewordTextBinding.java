/*
 * Holds the two views of R.layout.item_stock_oneword_text, a ConstraintLayout root and a title
 * TextView, with static factories that inflate that layout or bind an existing view of it. Each
 * factory without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated Object-typed version, which calls into ViewDataBinding. The subclass finds the
 * views and passes them to the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemStockOnewordTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemStockOnewordTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStockOnewordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the returned view without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockOnewordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate route yields this binding type.
    return ViewDataBinding.<ItemStockOnewordTextBinding>inflateInternal(inflater, R.layout.item_stock_oneword_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockOnewordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStockOnewordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the view itself.
    return ViewDataBinding.<ItemStockOnewordTextBinding>inflateInternal(inflater, R.layout.item_stock_oneword_text, null, false, component);
  }

  /**
   * Use on a view built from this layout, for example a reused list row.
   */
  public static ItemStockOnewordTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStockOnewordTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind for this layout is cast to this type.
    return (ItemStockOnewordTextBinding)bind(component, view, R.layout.item_stock_oneword_text);
  }
}
