/*
 * Binds the eleven views of the account_activity_user_setting_guide layout, under a RelativeLayout
 * root, to typed fields. The inflate methods inflate that layout and pass the root to bind. bind
 * fetches each view by id, stops at the first missing one, and otherwise hands all eleven to the
 * private constructor. Callers reach the widgets through the public final fields, and the root
 * through getRoot, which is typed as RelativeLayout rather than plain View.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityUserSettingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton doneButton;

  @NonNull
  public final SilentCheckBox checkBox;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final RelativeLayout nickEditLayout;

  @NonNull
  public final TextView avatarEditText;

  @NonNull
  public final TextView checkTipText;

  @NonNull
  public final TextView nickEditTipText;

  @NonNull
  public final TextView nickTipText;

  /**
   * Looked up last, under id view_user_avatar, so it is checked only after all ten other views
   * were found.
   */
  @NonNull
  public final UserAvatarView avatarView;

  private AccountActivityUserSettingGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton doneButton, @NonNull SilentCheckBox checkBox,
      @NonNull CustomTitleBar titleBar, @NonNull EditText nickEdit,
      @NonNull LinearLayout checkboxLayout, @NonNull RelativeLayout nickEditLayout,
      @NonNull TextView avatarEditText, @NonNull TextView checkTipText,
      @NonNull TextView nickEditTipText, @NonNull TextView nickTipText,
      @NonNull UserAvatarView avatarView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.checkBox = checkBox;
    this.titleBar = titleBar;
    this.nickEdit = nickEdit;
    this.checkboxLayout = checkboxLayout;
    this.nickEditLayout = nickEditLayout;
    this.avatarEditText = avatarEditText;
    this.checkTipText = checkTipText;
    this.nickEditTipText = nickEditTipText;
    this.nickTipText = nickTipText;
    this.avatarView = avatarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUserSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUserSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done by hand below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_user_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUserSettingGuideBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the alphabetical order of their ids, so when several views are
    // missing the exception names the one whose id sorts first. id keeps the value of the lookup
    // that failed.
    missingId: {
      id = R.id.btn_done;
      RoundButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SilentCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText nickEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickEdit == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.rl_nick_edit;
      RelativeLayout nickEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_avatar_edit;
      TextView avatarEditText = ViewBindings.findChildViewById(rootView, id);
      if (avatarEditText == null) {
        break missingId;
      }

      id = R.id.tv_check_tip;
      TextView checkTipText = ViewBindings.findChildViewById(rootView, id);
      if (checkTipText == null) {
        break missingId;
      }

      id = R.id.tv_nick_edit_tip;
      TextView nickEditTipText = ViewBindings.findChildViewById(rootView, id);
      if (nickEditTipText == null) {
        break missingId;
      }

      id = R.id.tv_nick_tip;
      TextView nickTipText = ViewBindings.findChildViewById(rootView, id);
      if (nickTipText == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new AccountActivityUserSettingGuideBinding((RelativeLayout) rootView, doneButton,
          checkBox, titleBar, nickEdit, checkboxLayout, nickEditLayout, avatarEditText,
          checkTipText, nickEditTipText, nickTipText, avatarView);
    }
    // getResourceName gives the full package:type/entry form, so a missing et_nick is reported
    // with its id/et_nick name in the message. The failure surfaces as a NullPointerException
    // rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
