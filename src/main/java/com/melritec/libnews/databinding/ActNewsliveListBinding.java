/*
 * Holds typed references to the three views of the act_newslive_list layout: a title bar, an
 * EpoxyRecyclerView and a SmartRefreshLayout. It declares no bindable variables. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding using
 * R.layout.act_newslive_list.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActNewsliveListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the three view references once. They are final for the binding's lifetime.
   */
  protected ActNewsliveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar titleBar, EpoxyRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the hierarchy
   * is added to root.
   */
  @NonNull
  public static ActNewsliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent via the component-taking overload.
   */
  @NonNull
  public static ActNewsliveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActNewsliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNewsliveListBinding>inflateInternal(inflater, R.layout.act_newslive_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActNewsliveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNewsliveListBinding>inflateInternal(inflater, R.layout.act_newslive_list, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated act_newslive_list view with the default component.
   */
  public static ActNewsliveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from R.layout.act_newslive_list.
   */
  @Deprecated
  public static ActNewsliveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNewsliveListBinding)bind(component, view, R.layout.act_newslive_list);
  }
}
