/*
 * Declares the typed fields for the rank detail title layout on top of ViewDataBinding and offers
 * static entry points to bind an existing view or inflate a new one. Each non-deprecated overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * an explicit component. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.module_rank_detail_title and cast the returned binding to this type. The ten view
 * fields are final and set once through the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public abstract class ModuleRankDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrie;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final ImageView ivRankMinute;

  @NonNull
  public final ImageView ivRankPenny;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final View line;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space spaceMinute1;

  @NonNull
  public final Space spaceMinute2;

  /**
   * This is protected, so only a subclass can create an instance. The subclass supplies the ten
   * views and the count of observed fields that is passed on to ViewDataBinding.
   */
  protected ModuleRankDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrie, DividerLinearLayout groupIndicator,
      SyncHorizontalScrollView groupIndicatorScroll, ImageView ivRankMinute, ImageView ivRankPenny,
      ImageView ivRefresh, View line, Space space1, Space spaceMinute1, Space spaceMinute2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrie = barrie;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.ivRankMinute = ivRankMinute;
    this.ivRankPenny = ivRankPenny;
    this.ivRefresh = ivRefresh;
    this.line = line;
    this.space1 = space1;
    this.spaceMinute1 = spaceMinute1;
    this.spaceMinute2 = spaceMinute2;
  }

  public static ModuleRankDetailTitleBinding bind(@NonNull View view) {
    // Uses the default binding component, so the result matches calling the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ModuleRankDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed on this layout id, and the result is cast to this class, so the view must
    // come from the matching layout.
    return (ModuleRankDetailTitleBinding)bind(component, view, R.layout.module_rank_detail_title);
  }

  @NonNull
  public static ModuleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the deprecated component overload, which inflates with a null root and
    // attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ModuleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent layout params and is not
    // attached anywhere.
    return (ModuleRankDetailTitleBinding)inflateInternal(inflater, R.layout.module_rank_detail_title, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ModuleRankDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the view to root as part of inflation.
    return (ModuleRankDetailTitleBinding)inflateInternal(inflater, R.layout.module_rank_detail_title, root, attachToRoot, component);
  }
}
