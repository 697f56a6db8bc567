/*
 * Binds the account_activity_nick_name_warning layout, whose root is a RelativeLayout, to a title
 * bar, a RoundButton and two text views. inflate builds the tree and calls bind. bind checks four
 * ids in order and throws with the resource name of the first one it cannot find.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityNickNameWarningBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type. The cast in bind fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * This button is found under the id tv_modify. That id, not the field name, appears in the error
   * if it is missing.
   */
  @NonNull
  public final RoundButton modifyButton;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView tipText;

  private AccountActivityNickNameWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RoundButton modifyButton,
      @NonNull TextView nickNameText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.modifyButton = modifyButton;
    this.nickNameText = nickNameText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNickNameWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNickNameWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_nick_name_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNickNameWarningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable. If tv_modify points to a view that is
      // not a RoundButton, the assignment fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.tv_modify;
      RoundButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new AccountActivityNickNameWarningBinding((RelativeLayout) rootView, customTitleBar,
          modifyButton, nickNameText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
