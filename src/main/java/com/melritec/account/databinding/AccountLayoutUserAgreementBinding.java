/*
 * Wraps the four views of the account_layout_user_agreement layout (a CheckBox, two FrameLayouts
 * and a TextView) as public final fields. bind finds them by ID under a root and throws a
 * NullPointerException naming the first ID it cannot find. inflate adds the layout's views to a
 * caller's parent and binds that parent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountLayoutUserAgreementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox accountCheckbox;

  /**
   * Looked up by R.id.fl_cb.
   */
  @NonNull
  public final FrameLayout checkboxFrame;

  /**
   * Looked up by R.id.fl_read.
   */
  @NonNull
  public final FrameLayout readFrame;

  /**
   * Looked up by R.id.tv_read_agreed.
   */
  @NonNull
  public final TextView readAgreedText;

  private AccountLayoutUserAgreementBinding(@NonNull View rootView,
      @NonNull CheckBox accountCheckbox, @NonNull FrameLayout checkboxFrame,
      @NonNull FrameLayout readFrame, @NonNull TextView readAgreedText) {
    this.rootView = rootView;
    this.accountCheckbox = accountCheckbox;
    this.checkboxFrame = checkboxFrame;
    this.readFrame = readFrame;
    this.readAgreedText = readAgreedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayoutUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the first ID that was not found.
    // For example, a missing fl_read stops the search before tv_read_agreed is tried.
    missingId: {
      id = R.id.account_checkbox;
      CheckBox accountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accountCheckbox == null) {
        break missingId;
      }

      id = R.id.fl_cb;
      FrameLayout checkboxFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFrame == null) {
        break missingId;
      }

      id = R.id.fl_read;
      FrameLayout readFrame = ViewBindings.findChildViewById(rootView, id);
      if (readFrame == null) {
        break missingId;
      }

      id = R.id.tv_read_agreed;
      TextView readAgreedText = ViewBindings.findChildViewById(rootView, id);
      if (readAgreedText == null) {
        break missingId;
      }

      return new AccountLayoutUserAgreementBinding(rootView, accountCheckbox, checkboxFrame,
          readFrame, readAgreedText);
    }
    // Converts the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountLayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate attaches the layout's views straight into parent and then binds parent as the root,
    // so a null parent cannot be used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.account_layout_user_agreement, parent);
    return bind(parent);
  }
}
