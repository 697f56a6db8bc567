/*
 * Gives typed access to the skin setting screen: the follow-system, black and white list items,
 * the two preview images, the two radio buttons and a frame container. The inflate calls build the
 * tree from the layout and pass it to bind. bind looks up each of the eight children by id in
 * order and calls the private constructor only if all exist; the first one missing ends bind with
 * a NullPointerException naming its resource.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivitySkinSettingBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout and getRoot hands out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUserSetting;

  @NonNull
  public final CommonListItemView itemBlack;

  @NonNull
  public final CommonListItemView itemFollowSystem;

  @NonNull
  public final CommonListItemView itemWhite;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivWhite;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbWhite;

  /**
   * Reached only from bind, so every field holds a view that was found.
   */
  private AccountActivitySkinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUserSetting, @NonNull CommonListItemView itemBlack,
      @NonNull CommonListItemView itemFollowSystem, @NonNull CommonListItemView itemWhite,
      @NonNull ImageView ivBlack, @NonNull ImageView ivWhite, @NonNull RadioButton rbBlack,
      @NonNull RadioButton rbWhite) {
    this.rootView = rootView;
    this.flUserSetting = flUserSetting;
    this.itemBlack = itemBlack;
    this.itemFollowSystem = itemFollowSystem;
    this.itemWhite = itemWhite;
    this.ivBlack = ivBlack;
    this.ivWhite = ivWhite;
    this.rbBlack = rbBlack;
    this.rbWhite = rbWhite;
  }

  /**
   * Inflates detached with no parent; the caller decides where the root goes.
   */
  @NonNull
  public static AccountActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root, which bind needs.
    // Attaching happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySkinSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the missing view.
    int id;
    // A failed lookup breaks to the code after this block; only a full set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.fl_user_setting;
      FrameLayout flUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (flUserSetting == null) {
        break missingId;
      }

      id = R.id.item_black;
      CommonListItemView itemBlack = ViewBindings.findChildViewById(rootView, id);
      if (itemBlack == null) {
        break missingId;
      }

      id = R.id.item_follow_system;
      CommonListItemView itemFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowSystem == null) {
        break missingId;
      }

      id = R.id.item_white;
      CommonListItemView itemWhite = ViewBindings.findChildViewById(rootView, id);
      if (itemWhite == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_white;
      ImageView ivWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivWhite == null) {
        break missingId;
      }

      id = R.id.rb_black;
      RadioButton rbBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbBlack == null) {
        break missingId;
      }

      id = R.id.rb_white;
      RadioButton rbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AccountActivitySkinSettingBinding((LinearLayout) rootView, flUserSetting, itemBlack,
          itemFollowSystem, itemWhite, ivBlack, ivWhite, rbBlack, rbWhite);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
