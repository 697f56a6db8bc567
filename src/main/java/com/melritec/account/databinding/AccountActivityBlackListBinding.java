/*
 * Declares the data-binding type for the black list screen: three public view fields and static
 * factories that inflate or bind the account_activity_black_list layout through ViewDataBinding.
 * The factories without a component argument read DataBindingUtil's default component and forward
 * it to the deprecated overloads. Those overloads do the work by calling inflateInternal or bind
 * with this layout's ID and casting the result to this type. Subclasses supply the view objects
 * through the protected constructor.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AccountActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView userList;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view fields are set once here and never reassigned.
   */
  protected AccountActivityBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, SmartRefreshLayout refreshLayout,
      EpoxyRecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.userList = userList;
  }

  @NonNull
  public static AccountActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only if attachToRoot is true) and
    // returns the binding for that layout, typed through the explicit type argument.
    return ViewDataBinding.<AccountActivityBlackListBinding>inflateInternal(inflater, R.layout.account_activity_black_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the top view is left
    // detached.
    return ViewDataBinding.<AccountActivityBlackListBinding>inflateInternal(inflater, R.layout.account_activity_black_list, null, false, component);
  }

  public static AccountActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding keyed by layout ID, hence the cast; the view
    // passed in must be the top view of this layout.
    return (AccountActivityBlackListBinding)bind(component, view, R.layout.account_activity_black_list);
  }
}
