/*
 * Binds the password check screen: a password edit field, an input view, a forget-password text, a
 * next button and a keyboard container. inflate builds the tree without attaching it, attaches it
 * by hand if asked, and then hands the root to bind. bind looks up the children in a fixed order
 * and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first ID it could not find. The top view is exposed twice,
 * through getRoot and the public root field.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.keyboard.TradePwdKeyboardContainer;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.PasswordEditText2;

public final class AccountActivityCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText2 codeEditText;

  @NonNull
  public final InputView inputPassword;

  /**
   * Same object as rootView: bind passes the cast top view for both, since the layout's root
   * itself carries this role.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final RoundButton tvNext;

  @NonNull
  public final TradePwdKeyboardContainer viewKeyboard;

  private AccountActivityCheckPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText2 codeEditText, @NonNull InputView inputPassword,
      @NonNull LinearLayout root, @NonNull TextView tvForgetPassword, @NonNull RoundButton tvNext,
      @NonNull TradePwdKeyboardContainer viewKeyboard) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.inputPassword = inputPassword;
    this.root = root;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityCheckPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    missingId: {
      // The codeEditText field is found under the ID code_edit_text2; renaming either the field's
      // ID in the layout or this lookup alone makes bind throw here.
      id = R.id.code_edit_text2;
      PasswordEditText2 codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.input_password;
      InputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // No lookup is needed because this is the top view itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor below means all five children were found.
      id = R.id.view_keyboard;
      TradePwdKeyboardContainer viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      return new AccountActivityCheckPasswordBinding((LinearLayout) rootView, codeEditText,
          inputPassword, root, tvForgetPassword, tvNext, viewKeyboard);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
