/*
 * Declares the refresh layout and EpoxyRecyclerView of R.layout.frag_container_hash_tag_my_list,
 * plus static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The concrete subclass then fills the two final fields through the
 * protected constructor.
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
 * Binding for R.layout.frag_container_hash_tag_my_list: the followed hashtags.
 */
public abstract class FragContainerHashTagMyListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView ervMyList;

  /**
   * A subclass passes the views it has already resolved from the layout, and the fields are final,
   * so they stay fixed for the binding's life.
   */
  protected FragContainerHashTagMyListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, com.airbnb.epoxy.EpoxyRecyclerView ervMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.ervMyList = ervMyList;
  }

  @NonNull
  public static FragContainerHashTagMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true and root is
    // given, the binding is built from the views the inflation added to root rather than from root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragContainerHashTagMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragContainerHashTagMyListBinding>inflateInternal(inflater, R.layout.frag_container_hash_tag_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragContainerHashTagMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragContainerHashTagMyListBinding>inflateInternal(inflater, R.layout.frag_container_hash_tag_my_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragContainerHashTagMyListBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated instance of this layout, since the lookup is
    // keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragContainerHashTagMyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragContainerHashTagMyListBinding)bind(component, view, R.layout.frag_container_hash_tag_my_list);
  }
}
