/*
 * Binds the account user-settings layout, a LinearLayout holding two AccountListItemView rows, to
 * typed fields. inflate builds the layout and calls bind. bind finds both rows by id, help service
 * first, and throws naming the first one that is absent. The root also serves as the container
 * field.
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
import com.melritec.account.ui.AccountListItemView;

public final class LayoutAccountUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AccountListItemView helpService;

  @NonNull
  public final AccountListItemView setting;

  @NonNull
  public final LinearLayout container;

  private LayoutAccountUserSettingBinding(@NonNull LinearLayout root,
      @NonNull AccountListItemView helpService, @NonNull AccountListItemView setting,
      @NonNull LinearLayout container) {
    this.root = root;
    this.helpService = helpService;
    this.setting = setting;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the addView step, so the value
    // returned is the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_account_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserSettingBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break from missingId leaves the missing view's id here for
    // the error message.
    int id;
    missingId: {
      id = R.id.item_help_service;
      AccountListItemView helpService = ViewBindings.findChildViewById(rootView, id);
      if (helpService == null) {
        break missingId;
      }

      id = R.id.item_setting;
      AccountListItemView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The container is the root itself, cast only after both lookups. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutAccountUserSettingBinding((LinearLayout) rootView, helpService, setting,
          container);
    }
    // If item_help_service is absent, the first check breaks out with id still set to that id. The
    // message then names it, and item_setting is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
