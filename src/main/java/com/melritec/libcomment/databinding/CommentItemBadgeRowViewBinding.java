/*
 * Binding type for a badge row item, holding its icon ImageView and two TextViews for the badge's
 * full and short names. It can be made by inflating the layout, with or without a parent, or by
 * binding a view already inflated from it. Every route hands this layout's id to ViewDataBinding
 * and casts the returned binding to this type.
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
 * Binding for R.layout.comment_item_badge_row_view: a badge in a profile's badge row.
 */
public abstract class CommentItemBadgeRowViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvShortName;

  /**
   * The three views arrive already cast by the subclass, in the order icon, name, short name, and
   * are stored without checks.
   */
  protected CommentItemBadgeRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName, android.widget.TextView tvShortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvShortName = tvShortName;
  }

  @NonNull
  public static CommentItemBadgeRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; when attachToRoot is true and root is given, the inflated view
    // is added to root, and root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBadgeRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBadgeRowViewBinding>inflateInternal(inflater, R.layout.comment_item_badge_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBadgeRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentItemBadgeRowViewBinding>inflateInternal(inflater, R.layout.comment_item_badge_row_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentItemBadgeRowViewBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout and finds its three child views by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBadgeRowViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemBadgeRowViewBinding)bind(component, view, R.layout.comment_item_badge_row_view);
  }
}
