/*
 * Binds the capital_account_header layout, a LinearLayout with an account logo image and an
 * account name text view. The contentLayout field is not looked up but is the root itself, so
 * contentLayout and getRoot refer to one view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class CapitalAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountLogo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView accountName;

  private CapitalAccountHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountLogo, @NonNull LinearLayout contentLayout,
      @NonNull TextView accountName) {
    this.rootView = rootView;
    this.accountLogo = accountLogo;
    this.contentLayout = contentLayout;
    this.accountName = accountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapitalAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapitalAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capital_account_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapitalAccountHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_account_logo;
      ImageView accountLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogo == null) {
        break missingId;
      }

      // This is a cast, not a search, so no id is assigned here and a failure surfaces as
      // ClassCastException rather than the missing-view error; id still holds iv_account_logo
      // until the next lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      // If this lookup fails, id is tv_account_name, so the error names that view.
      if (accountName == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object that was stored in contentLayout
      // above.
      return new CapitalAccountHeaderBinding((LinearLayout) rootView, accountLogo, contentLayout,
          accountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
