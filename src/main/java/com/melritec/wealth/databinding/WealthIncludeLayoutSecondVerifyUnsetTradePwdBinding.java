/*
 * Binds the wealth_include_layout_second_verify_unset_trade_pwd layout, a LinearLayout root with
 * one RoundButton. bind finds the button by id, stores the root both as rootView and as
 * rootContainer, and otherwise throws a NullPointerException naming bt_set_trade_pwd.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btSetTradePwd;

  /**
   * Always refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btSetTradePwd, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.btSetTradePwd = btSetTradePwd;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; parent supplies the root's layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.wealth_include_layout_second_verify_unset_trade_pwd,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // As the only lookup, a null result here always produces a message naming bt_set_trade_pwd.
      id = R.id.bt_set_trade_pwd;
      RoundButton btSetTradePwd = ViewBindings.findChildViewById(rootView, id);
      if (btSetTradePwd == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new WealthIncludeLayoutSecondVerifyUnsetTradePwdBinding((LinearLayout) rootView,
          btSetTradePwd, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
