/*
 * Declares the data-binding base for the comment-detail list header, exposing a SwitchButton and
 * two TextViews as public fields set once in the constructor. Every static inflate and bind ends
 * in one of the three deprecated overloads, and the non-deprecated ones supply DataBindingUtil's
 * default component. The concrete instance is created inside ViewDataBinding from the
 * view_comment_detail_list_header layout ID, and this class only fixes that ID and the result
 * type.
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

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class ViewCommentDetailListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding; the Impl subclass passes 0.
   */
  protected ViewCommentDetailListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton switchButton, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ViewCommentDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommentDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommentDetailListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding for the new root; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<ViewCommentDetailListHeaderBinding>inflateInternal(inflater, R.layout.view_comment_detail_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommentDetailListHeaderBinding>inflateInternal(inflater, R.layout.view_comment_detail_list_header, null, false, component);
  }

  @Deprecated
  public static ViewCommentDetailListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout ID, so the view passed in must have
    // been inflated from view_comment_detail_list_header.
    return (ViewCommentDetailListHeaderBinding)bind(component, view, R.layout.view_comment_detail_list_header);
  }
}
