/*
 * Exposes the three views of the hashtag row layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the overloads that take one. Those overloads hand the comment_topic_content_hashtag_view layout
 * id to ViewDataBinding. The concrete subclass finds the scroll view, linear layout and text view
 * and passes them to the constructor, which stores them once.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentTopicContentHashtagViewBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hashtagScrollView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is the number of observable
   * fields the binding watches and goes straight to ViewDataBinding.
   */
  protected CommentTopicContentHashtagViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hashtagScrollView, LinearLayout llTag,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashtagScrollView = hashtagScrollView;
    this.llTag = llTag;
    this.tvTag = tvTag;
  }

  @NonNull
  public static CommentTopicContentHashtagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params
    // until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopicContentHashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicContentHashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the hashtag layout and returns its binding; when root is given, the
    // inflated root takes layout params from it, and attachToRoot decides whether it is also added
    // as a child.
    return ViewDataBinding.<CommentTopicContentHashtagViewBinding>inflateInternal(inflater, R.layout.comment_topic_content_hashtag_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentTopicContentHashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentTopicContentHashtagViewBinding>inflateInternal(inflater, R.layout.comment_topic_content_hashtag_view, null, false, component);
  }

  public static CommentTopicContentHashtagViewBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicContentHashtagViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the static ViewDataBinding.bind, which looks up the binding by this
    // layout id, so view should be the root of that layout.
    return (CommentTopicContentHashtagViewBinding)bind(component, view, R.layout.comment_topic_content_hashtag_view);
  }
}
