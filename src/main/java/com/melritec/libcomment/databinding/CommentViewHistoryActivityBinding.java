/*
 * Declares the typed view references for the history screen layout: a title bar, a tab indicator
 * and a view pager, held as final fields once bound. Every static inflate and bind method resolves
 * to the data binding library's inflateInternal or bind with this layout id, and the library
 * builds the concrete subclass that fills the fields. Overloads without a component argument pass
 * the library's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public abstract class CommentViewHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the root and the child views they located; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected CommentViewHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, TabPageIndicator tabPageIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommentViewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<CommentViewHistoryActivityBinding>inflateInternal(inflater, R.layout.comment_view_history_activity, null, false, component);
  }

  @NonNull
  public static CommentViewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentViewHistoryActivityBinding>inflateInternal(inflater, R.layout.comment_view_history_activity, root, attachToRoot, component);
  }

  public static CommentViewHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentViewHistoryActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding to build for the view, and the result is
    // cast to this type.
    return (CommentViewHistoryActivityBinding)bind(component, view, R.layout.comment_view_history_activity);
  }
}
