/*
 * Gives typed access to the news item layout: a FrameLayout container, two
 * SupportSpannableEllipsizeTextView fields and a RoundImageView. The static inflate and bind
 * overloads funnel into ViewDataBinding with the comment_topic_item_content_news layout id. When
 * no component is passed, they fill in DataBindingUtil's default one. The concrete class resolves
 * the four views and passes them to the constructor. Because the fields are final, a binding keeps
 * pointing at the views of the layout it was created for.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentTopicItemContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newsRoot;

  /**
   * Title and summary share a type, so only the constructor argument order tells them apart.
   */
  @NonNull
  public final SupportSpannableEllipsizeTextView newsTitle;

  @NonNull
  public final SupportSpannableEllipsizeTextView newsSummary;

  @NonNull
  public final RoundImageView newsImage;

  /**
   * Argument order matters: title comes before summary, and swapping them would attach each field
   * to the other view.
   */
  protected CommentTopicItemContentNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout newsRoot, SupportSpannableEllipsizeTextView newsTitle,
      SupportSpannableEllipsizeTextView newsSummary, RoundImageView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRoot = newsRoot;
    this.newsTitle = newsTitle;
    this.newsSummary = newsSummary;
    this.newsImage = newsImage;
  }

  @NonNull
  public static CommentTopicItemContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopicItemContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root takes layout params from it, and attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<CommentTopicItemContentNewsBinding>inflateInternal(inflater, R.layout.comment_topic_item_content_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemContentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CommentTopicItemContentNewsBinding>inflateInternal(inflater, R.layout.comment_topic_item_content_news, null, false, component);
  }

  public static CommentTopicItemContentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemContentNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the comment_topic_item_content_news layout id, so view should be that
    // layout's root.
    return (CommentTopicItemContentNewsBinding)bind(component, view, R.layout.comment_topic_item_content_news);
  }
}
