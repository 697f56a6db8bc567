/*
 * Binds account_layout_third_login_group_view by inflating it into a parent the caller supplies
 * and holding that parent as the root. No child views are looked up, so the binding only exposes
 * the root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountLayoutThirdLoginGroupViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  private AccountLayoutThirdLoginGroupViewBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AccountLayoutThirdLoginGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, since @NonNull does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to the non-null parent.
    inflater.inflate(R.layout.account_layout_third_login_group_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountLayoutThirdLoginGroupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView is stored uncast, so after inflate, getRoot returns the caller's parent.
    return new AccountLayoutThirdLoginGroupViewBinding(rootView);
  }
}
