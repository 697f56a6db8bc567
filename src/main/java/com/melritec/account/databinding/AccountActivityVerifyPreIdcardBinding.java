/*
 * Binds the seven views of the account_activity_verify_pre_idcard layout, under a LinearLayout
 * root, to public final fields. These include the id card input, the vendor layout, logo, arrow
 * and vendor text, and a contact text. inflate inflates the layout and calls bind. bind looks the
 * views up by id in a fixed order and returns the binding only when all seven are present;
 * otherwise it throws for the first missing one.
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
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public final class AccountActivityVerifyPreIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton nextButton;

  @NonNull
  public final InputView idcardInput;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A RoundImageView under id iv_logo. The lookup's generic result is cast to this type at
   * assignment in bind, so a different widget there raises ClassCastException.
   */
  @NonNull
  public final RoundImageView logoImage;

  @NonNull
  public final LinearLayout vendorLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView vendorText;

  private AccountActivityVerifyPreIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton nextButton, @NonNull InputView idcardInput,
      @NonNull ImageView arrowImage, @NonNull RoundImageView logoImage,
      @NonNull LinearLayout vendorLayout, @NonNull TextView contactText,
      @NonNull TextView vendorText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.idcardInput = idcardInput;
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.vendorLayout = vendorLayout;
    this.contactText = contactText;
    this.vendorText = vendorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityVerifyPreIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityVerifyPreIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater apply its layout params without attaching. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_verify_pre_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityVerifyPreIdcardBinding bind(@NonNull View rootView) {
    int id;
    // The seven ids are tried in alphabetical order, from btn_next to tv_vendor. id always holds
    // the one being tried, so if input_idcard is missing the error names it and later views are
    // not looked up.
    missingId: {
      id = R.id.btn_next;
      RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.input_idcard;
      InputView idcardInput = ViewBindings.findChildViewById(rootView, id);
      if (idcardInput == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ll_vendor;
      LinearLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_vendor;
      TextView vendorText = ViewBindings.findChildViewById(rootView, id);
      if (vendorText == null) {
        break missingId;
      }

      return new AccountActivityVerifyPreIdcardBinding((LinearLayout) rootView, nextButton,
          idcardInput, arrowImage, logoImage, vendorLayout, contactText, vendorText);
    }
    // getResourceName turns the failed id into its package:type/entry name, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
