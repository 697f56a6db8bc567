/*
 * Declares the SmartRefreshLayout and EpoxyRecyclerView of R.layout.frag_profile_course, along
 * with the standard static entry points. The three-argument inflate forwards to the deprecated
 * four-argument form, which, like the one-argument form, calls ViewDataBinding.inflateInternal
 * with this layout id. Both bind overloads reach ViewDataBinding.bind with the same id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.frag_profile_course: a profile's courses.
 */
public abstract class FragProfileCourseBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlAble;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvProfileCourse;

  /**
   * The subclass supplies the refresh layout first and the recycler view second, matching the
   * field order.
   */
  protected FragProfileCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout srlAble, com.airbnb.epoxy.EpoxyRecyclerView rvProfileCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlAble = srlAble;
    this.rvProfileCourse = rvProfileCourse;
  }

  @NonNull
  public static FragProfileCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; with attachToRoot true and a parent, the binding
    // is made from the children the inflation added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProfileCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragProfileCourseBinding>inflateInternal(inflater, R.layout.frag_profile_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragProfileCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, for callers that add the root themselves.
    return ViewDataBinding.<FragProfileCourseBinding>inflateInternal(inflater, R.layout.frag_profile_course, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragProfileCourseBinding bind(@NonNull View view) {
    // The view must come from this layout, since the layout id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragProfileCourseBinding)bind(component, view, R.layout.frag_profile_course);
  }
}
