/*
 * Binds the view_user_avatar layout, which holds a UserAvatarImageView for the main image and a
 * ShapeableImageView under iv_cert_official. inflateInto adds the inflated views to a parent
 * supplied by the caller and binds that parent, so the parent becomes the root. bind looks up
 * iv_avatar_main, then iv_cert_official, and throws a NullPointerException naming the first absent
 * id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.R;
import com.melritec.common.uiLib.UserAvatarImageView;

public final class ViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UserAvatarImageView avatarImage;

  @NonNull
  public final ShapeableImageView certOfficialImage;

  private ViewUserAvatarBinding(@NonNull View rootView, @NonNull UserAvatarImageView avatarImage,
      @NonNull ShapeableImageView certOfficialImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.certOfficialImage = certOfficialImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout directly into the given parent and binds the parent as root.
   *
   * @param inflater the inflater used to inflate the layout.
   * @param parent the parent view group.
   */
  @NonNull
  public static ViewUserAvatarBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, so bind then searches for
    // the children under parent itself.
    inflater.inflate(R.layout.view_user_avatar, parent);

    return bind(parent);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar_main;
      UserAvatarImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_cert_official;
      ShapeableImageView certOfficialImage = ViewBindings.findChildViewById(rootView, id);
      if (certOfficialImage == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast. Any view containing both children can
      // therefore be bound without a ClassCastException.
      return new ViewUserAvatarBinding(rootView, avatarImage, certOfficialImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
