/*
 * Gives callers typed access to the image view and text view of one item layout, and creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Each
 * factory passes this layout's id to ViewDataBinding, which builds the binding for it. The fields
 * are set once by the protected constructor and stay final. The three-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component, so callers need not pass one, and
 * the overloads that take a component are deprecated.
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
 * Binding for R.layout.comment_topic_item_out_link_view_new: a post's outside link.
 */
public abstract class CommentTopicItemOutLinkViewNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  protected CommentTopicItemOutLinkViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static CommentTopicItemOutLinkViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemOutLinkViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemOutLinkViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_out_link_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemOutLinkViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and the root layout
    // params from the XML are not applied because LayoutInflater has no parent to build them from.
    return ViewDataBinding.<CommentTopicItemOutLinkViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_out_link_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemOutLinkViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemOutLinkViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentTopicItemOutLinkViewNewBinding)bind(component, view, R.layout.comment_topic_item_out_link_view_new);
  }
}
