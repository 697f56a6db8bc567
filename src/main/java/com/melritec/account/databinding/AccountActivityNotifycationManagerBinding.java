/*
 * Binds the notification-manager layout, rooted in a ConstraintLayout, to typed references for its
 * error view, refresh layout, title bar and list, plus a plain View named vDis. Each inflate
 * overload builds the tree from the layout resource and passes the root to bind. bind checks five
 * ids in a fixed order and returns an instance only when all five resolve, so the public fields
 * are never null.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AccountActivityNotifycationManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataErrorView accountNotifyManagerDataError;

  @NonNull
  public final SmartRefreshLayout accountRefreshLayoutNotifyManager;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as View, so a view of any class at v_dis satisfies bind's check.
   */
  @NonNull
  public final View vDis;

  private AccountActivityNotifycationManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataErrorView accountNotifyManagerDataError,
      @NonNull SmartRefreshLayout accountRefreshLayoutNotifyManager,
      @NonNull CustomTitleBar customTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull View vDis) {
    this.rootView = rootView;
    this.accountNotifyManagerDataError = accountNotifyManagerDataError;
    this.accountRefreshLayoutNotifyManager = accountRefreshLayoutNotifyManager;
    this.customTitleBar = customTitleBar;
    this.recyclerView = recyclerView;
    this.vDis = vDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNotifycationManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNotifycationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs. Attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_notifycation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNotifycationManagerBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup.
    // A layout missing both custom_title_bar and v_dis therefore reports custom_title_bar.
    missingId: {
      id = R.id.account_notify_manager_data_error;
      // The found view is cast to DataErrorView, so a view of a different class under this id
      // throws ClassCastException before the null check runs.
      DataErrorView accountNotifyManagerDataError = ViewBindings.findChildViewById(rootView, id);
      if (accountNotifyManagerDataError == null) {
        break missingId;
      }

      id = R.id.account_refresh_layout_notify_manager;
      SmartRefreshLayout accountRefreshLayoutNotifyManager = ViewBindings.findChildViewById(rootView, id);
      if (accountRefreshLayoutNotifyManager == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_dis;
      View vDis = ViewBindings.findChildViewById(rootView, id);
      if (vDis == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new AccountActivityNotifycationManagerBinding((ConstraintLayout) rootView,
          accountNotifyManagerDataError, accountRefreshLayoutNotifyManager, customTitleBar,
          recyclerView, vDis);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
