/*
 * Declares the typed view fields of the comment_optional_list_chatgpt_guide layout for the data
 * binding library and provides static ways to create them. The non-deprecated inflate and bind
 * overloads forward to the deprecated ones, adding DataBindingUtil.getDefaultComponent(). Those
 * overloads pass the layout id to ViewDataBinding, which inflates or binds the tree and returns
 * the concrete subclass cast to this type. The subclass supplies the resolved views through the
 * protected constructor.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

public abstract class CommentOptionalListChatgptGuideBinding extends ViewDataBinding {
  /**
   * The subclass sets this to the layout's root view, not to the child whose id is ll_content;
   * that child is llContentChild.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivShareTip;

  @NonNull
  public final LinearLayout llContentChild;

  @NonNull
  public final TextView tvShareTip;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the subclass passes 0.
   */
  protected CommentOptionalListChatgptGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, AppCompatImageView ivClose, ImageView ivShareTip,
      LinearLayout llContentChild, TextView tvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.ivClose = ivClose;
    this.ivShareTip = ivShareTip;
    this.llContentChild = llContentChild;
    this.tvShareTip = tvShareTip;
  }

  @NonNull
  public static CommentOptionalListChatgptGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one. When
    // attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentOptionalListChatgptGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentOptionalListChatgptGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentOptionalListChatgptGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentOptionalListChatgptGuideBinding>inflateInternal(inflater, R.layout.comment_optional_list_chatgpt_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentOptionalListChatgptGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentOptionalListChatgptGuideBinding>inflateInternal(inflater, R.layout.comment_optional_list_chatgpt_guide, null, false, component);
  }

  @Deprecated
  public static CommentOptionalListChatgptGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the library builds the matching binding for view, then casts the
    // result to this type.
    return (CommentOptionalListChatgptGuideBinding)bind(component, view, R.layout.comment_optional_list_chatgpt_guide);
  }
}
