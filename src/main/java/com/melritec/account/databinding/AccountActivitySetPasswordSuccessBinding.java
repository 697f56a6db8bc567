/*
 * Holds typed references to the account_activity_set_password_success layout: its LinearLayout
 * root, a CustomTitleBar and a RoundButton. inflate builds the tree and passes its root to bind.
 * bind finds both children by id before calling the private constructor, and throws if either is
 * absent.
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
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivitySetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RoundButton tvRelogin;

  private AccountActivitySetPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RoundButton tvRelogin) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.tvRelogin = tvRelogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySetPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the layout's own view; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.account_activity_set_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySetPasswordSuccessBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so if custom_title_bar is found and tv_relogin is not, the message
    // reports tv_relogin.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_relogin;
      RoundButton tvRelogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRelogin == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new AccountActivitySetPasswordSuccessBinding((LinearLayout) rootView, customTitleBar,
          tvRelogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
