/*
 * Holds the seven id-bearing views of act_recently_course as final fields, plus one bindable
 * activity variable. It also offers static ways to inflate the layout or bind a view that is
 * already inflated. A subclass hands the views to the constructor and implements setActivity.
 * Every inflate overload ends in inflateInternal with the same layout id; they differ only in
 * parent, attach flag and binding component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Data binding of act_recently_course: the recently studied courses: the edit button, the list under pull-to-refresh with its empty view, and the edit bar (select all, delete).
 */
public abstract class ActRecentlyCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.melritec.android.libui.widget.DataEmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.widget.ImageView ivSelectAll;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * Written only by the subclass's setActivity and read through getActivity, so it stays null
   * until something sets it.
   */
  @Bindable
  protected com.melritec.libnews.ui.activity.RecentlyCourseActivity activity;

  /**
   * The views arrive in the order of the subclass's id table: tvEdit first, tvDelete last. The
   * local field count goes to the parent unchanged.
   */
  protected ActRecentlyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvEdit, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.melritec.android.libui.widget.DataEmptyView emptyView, android.widget.LinearLayout editLayout, android.widget.ImageView ivSelectAll, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.editLayout = editLayout;
    this.ivSelectAll = ivSelectAll;
    this.tvDelete = tvDelete;
  }

  @Nullable
  public com.melritec.libnews.ui.activity.RecentlyCourseActivity getActivity() {
    return activity;
  }

  /**
   * Takes null, which clears the stored activity.
   */
  public abstract void setActivity(@Nullable com.melritec.libnews.ui.activity.RecentlyCourseActivity activity);

  @NonNull
  public static ActRecentlyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecentlyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so the layout id must resolve to a subclass of this type; the component
    // passes through as given.
    return (ActRecentlyCourseBinding)inflateInternal(inflater, R.layout.act_recently_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecentlyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML take effect only once the
    // caller adds it to a parent.
    return (ActRecentlyCourseBinding)inflateInternal(inflater, R.layout.act_recently_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActRecentlyCourseBinding bind(@NonNull View view) {
    // For a view already inflated from act_recently_course; the layout id tells the binding lookup
    // which class to build.
    return (ActRecentlyCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_recently_course);
  }
}
