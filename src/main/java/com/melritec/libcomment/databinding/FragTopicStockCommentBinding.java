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
 * Binding for R.layout.frag_topic_stock_comment: a stock's topic page; the mapper names it, and its reader's sticky scroller (`setStickyOffset`, shrunk `H`/`a0`) stands nowhere in the tree.
 */
public abstract class FragTopicStockCommentBinding extends ViewDataBinding {
  protected FragTopicStockCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTopicStockCommentBinding>inflateInternal(inflater, R.layout.frag_topic_stock_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragTopicStockCommentBinding>inflateInternal(inflater, R.layout.frag_topic_stock_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragTopicStockCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragTopicStockCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTopicStockCommentBinding)bind(component, view, R.layout.frag_topic_stock_comment);
  }
}
