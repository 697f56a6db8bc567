/*
 * Binds the account_activity_phone_bound layout: a CustomTitleBar, an ImageView, a RoundButton and
 * four TextViews under a LinearLayout root. Callers get an instance either from an inflate
 * overload, which builds the tree and delegates to bind, or from bind on an existing tree. bind
 * resolves all seven children by id before constructing anything, so an instance never holds only
 * some of its views. Every field is final and NonNull.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityPhoneBoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RoundButton switchButton;

  /**
   * bind assigns the view found for rb_switch_phone here, so that view must be a TextView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView switchPhoneText;

  @NonNull
  public final TextView errorTipText;

  @NonNull
  public final TextView newTitleText;

  @NonNull
  public final TextView switchTipText;

  private AccountActivityPhoneBoundBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull ImageView logoImage,
      @NonNull RoundButton switchButton, @NonNull TextView switchPhoneText,
      @NonNull TextView errorTipText, @NonNull TextView newTitleText,
      @NonNull TextView switchTipText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.logoImage = logoImage;
    this.switchButton = switchButton;
    this.switchPhoneText = switchPhoneText;
    this.errorTipText = errorTipText;
    this.newTitleText = newTitleText;
    this.switchTipText = switchTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPhoneBoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached tree the caller must place itself,
    // for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPhoneBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root; attachment, when asked
    // for, happens through addView.
    View root = inflater.inflate(R.layout.account_activity_phone_bound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPhoneBoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order from custom_title_bar to tv_switch_tip, and the first null breaks
    // out with id still holding that view's id. With iv_main_logo and tv_error_tip both absent,
    // the error names iv_main_logo.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rb_switch;
      RoundButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.rb_switch_phone;
      TextView switchPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView errorTipText = ViewBindings.findChildViewById(rootView, id);
      if (errorTipText == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView newTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newTitleText == null) {
        break missingId;
      }

      id = R.id.tv_switch_tip;
      TextView switchTipText = ViewBindings.findChildViewById(rootView, id);
      if (switchTipText == null) {
        break missingId;
      }

      // All seven children are non-null here; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new AccountActivityPhoneBoundBinding((LinearLayout) rootView, titleBar, logoImage,
          switchButton, switchPhoneText, errorTipText, newTitleText, switchTipText);
    }
    // Only reached through a break, so id is always one of the seven looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
