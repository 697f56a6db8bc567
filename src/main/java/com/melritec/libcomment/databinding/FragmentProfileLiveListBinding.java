/*
 * Gives typed access to a refresh layout and an Epoxy list from
 * R.layout.fragment_profile_live_list. The inflate overloads build the tree and the bind overloads
 * wrap one already inflated. Either way, ViewDataBinding creates the concrete binding, which finds
 * both views and sets these final fields once.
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
 * Binding for R.layout.fragment_profile_live_list: a profile's lives.
 */
public abstract class FragmentProfileLiveListBinding extends ViewDataBinding {
  /**
   * Comes before the list in the constructor's argument order, matching mapped slots 1 and then 2.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * EpoxyRecyclerView adds setController and withModels on top of RecyclerView.
   */
  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  /**
   * Refresh layout first, list second; the types must match, or the subclass's casts fail.
   */
  protected FragmentProfileLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless set.
   */
  @NonNull
  public static FragmentProfileLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends in inflateInternal with this layout id. attachToRoot true also adds the
   * tree to root.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileLiveListBinding>inflateInternal(inflater, R.layout.fragment_profile_live_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes wait until the caller attaches it.
   */
  @NonNull
  public static FragmentProfileLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentProfileLiveListBinding>inflateInternal(inflater, R.layout.fragment_profile_live_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree of this layout.
   */
  public static FragmentProfileLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only views from this layout cast cleanly to this type.
   */
  @Deprecated
  public static FragmentProfileLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileLiveListBinding)bind(component, view, R.layout.fragment_profile_live_list);
  }
}
