/*
 * Typed view holder for the comment_profile_stock_item layout: a CommonStockFollowView plus code,
 * market and stock-name text views in final fields set once by the subclass. Callers obtain it
 * either by wrapping an existing view with bind or by inflating the layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their sibling, and all paths end in the
 * base bind or inflateInternal with this layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.libcomment.R;

public abstract class CommentProfileStockItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonStockFollowView followView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView stockNameText;

  /**
   * Views arrive already located and cast by the Impl constructor; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected CommentProfileStockItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonStockFollowView followView, TextView codeText, TextView marketText,
      TextView stockNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.codeText = codeText;
    this.marketText = marketText;
    this.stockNameText = stockNameText;
  }

  /**
   * For a view already inflated from this layout, for instance by a list adapter.
   */
  public static CommentProfileStockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileStockItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from comment_profile_stock_item, because bind
    // resolves the binding by that layout id.
    return (CommentProfileStockItemBinding)bind(component, view, R.layout.comment_profile_stock_item);
  }

  @NonNull
  @Deprecated
  public static CommentProfileStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies layout params but the view
    // is not added.
    return (CommentProfileStockItemBinding)inflateInternal(inflater, R.layout.comment_profile_stock_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileStockItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add getRoot() to a parent.
    return (CommentProfileStockItemBinding)inflateInternal(inflater, R.layout.comment_profile_stock_item, null, false, component);
  }
}
