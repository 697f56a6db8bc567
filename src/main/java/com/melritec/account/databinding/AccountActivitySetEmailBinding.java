/*
 * Wraps the account_activity_set_email layout, whose root is a LinearLayout holding an InputView
 * and a RoundButton. inflate creates the tree and hands it to bind, which requires both ids to be
 * present before building the instance.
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

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivitySetEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final RoundButton tvNext;

  private AccountActivitySetEmailBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputView, @NonNull RoundButton tvNext) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs; the optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_activity_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySetEmailBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names whichever view failed first; if input_view is
    // missing, tv_next is not searched at all.
    int id;
    missingId: {
      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new AccountActivitySetEmailBinding((LinearLayout) rootView, inputView, tvNext);
    }
    // Reached only by a break; it converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
