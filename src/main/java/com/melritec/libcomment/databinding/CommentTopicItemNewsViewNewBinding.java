/*
 * Declares the linked-news layout's container, image and title as public final fields, with static
 * factories that inflate the layout or bind its existing root. The inflate overloads all end in
 * inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.comment_topic_item_news_view_new. The concrete binding supplies the three views, found
 * by id, in field order. Readers fill the image and title and can act on the container, since the
 * binding sets none of them.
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
 * Binding for R.layout.comment_topic_item_news_view_new: a post's linked news.
 */
public abstract class CommentTopicItemNewsViewNewBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the layout's root_layout view must be one, or the cast in the
   * concrete binding fails.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * News picture; readers load it.
   */
  @NonNull
  public final android.widget.ImageView newsImage;

  /**
   * News headline text; readers set it.
   */
  @NonNull
  public final android.widget.TextView newsTitle;

  /**
   * The order is container, image, title, the same order the concrete binding casts slots 1 to 3.
   */
  protected CommentTopicItemNewsViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.ImageView newsImage, android.widget.TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @NonNull
  public static CommentTopicItemNewsViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemNewsViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicItemNewsViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_news_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicItemNewsViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is left unattached for the caller to
    // place.
    return ViewDataBinding.<CommentTopicItemNewsViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_news_view_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicItemNewsViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemNewsViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id fixes which binding type the
    // cast receives.
    return (CommentTopicItemNewsViewNewBinding)bind(component, view, R.layout.comment_topic_item_news_view_new);
  }
}
