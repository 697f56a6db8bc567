/*
 * Binds the notification-list layout, rooted in a LinearLayout, to typed references for its error
 * view, refresh layout, title bar and list. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds every child by id and either returns a complete instance or throws,
 * naming the first id it could not find.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AccountActivityNotifycationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataErrorView accountNotifyListError;

  @NonNull
  public final SmartRefreshLayout accountRefreshLayoutNotify;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private AccountActivityNotifycationListBinding(@NonNull LinearLayout rootView,
      @NonNull DataErrorView accountNotifyListError,
      @NonNull SmartRefreshLayout accountRefreshLayoutNotify,
      @NonNull CustomTitleBar customTitleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.accountNotifyListError = accountNotifyListError;
    this.accountRefreshLayoutNotify = accountRefreshLayoutNotify;
    this.customTitleBar = customTitleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNotifycationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNotifycationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated root rather than the parent, so bind
    // searches the layout itself; the parent only supplies layout params. With attachToParent true
    // and a null parent, the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.account_activity_notifycation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNotifycationListBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // A break skips the return and reaches the throw with id holding the failed lookup. If the
    // refresh layout and the list are both missing, the refresh layout is named because it is
    // checked first.
    missingId: {
      id = R.id.account_notify_list_error;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the declared type.
      DataErrorView accountNotifyListError = ViewBindings.findChildViewById(rootView, id);
      if (accountNotifyListError == null) {
        break missingId;
      }

      id = R.id.account_refreshLayout_notify;
      SmartRefreshLayout accountRefreshLayoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (accountRefreshLayoutNotify == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AccountActivityNotifycationListBinding((LinearLayout) rootView,
          accountNotifyListError, accountRefreshLayoutNotify, customTitleBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
