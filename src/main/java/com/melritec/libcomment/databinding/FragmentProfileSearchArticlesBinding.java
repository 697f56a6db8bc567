/*
 * Exposes the two views of the fragment_profile_search_articles layout, a SmartRefreshLayout
 * around an EpoxyRecyclerView, as typed final fields. It also offers static ways to get a binding.
 * The inflate overloads build the view tree from the layout, and the bind overloads wrap a tree
 * that was already inflated. The constructor is protected, so a subclass must look up the views
 * and hand them in.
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
 * Binding for R.layout.fragment_profile_search_articles: a profile search's posts.
 */
public abstract class FragmentProfileSearchArticlesBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView epoxy;

  /**
   * Stores views a subclass has already found. _localFieldCount is the number of observed fields
   * and goes straight to the base class.
   */
  protected FragmentProfileSearchArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout, com.airbnb.epoxy.EpoxyRecyclerView epoxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartLayout = smartLayout;
    this.epoxy = epoxy;
  }

  /**
   * Passes the app-wide default DataBindingComponent, which stays null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentProfileSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSearchArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSearchArticlesBinding>inflateInternal(inflater, R.layout.fragment_profile_search_articles, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileSearchArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentProfileSearchArticlesBinding>inflateInternal(inflater, R.layout.fragment_profile_search_articles, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from this layout, because the result is cast to this
   * type.
   */
  public static FragmentProfileSearchArticlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileSearchArticlesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileSearchArticlesBinding)bind(component, view, R.layout.fragment_profile_search_articles);
  }
}
