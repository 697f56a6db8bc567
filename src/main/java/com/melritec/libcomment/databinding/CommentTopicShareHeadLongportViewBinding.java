/*
 * Creates the binding for the share poster's header layout, either by inflating it or by attaching
 * to a view already inflated from it. The class adds no fields, so callers keep it only for its
 * root and the shared ViewDataBinding calls. All factories pass this layout's id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binds the share poster's brand header; it holds no views the code looks up.
 */
public abstract class CommentTopicShareHeadLongportViewBinding extends ViewDataBinding {

  /**
   * It takes only the root and the count of observed fields, because the class has no child view
   * fields to assign.
   */
  protected CommentTopicShareHeadLongportViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommentTopicShareHeadLongportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicShareHeadLongportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentTopicShareHeadLongportViewBinding>inflateInternal(inflater, R.layout.comment_topic_share_head_longport_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentTopicShareHeadLongportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the header detached, and its XML root layout
    // params are not applied.
    return ViewDataBinding.<CommentTopicShareHeadLongportViewBinding>inflateInternal(inflater, R.layout.comment_topic_share_head_longport_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentTopicShareHeadLongportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicShareHeadLongportViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentTopicShareHeadLongportViewBinding)bind(component, view, R.layout.comment_topic_share_head_longport_view);
  }
}
