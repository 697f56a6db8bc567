/*
 * Gives typed access to the tweet item layout: a FrameLayout container, a divider view, a
 * RoundImageView, a TextView for the "more" label and a CollapsibleTextView for the body. Static
 * factories either inflate comment_topic_item_content_tweet_new or look up the binding for an
 * already inflated root. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the ones that take one, which call ViewDataBinding. The concrete
 * subclass resolves the five views and passes them to the constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentTopicItemContentTweetNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tweetRoot;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tweetDivider;

  @NonNull
  public final RoundImageView tweetImage;

  @NonNull
  public final TextView tweetMore;

  @NonNull
  public final CollapsibleTextView tweetContent;

  /**
   * Argument order is container, divider, image, more label, content, and the subclass must pass
   * views in exactly this order.
   */
  protected CommentTopicItemContentTweetNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tweetRoot, View tweetDivider, RoundImageView tweetImage,
      TextView tweetMore, CollapsibleTextView tweetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tweetRoot = tweetRoot;
    this.tweetDivider = tweetDivider;
    this.tweetImage = tweetImage;
    this.tweetMore = tweetMore;
    this.tweetContent = tweetContent;
  }

  @NonNull
  public static CommentTopicItemContentTweetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopicItemContentTweetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemContentTweetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root takes layout params from it, and attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<CommentTopicItemContentTweetNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_content_tweet_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemContentTweetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CommentTopicItemContentTweetNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_content_tweet_new, null, false, component);
  }

  public static CommentTopicItemContentTweetNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemContentTweetNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of
    // comment_topic_item_content_tweet_new for the cast to hold.
    return (CommentTopicItemContentTweetNewBinding)bind(component, view, R.layout.comment_topic_item_content_tweet_new);
  }
}
