/*
 * Binds the account_layout_third_party_login_view layout. bind looks up two ImageViews and a
 * RoundButton by ID under a root view and keeps them in public final fields. inflate adds the
 * layout's views to a caller's parent and then binds that parent, so getRoot returns the caller's
 * container rather than a view created from the layout.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountLayoutThirdPartyLoginViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RoundButton rbLastLogin;

  private AccountLayoutThirdPartyLoginViewBinding(@NonNull View rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivTriangle, @NonNull RoundButton rbLastLogin) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTriangle = ivTriangle;
    this.rbLastLogin = rbLastLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutThirdPartyLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // required view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rb_last_login;
      RoundButton rbLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (rbLastLogin == null) {
        break missingId;
      }

      return new AccountLayoutThirdPartyLoginViewBinding(rootView, ivImg, ivTriangle,
          rbLastLogin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountLayoutThirdPartyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflate attaches the layout's views directly to it and then
    // binds the parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.account_layout_third_party_login_view, parent);
    return bind(parent);
  }
}
