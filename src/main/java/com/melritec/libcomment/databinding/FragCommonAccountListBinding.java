/*
 * Abstract binding for frag_common_account_list that holds its EpoxyRecyclerView and
 * SmartRefreshLayout. Every static inflate and bind method passes
 * R.layout.frag_common_account_list to ViewDataBinding. The concrete subclass chosen for that
 * layout finds both views and passes them to the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for frag_common_account_list: the account's article list in its refresh layout
 */
public abstract class FragCommonAccountListBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The ervList and refreshLayout arguments arrive in the order the subclass's bindings array
   * holds them, list first.
   */
  protected FragCommonAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView ervList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragCommonAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. When root is null, the layout's
    // root element gets no layout params from a parent.
    return ViewDataBinding.<FragCommonAccountListBinding>inflateInternal(inflater, R.layout.frag_common_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragCommonAccountListBinding>inflateInternal(inflater, R.layout.frag_common_account_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragCommonAccountListBinding)bind(component, view, R.layout.frag_common_account_list);
  }
}
