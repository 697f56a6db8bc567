/*
 * Holds the views of one inflated account_item_switch_account tree: the root LinearLayout and six
 * children, all in final fields so callers need no repeated lookups. Both inflate overloads
 * inflate the layout without attaching it, attach it with addView only when asked, and then hand
 * the root to bind. Callers that already hold an inflated root call bind directly. bind resolves
 * every child by ID beneath the root and constructs the binding only after all of them are found,
 * so every field of a returned instance is set.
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
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardRelativeLayout;

public final class AccountItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final RoundButton rbNow;

  /**
   * Same object as root, typed as a LinearLayout. bind casts the root itself instead of searching
   * for a child, so this field can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardRelativeLayout rootCard;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private AccountItemSwitchAccountBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivDeleteIcon, @NonNull RoundButton rbNow, @NonNull LinearLayout rootLayout,
      @NonNull CardRelativeLayout rootCard, @NonNull TextView tvMemberId,
      @NonNull TextView tvUserName, @NonNull UserAvatarView viewUserAvatar) {
    this.root = root;
    this.ivDeleteIcon = ivDeleteIcon;
    this.rbNow = rbNow;
    this.rootLayout = rootLayout;
    this.rootCard = rootCard;
    this.tvMemberId = tvMemberId;
    this.tvUserName = tvUserName;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent is used only to
    // build layout params for the root. Attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemSwitchAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_delete_icon;
      ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.rb_now;
      RoundButton rbNow = ViewBindings.findChildViewById(rootView, id);
      if (rbNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. No lookup
      // precedes it, so it cannot break out of the block.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.root_card;
      CardRelativeLayout rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // rootView is passed both as root and, through rootLayout, as the same instance a second
      // time.
      return new AccountItemSwitchAccountBinding((LinearLayout) rootView, ivDeleteIcon, rbNow,
          rootLayout, rootCard, tvMemberId, tvUserName, viewUserAvatar);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed. For example, if
    // rb_now is absent, the message names rb_now, and root_card and the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
