/*
 * Exposes six views of the stock-group item layout as typed fields: one image, four text views and
 * a plain View. It builds the binding by inflating that layout or by wrapping a view already
 * inflated from it. Every factory ends in ViewDataBinding with this layout's id. The fields are
 * set once by the protected constructor and never change, and the overloads without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding for R.layout.comment_topic_item_stock_group_view_new: a post's shared stock list.
 */
public abstract class CommentTopicItemStockGroupViewNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImageDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This field is typed as a plain View, not a TextView, so callers can use only View methods on
   * it unless they cast it.
   */
  @NonNull
  public final android.view.View tvTitleTag;

  @NonNull
  public final android.widget.TextView tvStockNum;

  @NonNull
  public final android.widget.TextView tvStockUpTitle;

  @NonNull
  public final android.widget.TextView tvStockUp;

  protected CommentTopicItemStockGroupViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImageDesc, android.widget.TextView tvTitle, android.view.View tvTitleTag, android.widget.TextView tvStockNum, android.widget.TextView tvStockUpTitle, android.widget.TextView tvStockUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDesc = ivImageDesc;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.tvStockNum = tvStockNum;
    this.tvStockUpTitle = tvStockUpTitle;
    this.tvStockUp = tvStockUp;
  }

  @NonNull
  public static CommentTopicItemStockGroupViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemStockGroupViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemStockGroupViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_stock_group_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemStockGroupViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and the root layout
    // params from the XML are dropped because LayoutInflater has no parent to build them from.
    return ViewDataBinding.<CommentTopicItemStockGroupViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_stock_group_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemStockGroupViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemStockGroupViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentTopicItemStockGroupViewNewBinding)bind(component, view, R.layout.comment_topic_item_stock_group_view_new);
  }
}
