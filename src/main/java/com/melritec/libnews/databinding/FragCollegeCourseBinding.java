/*
 * Data binding base for the frag_college_course layout. It holds the root FrameLayout, a
 * RecyclerView for courses, a DataEmptyView and a bindable CollegeCourseFragment variable. The
 * static bind and inflate overloads resolve the default component and route into ViewDataBinding's
 * bind or inflateInternal with this layout id, then cast the result to this type.
 * FragCollegeCourseBindingImpl maps the views and implements setFragment.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.fragment.CollegeCourseFragment;

public abstract class FragCollegeCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Read through getFragment and written only by the subclass's setFragment, which also runs when
   * setVariable receives BR.fragment.
   */
  @Bindable
  protected CollegeCourseFragment fragment;

  /**
   * The arguments come in the order root, list, empty view, which matches the slot order the
   * subclass reads from its bindings array.
   */
  protected FragCollegeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, RecyclerView courseList, DataEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.courseList = courseList;
    this.emptyView = emptyView;
  }

  @Nullable
  public CollegeCourseFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable CollegeCourseFragment fragment);

  public static FragCollegeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCollegeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCollegeCourseBinding)bind(component, view, R.layout.frag_college_course);
  }

  @Deprecated
  @NonNull
  public static FragCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragCollegeCourseBinding)inflateInternal(inflater, R.layout.frag_college_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied, and the root is
    // left detached.
    return (FragCollegeCourseBinding)inflateInternal(inflater, R.layout.frag_college_course, null, false, component);
  }
}
