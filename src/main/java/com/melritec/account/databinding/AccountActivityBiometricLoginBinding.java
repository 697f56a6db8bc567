/*
 * Binds the account_activity_biometric_login layout to typed fields: six views found by id plus
 * container, which is the LinearLayout root itself. inflate builds the view tree and hands its
 * root to bind. bind fills the fields in a fixed order and throws with the resource name of the
 * first id it cannot find. Since container and getRoot return the same object, changes made
 * through either one affect the whole layout.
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

public final class AccountActivityBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBioType;

  /**
   * Not looked up by id; bind assigns the root here, so this field and getRoot always refer to one
   * instance.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBioTip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  private AccountActivityBiometricLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBioType, @NonNull LinearLayout container, @NonNull TextView tvAccount,
      @NonNull TextView tvBioTip, @NonNull TextView tvNickname, @NonNull TextView tvOther,
      @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.ivBioType = ivBioType;
    this.container = container;
    this.tvAccount = tvAccount;
    this.tvBioTip = tvBioTip;
    this.tvNickname = tvNickname;
    this.tvOther = tvOther;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.account_activity_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBiometricLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; the container step does not change it, since that step
    // performs no lookup.
    int id;
    missingId: {
      // Searched first, so a missing iv_bio_type is reported even if later ids are also absent.
      id = R.id.iv_bio_type;
      ImageView ivBioType = ViewBindings.findChildViewById(rootView, id);
      if (ivBioType == null) {
        break missingId;
      }

      // The root layout itself doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // Resumes the id lookups after container; for example, a missing tv_nickname with every
      // other view present leaves id at R.id.tv_nickname, and that id is the one named.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bio_tip;
      TextView tvBioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBioTip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }

      // rootView is cast again here and, like container, must be a LinearLayout; the constructor
      // arguments follow the field order.
      return new AccountActivityBiometricLoginBinding((LinearLayout) rootView, ivBioType, container,
          tvAccount, tvBioTip, tvNickname, tvOther, viewUserAvatar);
    }
    // getResourceName yields the package:type/entry form of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
