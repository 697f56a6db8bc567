/*
 * Binds the biometric login settings layout to typed view fields: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and stores it on a new
 * instance. Binding either yields every field non-null or throws a NullPointerException that names
 * the first child it could not find, so no caller ever sees a partly filled binding.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityBiometricLoginSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemBiometric;

  @NonNull
  public final TextView tvBiometricTip;

  private AccountActivityBiometricLoginSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemBiometric, @NonNull TextView tvBiometricTip) {
    this.rootView = rootView;
    this.itemBiometric = itemBiometric;
    this.tvBiometricTip = tvBiometricTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBiometricLoginSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated standalone, so its top view gets no parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBiometricLoginSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only so the top view's layout params are
    // resolved against it. A true attachToParent therefore needs a non-null parent, because the
    // view is added to it by hand below.
    View root = inflater.inflate(R.layout.account_activity_biometric_login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBiometricLoginSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, so the
    // constructor runs only once both lookups succeed.
    missingId: {
      id = R.id.item_biometric;
      CommonListItemView itemBiometric = ViewBindings.findChildViewById(rootView, id);
      if (itemBiometric == null) {
        break missingId;
      }

      id = R.id.tv_biometric_tip;
      TextView tvBiometricTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricTip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a LinearLayout or
      // bind throws ClassCastException.
      return new AccountActivityBiometricLoginSettingBinding((LinearLayout) rootView, itemBiometric,
          tvBiometricTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
