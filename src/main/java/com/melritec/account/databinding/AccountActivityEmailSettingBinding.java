/*
 * Binds the email settings layout to its two list items, one found under item_change and one under
 * item_check. inflate creates the tree, attaches it only if asked, and passes the root to bind.
 * bind returns an instance only when both items exist and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class AccountActivityEmailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemChange;

  @NonNull
  public final CommonListItemView itemCheck;

  private AccountActivityEmailSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemChange, @NonNull CommonListItemView itemCheck) {
    this.rootView = rootView;
    this.itemChange = itemChange;
    this.itemCheck = itemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityEmailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_email_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityEmailSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // Lookups run in order, so if both items are missing the message names item_change.
    missingId: {
      id = R.id.item_change;
      CommonListItemView itemChange = ViewBindings.findChildViewById(rootView, id);
      if (itemChange == null) {
        break missingId;
      }

      id = R.id.item_check;
      CommonListItemView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, since it is cast without a check.
      return new AccountActivityEmailSettingBinding((LinearLayout) rootView, itemChange, itemCheck);
    }
    // Resolves the int ID to its resource name for the message; an unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
