/*
 * Exposes the six views of R.layout.frag_profile_activity that code reaches directly: an
 * EpoxyRecyclerView, three plain Views, a SmartRefreshLayout and a second EpoxyRecyclerView.
 * Static inflate and bind methods create the binding. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * subclass fills the fields through the protected constructor.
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
 * Binding for R.layout.frag_profile_activity: a profile's posts with their tab strip.
 */
public abstract class FragProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxyTabRv;

  @NonNull
  public final android.view.View tabMoreView;

  @NonNull
  public final android.view.View tabShadowView;

  @NonNull
  public final android.view.View tabDividerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView rvProfileActivity;

  /**
   * Three arguments share the View type and two share EpoxyRecyclerView. A subclass that swaps
   * them still compiles but wires the wrong views, so the order must follow the declaration.
   */
  protected FragProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView epoxyTabRv, android.view.View tabMoreView, android.view.View tabShadowView, android.view.View tabDividerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView rvProfileActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyTabRv = epoxyTabRv;
    this.tabMoreView = tabMoreView;
    this.tabShadowView = tabShadowView;
    this.tabDividerView = tabDividerView;
    this.refreshLayout = refreshLayout;
    this.rvProfileActivity = rvProfileActivity;
  }

  @NonNull
  public static FragProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true and a parent given, the
    // binding covers the views added to root, not root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragProfileActivityBinding>inflateInternal(inflater, R.layout.frag_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from a container are not applied and the root comes back
    // unattached.
    return ViewDataBinding.<FragProfileActivityBinding>inflateInternal(inflater, R.layout.frag_profile_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a frag_profile_activity inflation, because the layout id decides
    // which binding is built.
    return (FragProfileActivityBinding)bind(component, view, R.layout.frag_profile_activity);
  }
}
