/*
 * Binds the account_activity_user_info layout, a LinearLayout root, to ten typed child views: a
 * title bar, three CommonListItemView rows, two RelativeLayout rows, an ImageView, a TextView, a
 * UserAvatarView and a plain View. inflate builds the tree and passes its root to bind, which
 * resolves each child by ID in a fixed order and builds an instance only when all ten exist. The
 * first missing ID stops the search and is named in the thrown exception.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;

public final class AccountActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under account_no_div.
   */
  @NonNull
  public final View accountNoDivider;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CommonListItemView intro;

  @NonNull
  public final CommonListItemView nickname;

  @NonNull
  public final CommonListItemView persona;

  @NonNull
  public final ImageView chevronIcon;

  /**
   * Bound from rl_account_no; several field names here differ from their IDs, so search the layout
   * by ID, not by field name.
   */
  @NonNull
  public final RelativeLayout accountNoRow;

  @NonNull
  public final RelativeLayout avatarRow;

  @NonNull
  public final TextView accountNoText;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Private; bind is the only caller and passes views in field declaration order.
   */
  private AccountActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View accountNoDivider, @NonNull CustomTitleBar customTitleBar,
      @NonNull CommonListItemView intro, @NonNull CommonListItemView nickname,
      @NonNull CommonListItemView persona, @NonNull ImageView chevronIcon,
      @NonNull RelativeLayout accountNoRow, @NonNull RelativeLayout avatarRow,
      @NonNull TextView accountNoText, @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.accountNoDivider = accountNoDivider;
    this.customTitleBar = customTitleBar;
    this.intro = intro;
    this.nickname = nickname;
    this.persona = persona;
    this.chevronIcon = chevronIcon;
    this.accountNoRow = accountNoRow;
    this.avatarRow = avatarRow;
    this.accountNoText = accountNoText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.account_activity_user_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID; a break from any of them skips the return and
    // carries the current id to the error path.
    missingId: {
      id = R.id.account_no_div;
      View accountNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountNoDivider == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      // findChildViewById is generic, so a view of the wrong class under custom_title_bar throws
      // ClassCastException at this assignment rather than returning null.
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.item_intro;
      CommonListItemView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      CommonListItemView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.item_persona;
      CommonListItemView persona = ViewBindings.findChildViewById(rootView, id);
      if (persona == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      // Example: a layout without iv_chevron but with every other ID passes the five earlier
      // checks, breaks here, and the exception names id/iv_chevron.
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.rl_account_no;
      RelativeLayout accountNoRow = ViewBindings.findChildViewById(rootView, id);
      if (accountNoRow == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout avatarRow = ViewBindings.findChildViewById(rootView, id);
      if (avatarRow == null) {
        break missingId;
      }

      id = R.id.tv_phillip_account;
      TextView accountNoText = ViewBindings.findChildViewById(rootView, id);
      if (accountNoText == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AccountActivityUserInfoBinding((LinearLayout) rootView, accountNoDivider,
          customTitleBar, intro, nickname, persona, chevronIcon, accountNoRow, avatarRow,
          accountNoText, userAvatar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
