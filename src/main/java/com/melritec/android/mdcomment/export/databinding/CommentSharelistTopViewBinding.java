/*
 * Holds the share-list top view's cover image and five text views as final fields, filled once by
 * a subclass, and offers static ways to get an instance. Each inflate form ends in inflateInternal
 * with the comment_sharelist_top_view layout, and bind wraps a view that is already inflated.
 * Every form except the four-argument inflate supplies the default binding component.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * Binding of comment_sharelist_top_view: the views its view looks up.
 */
public abstract class CommentSharelistTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvChgLabel;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvIndustryTag;

  /**
   * Called by a subclass after it has found the views. _localFieldCount is how many observable
   * fields the binding watches; the subclass shown passes 0.
   */
  protected CommentSharelistTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle, TextView tvStockCount, TextView tvChgLabel, TextView tvChg, TextView tvIndustryTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvStockCount = tvStockCount;
    this.tvChgLabel = tvChgLabel;
    this.tvChg = tvChg;
    this.tvIndustryTag = tvIndustryTag;
  }

  @NonNull
  public static CommentSharelistTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentSharelistTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // the caller must add it to a view tree.
    return ViewDataBinding.<CommentSharelistTopViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_top_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentSharelistTopViewBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build. The cast assumes the view was
    // inflated from comment_sharelist_top_view.
    return (CommentSharelistTopViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_sharelist_top_view);
  }

  @Deprecated
  @NonNull
  public static CommentSharelistTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes the binding component as a plain Object; the three-argument inflate
    // forwards here with the default component.
    return ViewDataBinding.<CommentSharelistTopViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_top_view, root, attachToRoot, component);
  }
}
