/*
 * Abstract data-binding class for the activity_rank_group_edit layout, holding final references to
 * seven views. A subclass supplies those views through the protected constructor. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.activity_rank_group_edit and cast the result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class ActivityRankGroupEditBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView showView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView topView;

  /**
   * Each view is assigned once; arguments arrive positionally, so a reordering here must be
   * matched in ActivityRankGroupEditBindingImpl's super call.
   */
  protected ActivityRankGroupEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, TextView nameView,
      RecyclerView recycleView, TextView showView, TextView sortView, CustomTitleBar titleBar,
      TextView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nameView = nameView;
    this.recycleView = recycleView;
    this.showView = showView;
    this.sortView = sortView;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  /**
   * Forwards with the default component to the two-argument bind.
   */
  public static ActivityRankGroupEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankGroupEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base helper produce this layout's binding; the cast assumes it
    // returns an ActivityRankGroupEditBinding subclass.
    return (ActivityRankGroupEditBinding) bind(bindingComponent, view, R.layout.activity_rank_group_edit);
  }

  @Deprecated
  @NonNull
  public static ActivityRankGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates the binding in one step, attaching to root
    // only when attachToRoot is true.
    return (ActivityRankGroupEditBinding) inflateInternal(inflater, R.layout.activity_rank_group_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRankGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The view built here has no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attachToRoot mean no container layout params are applied during
    // inflation.
    return (ActivityRankGroupEditBinding) inflateInternal(inflater, R.layout.activity_rank_group_edit, null, false, bindingComponent);
  }
}
