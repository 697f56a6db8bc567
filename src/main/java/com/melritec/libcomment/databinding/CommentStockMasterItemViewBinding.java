/*
 * Binding type for a stock master list row, giving direct access to its logo ImageView and name
 * TextView. It is obtained by inflating the layout, with or without a parent, or by binding a view
 * inflated from it. Each path passes this layout's id to ViewDataBinding and casts the result.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_stock_master_item_view: a stock master's row.
 */
public abstract class CommentStockMasterItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView groupLogo;

  @NonNull
  public final android.widget.TextView groupName;

  /**
   * Stores the two views the subclass found, the logo first and then the name.
   */
  protected CommentStockMasterItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView groupLogo, android.widget.TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogo = groupLogo;
    this.groupName = groupName;
  }

  @NonNull
  public static CommentStockMasterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentStockMasterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed on as given; inflateInternal uses it for the new
    // binding.
    return ViewDataBinding.<CommentStockMasterItemViewBinding>inflateInternal(inflater, R.layout.comment_stock_master_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentStockMasterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentStockMasterItemViewBinding>inflateInternal(inflater, R.layout.comment_stock_master_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentStockMasterItemViewBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component; the view must come from this layout
    // so that its logo and name children are found by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentStockMasterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentStockMasterItemViewBinding)bind(component, view, R.layout.comment_stock_master_item_view);
  }
}
