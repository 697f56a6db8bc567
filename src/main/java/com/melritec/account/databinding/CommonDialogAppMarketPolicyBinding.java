/*
 * Binds the common_dialog_app_market_policy layout, whose only view is its TextView root, exposed
 * both through getRoot and as policyText.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class CommonDialogAppMarketPolicyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView policyText;

  private CommonDialogAppMarketPolicyBinding(@NonNull TextView rootView,
      @NonNull TextView policyText) {
    this.rootView = rootView;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogAppMarketPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogAppMarketPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_dialog_app_market_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogAppMarketPolicyBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this explicit check keeps both fields from being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching means a root that is not a TextView throws ClassCastException.
    TextView policyText = (TextView) rootView;

    return new CommonDialogAppMarketPolicyBinding((TextView) rootView, policyText);
  }
}
