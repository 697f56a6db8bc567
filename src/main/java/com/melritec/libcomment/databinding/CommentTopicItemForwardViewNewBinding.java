/*
 * Gives typed access to the forward view layout, exposing a RoundImageView and a TextView as final
 * fields set once by the constructor. Static factories either inflate
 * comment_topic_item_forward_view_new or look up the binding for an already inflated root.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the ones that take it, which pass the layout id to ViewDataBinding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentTopicItemForwardViewNewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView forwardAvatar;

  @NonNull
  public final TextView forwardText;

  /**
   * Argument order is avatar then text; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected CommentTopicItemForwardViewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView forwardAvatar, TextView forwardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardAvatar = forwardAvatar;
    this.forwardText = forwardText;
  }

  @NonNull
  public static CommentTopicItemForwardViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentTopicItemForwardViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemForwardViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated root takes layout params from it, and attachToRoot decides
    // whether it is also added as a child.
    return ViewDataBinding.<CommentTopicItemForwardViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_forward_view_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentTopicItemForwardViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CommentTopicItemForwardViewNewBinding>inflateInternal(inflater, R.layout.comment_topic_item_forward_view_new, null, false, component);
  }

  public static CommentTopicItemForwardViewNewBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentTopicItemForwardViewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of
    // comment_topic_item_forward_view_new for the cast to hold.
    return (CommentTopicItemForwardViewNewBinding)bind(component, view, R.layout.comment_topic_item_forward_view_new);
  }
}
