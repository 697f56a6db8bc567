/*
 * Exposes the fragment_profile_share_list layout's refresh layout and recycler view as typed final
 * fields. The static inflate overloads create the tree, and the bind overloads wrap an existing
 * one. The protected constructor leaves finding the views to a subclass.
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
 * Binding for R.layout.fragment_profile_share_list: a profile's stock lists.
 */
public abstract class FragmentProfileShareListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  /**
   * Keeps the views passed in by a subclass. _localFieldCount goes unchanged to the base class.
   */
  protected FragmentProfileShareListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates with the default DataBindingComponent, which is null until one is registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentProfileShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root. False uses root, which may be null, only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileShareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileShareListBinding>inflateInternal(inflater, R.layout.fragment_profile_share_list, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree: there is no parent, so no layout parameters come from one.
   */
  @NonNull
  public static FragmentProfileShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentProfileShareListBinding>inflateInternal(inflater, R.layout.fragment_profile_share_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a fragment_profile_share_list tree. The result is cast to this type.
   */
  public static FragmentProfileShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileShareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileShareListBinding)bind(component, view, R.layout.fragment_profile_share_list);
  }
}
