/*
 * Holds typed references to the avatar image and selection image of the
 * account_view_item_default_avatar layout, whose root is a RelativeLayout. Both inflate overloads
 * end in bind, which looks up each child by id and throws if either is absent, so a returned
 * binding always has every field set.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class AccountViewItemDefaultAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView selectImage;

  private AccountViewItemDefaultAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountViewItemDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountViewItemDefaultAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_view_item_default_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountViewItemDefaultAvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches only below rootView, so an id on the root itself would not be
      // found.
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only when iv_avatar exists; if iv_select is then missing, id already names
      // iv_select for the error below.
      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AccountViewItemDefaultAvatarBinding((RelativeLayout) rootView, avatarImage,
          selectImage);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
