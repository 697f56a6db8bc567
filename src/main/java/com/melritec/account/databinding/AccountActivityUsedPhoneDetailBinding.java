/*
 * Binds the account_activity_used_phone_detail layout, a LinearLayout root with four
 * CommonListItemView rows, to typed fields. inflate builds the tree and hands its root to bind,
 * which looks up each row by ID in turn and builds an instance only when all four exist. The first
 * missing ID ends the search with an exception naming that ID.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityUsedPhoneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView deviceLastTime;

  @NonNull
  public final CommonListItemView deviceModel;

  @NonNull
  public final CommonListItemView deviceName;

  @NonNull
  public final CommonListItemView deviceUseTime;

  /**
   * Private, so instances come only from bind, whose argument order matches the field order: last
   * time, model, name, use time.
   */
  private AccountActivityUsedPhoneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView deviceLastTime, @NonNull CommonListItemView deviceModel,
      @NonNull CommonListItemView deviceName, @NonNull CommonListItemView deviceUseTime) {
    this.rootView = rootView;
    this.deviceLastTime = deviceLastTime;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.deviceUseTime = deviceUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUsedPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUsedPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.account_activity_used_phone_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUsedPhoneDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can name the ID that failed.
    int id;
    missingId: {
      id = R.id.item_device_last_time;
      // Each lookup searches all views below rootView; if item_device_last_time were absent, id
      // would still equal it at the break, and the message would end in id/item_device_last_time.
      CommonListItemView deviceLastTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceLastTime == null) {
        break missingId;
      }

      id = R.id.item_device_model;
      CommonListItemView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      CommonListItemView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.item_device_use_time;
      CommonListItemView deviceUseTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceUseTime == null) {
        break missingId;
      }

      return new AccountActivityUsedPhoneDetailBinding((LinearLayout) rootView, deviceLastTime,
          deviceModel, deviceName, deviceUseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
