/*
 * Holds the views of the comment_pinned_article_header_view layout as final fields: an icon, a
 * divider, an image and a title. All static bind and inflate forms end in ViewDataBinding's bind
 * or inflateInternal with that layout id. The shorter forms supply DataBindingUtil's default
 * component. The subclass that locates the views fills the fields through the protected
 * constructor, which is called once per inflated or bound tree.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentPinnedArticleHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass passes 0.
   */
  protected CommentPinnedArticleHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, View divider, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  /**
   * Wraps a view tree that already exists instead of inflating one, using the default component
   * through the two-argument form.
   */
  public static CommentPinnedArticleHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentPinnedArticleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentPinnedArticleHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from comment_pinned_article_header_view, because the
    // layout id decides which binding class the base class creates.
    return (CommentPinnedArticleHeaderViewBinding) bind(component, view, R.layout.comment_pinned_article_header_view);
  }

  @Deprecated
  @NonNull
  public static CommentPinnedArticleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new tree is not
    // added to it.
    return (CommentPinnedArticleHeaderViewBinding) inflateInternal(inflater, R.layout.comment_pinned_article_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentPinnedArticleHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentPinnedArticleHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return (CommentPinnedArticleHeaderViewBinding) inflateInternal(inflater, R.layout.comment_pinned_article_header_view, null, false, component);
  }
}
