/*
 * Declares the icon and text fields of one selectable dialog row, plus the static factories for
 * its data-binding layout. Non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass the row layout id to ViewDataBinding, which builds
 * the concrete binding. The selected-dialog binding includes this layout twice and gets one
 * instance for each row.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class CommonListSelectedDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Subclasses pass the icon and text views found while mapping the layout; _localFieldCount sets
   * how many observable fields the parent class tracks.
   */
  protected CommonListSelectedDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static CommonListSelectedDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonListSelectedDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonListSelectedDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListSelectedDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<CommonListSelectedDialogItemBinding>inflateInternal(inflater, R.layout.common_list_selected_dialog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonListSelectedDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row that has no parent layout params.
    return ViewDataBinding.<CommonListSelectedDialogItemBinding>inflateInternal(inflater, R.layout.common_list_selected_dialog_item, null, false, component);
  }

  @Deprecated
  public static CommonListSelectedDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from common_list_selected_dialog_item.
    return (CommonListSelectedDialogItemBinding)bind(component, view, R.layout.common_list_selected_dialog_item);
  }
}
