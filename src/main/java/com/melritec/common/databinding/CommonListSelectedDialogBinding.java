/*
 * Declares typed fields and static factories for a data-binding layout that has a close icon, a
 * content LinearLayout and a name text view; a ViewDataBinding subclass supplies the binding
 * logic. Every non-deprecated factory passes DataBindingUtil's default component to a deprecated
 * overload. The deprecated overloads give this layout's id to ViewDataBinding's inflateInternal or
 * bind, and ViewDataBinding uses that id to build the matching concrete binding.
 */
package com.melritec.common.databinding;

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

import com.melritec.common.R;

public abstract class CommonListSelectedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the views they located; _localFieldCount is the number of observable fields
   * that the parent class tracks for this binding.
   */
  protected CommonListSelectedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout contentLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.contentLayout = contentLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static CommonListSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonListSelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonListSelectedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so passing true adds the inflated layout to root.
    return ViewDataBinding.<CommonListSelectedDialogBinding>inflateInternal(inflater, R.layout.common_list_selected_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonListSelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view receives no layout params from a
    // container.
    return ViewDataBinding.<CommonListSelectedDialogBinding>inflateInternal(inflater, R.layout.common_list_selected_dialog, null, false, component);
  }

  @Deprecated
  public static CommonListSelectedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from common_list_selected_dialog, so that
    // the binding built for that layout id is of this type.
    return (CommonListSelectedDialogBinding)bind(component, view, R.layout.common_list_selected_dialog);
  }
}
