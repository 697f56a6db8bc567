/*
 * Holds typed references to the views of the ui_popwindow_select_tab_average_width layout: a title
 * TextView, an ImageView, a RecyclerView, a touch View and the ConstraintLayout root. It also
 * offers static ways to obtain them. The inflate overloads build a fresh view tree and bind it,
 * while bind wraps a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default component to the one that takes it, and those call into
 * ViewDataBinding with this layout's ID.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.R;

public abstract class UiPopwindowSelectTabAverageWidthBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rankFilter;

  @NonNull
  public final RecyclerView rvCheckBox;

  @NonNull
  public final View viewTouch;

  /**
   * Subclasses pass in the views they looked up; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected UiPopwindowSelectTabAverageWidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterTitle, ConstraintLayout rootLayout, ImageView rankFilter,
      RecyclerView rvCheckBox, View viewTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitle = filterTitle;
    this.rootLayout = rootLayout;
    this.rankFilter = rankFilter;
    this.rvCheckBox = rvCheckBox;
    this.viewTouch = viewTouch;
  }

  @NonNull
  public static UiPopwindowSelectTabAverageWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPopwindowSelectTabAverageWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiPopwindowSelectTabAverageWidthBinding>inflateInternal(inflater, R.layout.ui_popwindow_select_tab_average_width, root, attachToRoot, component);
  }

  @NonNull
  public static UiPopwindowSelectTabAverageWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPopwindowSelectTabAverageWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<UiPopwindowSelectTabAverageWidthBinding>inflateInternal(inflater, R.layout.ui_popwindow_select_tab_average_width, null, false, component);
  }

  public static UiPopwindowSelectTabAverageWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPopwindowSelectTabAverageWidthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call maps view to a binding by this layout ID, so view should be the root inflated
    // from that layout; the cast relies on that.
    return (UiPopwindowSelectTabAverageWidthBinding)bind(component, view, R.layout.ui_popwindow_select_tab_average_width);
  }
}
