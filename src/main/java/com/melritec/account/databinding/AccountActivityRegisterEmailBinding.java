/*
 * Binds the account_activity_register_email layout, which needs three children: an agreement view,
 * an email input and a next button. inflate builds the tree and calls bind, which looks each one
 * up by id and throws a NullPointerException naming the first absent one; otherwise the private
 * constructor stores them with the root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.ui.UserAgreementView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the account_user_agreement_view id even though the field is named userAgreement, so
   * renaming that id in the layout breaks this lookup.
   */
  @NonNull
  public final UserAgreementView userAgreement;

  @NonNull
  public final InputView inputEmail;

  @NonNull
  public final RoundButton tvNext;

  private AccountActivityRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull UserAgreementView userAgreement, @NonNull InputView inputEmail,
      @NonNull RoundButton tvNext) {
    this.rootView = rootView;
    this.userAgreement = userAgreement;
    this.inputEmail = inputEmail;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_activity_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityRegisterEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.account_user_agreement_view;
      UserAgreementView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.input_email;
      InputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so missing children are reported
      // before a wrong root type.
      return new AccountActivityRegisterEmailBinding((LinearLayout) rootView, userAgreement,
          inputEmail, tvNext);
    }
    // For example, a missing tv_next yields a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
