/*
 * Binds the account_activity_used_phone_modify layout, a FrameLayout root holding an EditText and
 * an ImageView, to typed fields; inflate builds the tree, and bind resolves both views and throws
 * on the first missing one.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountActivityUsedPhoneModifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView inputClear;

  private AccountActivityUsedPhoneModifyBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editInput, @NonNull ImageView inputClear) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.inputClear = inputClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityUsedPhoneModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityUsedPhoneModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.account_activity_used_phone_modify, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityUsedPhoneModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      // Typed through the generic return of findChildViewById, so a view under et_input that is
      // not an EditText throws ClassCastException at this assignment.
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_input_clear;
      // Checked after et_input, so when both are missing only et_input is reported.
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AccountActivityUsedPhoneModifyBinding((FrameLayout) rootView, editInput,
          inputClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
