/*
 * Binds the account_activity_set_trade_password layout: two InputView fields, a RoundButton and a
 * TradePwdKeyboardContainer, all found under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind looks up the four ids in order and calls the private constructor only
 * once each is found, throwing otherwise. Callers holding an already inflated tree can call bind
 * directly and get the same check.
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
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.keyboard.TradePwdKeyboardContainer;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivitySetTradePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final InputView inputPasswordAgain;

  @NonNull
  public final RoundButton tvConfirm;

  @NonNull
  public final TradePwdKeyboardContainer viewKeyboard;

  /**
   * Private, so instances come only from bind with every view present.
   */
  private AccountActivitySetTradePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputPassword, @NonNull InputView inputPasswordAgain,
      @NonNull RoundButton tvConfirm, @NonNull TradePwdKeyboardContainer viewKeyboard) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.inputPasswordAgain = inputPasswordAgain;
    this.tvConfirm = tvConfirm;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySetTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySetTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params while keeping the return value the
    // layout root; when attachToParent is set the root is added by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.account_activity_set_trade_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySetTradePasswordBinding bind(@NonNull View rootView) {
    // The id of the current lookup; when view_keyboard alone is missing, the block exits after
    // three successful lookups with id still R.id.view_keyboard, and that is the name reported.
    int id;
    missingId: {
      id = R.id.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_again;
      InputView inputPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      TradePwdKeyboardContainer viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      return new AccountActivitySetTradePasswordBinding((LinearLayout) rootView, inputPassword,
          inputPasswordAgain, tvConfirm, viewKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name obtained from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
