/*
 * Abstract binding for frag_common_container_list that holds a SmartRefreshLayout and an
 * EpoxyRecyclerView. The static inflate methods build a tree from
 * R.layout.frag_common_container_list, and the bind methods wrap one already built. All of them
 * pass that layout id to ViewDataBinding, which creates the concrete subclass that fills both
 * fields through the protected constructor.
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
 * Binding for R.layout.frag_common_container_list: a container's list.
 */
public abstract class FragCommonContainerListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView ervList;

  /**
   * Unlike the account list, the refresh layout comes first here, matching its slot 1 in the
   * subclass.
   */
  protected FragCommonContainerListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView ervList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.ervList = ervList;
  }

  @NonNull
  public static FragCommonContainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonContainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree comes back unattached.
    return ViewDataBinding.<FragCommonContainerListBinding>inflateInternal(inflater, R.layout.frag_common_container_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonContainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragCommonContainerListBinding>inflateInternal(inflater, R.layout.frag_common_container_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonContainerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonContainerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragCommonContainerListBinding)bind(component, view, R.layout.frag_common_container_list);
  }
}
