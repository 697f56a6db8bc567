/*
 * Binds the wealth_include_layout_second_verify_trade_pwd layout, a LinearLayout root with one
 * RoundButton. bind finds the button by id and reuses the root as the rootContainer field. If the
 * button is absent, it throws a NullPointerException naming bt_verify_trade_pwd.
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

public final class WealthIncludeLayoutSecondVerifyTradePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btVerifyTradePwd;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private WealthIncludeLayoutSecondVerifyTradePwdBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btVerifyTradePwd, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.btVerifyTradePwd = btVerifyTradePwd;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTradePwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTradePwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; layout params come from parent, while
    // attaching waits for the explicit addView.
    View root = inflater.inflate(R.layout.wealth_include_layout_second_verify_trade_pwd, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTradePwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports bt_verify_trade_pwd.
      id = R.id.bt_verify_trade_pwd;
      RoundButton btVerifyTradePwd = ViewBindings.findChildViewById(rootView, id);
      if (btVerifyTradePwd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error below.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new WealthIncludeLayoutSecondVerifyTradePwdBinding((LinearLayout) rootView,
          btVerifyTradePwd, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
