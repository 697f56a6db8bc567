/*
 * Declares the tag chip's text view as a public final field, and provides static ways to inflate
 * the tag layout or wrap an existing view of it. The three inflate overloads all reach
 * inflateInternal with R.layout.comment_topic_item_header_tag_view. The two bind overloads reach
 * ViewDataBinding.bind with that same id. The concrete binding then supplies headerTagText through
 * the protected constructor.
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
 * Binding for R.layout.comment_topic_item_header_tag_view: a tag chip over a post.
 */
public abstract class CommentTopicItemHeaderTagViewBinding extends ViewDataBinding {
  /**
   * The binding sets no text itself; readers write the tag text into this view.
   */
  @NonNull
  public final android.widget.TextView headerTagText;

  /**
   * The local field count is passed through, and the concrete binding passes 0 because nothing is
   * observed.
   */
  protected CommentTopicItemHeaderTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTagText = headerTagText;
  }

  @NonNull
  public static CommentTopicItemHeaderTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemHeaderTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemHeaderTagViewBinding>inflateInternal(inflater, R.layout.comment_topic_item_header_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemHeaderTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and its layout
    // attributes for a parent are not applied.
    return ViewDataBinding.<CommentTopicItemHeaderTagViewBinding>inflateInternal(inflater, R.layout.comment_topic_item_header_tag_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemHeaderTagViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemHeaderTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class comes back, so the view has to be a
    // root of this layout for the cast to succeed.
    return (CommentTopicItemHeaderTagViewBinding)bind(component, view, R.layout.comment_topic_item_header_tag_view);
  }
}
