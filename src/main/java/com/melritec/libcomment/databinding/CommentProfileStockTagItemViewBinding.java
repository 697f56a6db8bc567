/*
 * Typed view holder for comment_profile_stock_tag_item_view, exposing count, market and name text
 * views as final fields set once by the subclass. Static bind wraps an already inflated view, and
 * the inflate overloads create one. Each overload lacking a component forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so all paths reach the base bind or inflateInternal with
 * this layout id.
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

import com.melritec.libcomment.R;

public abstract class CommentProfileStockTagItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView marketText;

  @NonNull
  public final TextView nameText;

  /**
   * The three views are passed in already found; the base receives the component, root and
   * _localFieldCount.
   */
  protected CommentProfileStockTagItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, TextView marketText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.marketText = marketText;
    this.nameText = nameText;
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static CommentProfileStockTagItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentProfileStockTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileStockTagItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from comment_profile_stock_tag_item_view, since the
    // base bind picks the binding class by that layout id.
    return (CommentProfileStockTagItemViewBinding)bind(component, view, R.layout.comment_profile_stock_tag_item_view);
  }

  @NonNull
  @Deprecated
  public static CommentProfileStockTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant; a non-null root with true adds the new view to
    // it.
    return (CommentProfileStockTagItemViewBinding)inflateInternal(inflater, R.layout.comment_profile_stock_tag_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentProfileStockTagItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileStockTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so adding getRoot() to a parent is left to the caller.
    return (CommentProfileStockTagItemViewBinding)inflateInternal(inflater, R.layout.comment_profile_stock_tag_item_view, null, false, component);
  }
}
