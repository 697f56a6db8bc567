/*
 * Base binding for the item_edit_tool layout: it exposes the icon and text views and a bindable
 * ToolsItem, and leaves setVm and the binding logic to a subclass. Each static bind and inflate
 * overload ends in the framework's bind or inflateInternal with DataBindingUtil's default
 * component or a supplied component. The result is cast to this type, so a view or layout that
 * maps to a different binding fails with ClassCastException.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.entity.ToolsItem;
import com.melritec.libcomment.R;

public abstract class ItemEditToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Backing field for getVm; it is written by the subclass's setVm, which also schedules the
   * rebind.
   */
  @Bindable
  protected ToolsItem mVm;

  protected ItemEditToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public static ItemEditToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVm(@Nullable ToolsItem vm);

  @Nullable
  public ToolsItem getVm() {
    return mVm;
  }

  @Deprecated
  public static ItemEditToolBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_edit_tool tells the framework which binding class to create for the view.
    return (ItemEditToolBinding)bind(component, view, R.layout.item_edit_tool);
  }

  @Deprecated
  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and creates its binding in a single step, attaching the
    // view to root only when attachToRoot is true.
    return (ItemEditToolBinding)inflateInternal(inflater, R.layout.item_edit_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, so the root gets no layout
    // params from a container.
    return (ItemEditToolBinding)inflateInternal(inflater, R.layout.item_edit_tool, null, false, component);
  }
}
