/*
 * Declares the typed view fields for the data-binding layout item_view_topic_source_tail, plus
 * static entry points that route through the data-binding library instead of doing lookups here.
 * When no component is given, the bind and inflate overloads fill in DataBindingUtil's default
 * component. They pass the layout id to ViewDataBinding's bind or inflateInternal, which construct
 * the concrete binding, and cast the result to this type. The protected constructor sets each
 * field once, from whatever subclass builds it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ItemViewTopicSourceTailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleCollectionTag;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTopicSource;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged and sizes the array of
   * observable-field listeners the subclass can track.
   */
  protected ItemViewTopicSourceTailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleCollectionTag, ImageView ivDelete, LinearLayout llContent,
      TextView tvTopicSource, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleCollectionTag = ivArticleCollectionTag;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.tvTopicSource = tvTopicSource;
    this.viewBg = viewBg;
  }

  public static ItemViewTopicSourceTailBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTopicSourceTailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates. The cast assumes that layout
    // maps to this type.
    return (ItemViewTopicSourceTailBinding)bind(component, view, R.layout.item_view_topic_source_tail);
  }

  @NonNull
  public static ItemViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and then binds the resulting view.
    return (ItemViewTopicSourceTailBinding)inflateInternal(inflater, R.layout.item_view_topic_source_tail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewTopicSourceTailBinding)inflateInternal(inflater, R.layout.item_view_topic_source_tail, null, false, component);
  }
}
