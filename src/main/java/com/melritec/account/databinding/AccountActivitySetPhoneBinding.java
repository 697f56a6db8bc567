/*
 * Provides typed access to the account_activity_set_phone layout, which holds an InputView, an
 * InputPhoneView, a RoundButton and a UserAgreementView under a LinearLayout root. inflate creates
 * the view tree and forwards it to bind. bind resolves all four ids in turn and builds the
 * instance only after the last one is found. The same bind path serves trees inflated elsewhere,
 * so its missing-view check covers both routes.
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
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivitySetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputInviteCode;

  @NonNull
  public final InputPhoneView inputPhone;

  @NonNull
  public final RoundButton tvNext;

  @NonNull
  public final UserAgreementView userAgreementView;

  private AccountActivitySetPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputInviteCode, @NonNull InputPhoneView inputPhone,
      @NonNull RoundButton tvNext, @NonNull UserAgreementView userAgreementView) {
    this.rootView = rootView;
    this.inputInviteCode = inputInviteCode;
    this.inputPhone = inputPhone;
    this.tvNext = tvNext;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the layout root, which bind needs; the manual
    // addView is then guarded by attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_set_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySetPhoneBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here; a missing input_phone, say, breaks out with id equal
    // to R.id.input_phone, so tv_next and user_agreement_view are not searched and the error names
    // input_phone.
    int id;
    missingId: {
      id = R.id.input_invite_code;
      InputView inputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inputInviteCode == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputPhoneView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      UserAgreementView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AccountActivitySetPhoneBinding((LinearLayout) rootView, inputInviteCode, inputPhone,
          tvNext, userAgreementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
