/*
 * Holds typed references to the sort row and the list of the holdgroup setting layout. The holder
 * is built from a fresh inflation or, through bind, from a root the caller already has. Both views
 * are required: bind throws if either is absent, and otherwise casts the root to RelativeLayout.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityHoldgroupSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonListItemView sortItem;

  @NonNull
  public final RecyclerView list;

  private AccountActivityHoldgroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonListItemView sortItem, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.sortItem = sortItem;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityHoldgroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so layout params declared on it in XML are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityHoldgroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_holdgroup_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityHoldgroupSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The sort row is checked before the list, so if both are missing the message names
      // item_hold_sort.
      id = R.id.item_hold_sort;
      CommonListItemView sortItem = ViewBindings.findChildViewById(rootView, id);
      if (sortItem == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong root type therefore shows up as
      // a ClassCastException here rather than as the missing-view error.
      return new AccountActivityHoldgroupSettingBinding((RelativeLayout) rootView, sortItem, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
