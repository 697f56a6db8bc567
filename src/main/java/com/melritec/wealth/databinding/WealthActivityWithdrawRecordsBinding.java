/*
 * Wraps the withdrawal-records screen's inflated layout so its five child views can be used
 * directly as typed fields. Callers reach it through one of the two inflate methods or through
 * bind on a view they already have. Both inflate paths end in bind, which looks up each required
 * view by id and builds the binding only when all five are present. If any view is missing, bind
 * throws a NullPointerException naming the resource of the first missing id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The withdrawal records: a title bar over the pulled and paged list, with its empty and error views.
 */
public final class WealthActivityWithdrawRecordsBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DataEmptyView2 emptyView;

  @NonNull
  public final DataErrorView errorView;

  private WealthActivityWithdrawRecordsBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull DataEmptyView2 emptyView, @NonNull DataErrorView errorView) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the inflater returns the layout's own
    // root rather than the parent. bind needs that root, and the view is then added by hand below.
    View root = inflater.inflate(R.layout.wealth_activity_withdraw_records, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityWithdrawRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the missing view. For
    // example, if refresh_layout is absent, the error names R.id.refresh_layout and the later
    // views are never searched.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_view;
      DataEmptyView2 emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.error_view;
      DataErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new WealthActivityWithdrawRecordsBinding((LinearLayout) rootView, customTitleBar, refreshLayout, recyclerView, emptyView, errorView);
    }
    // The numeric id is turned into its resource name so the exception message says which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
