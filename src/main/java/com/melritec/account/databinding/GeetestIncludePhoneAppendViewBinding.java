/*
 * Holds typed references to the views of the geetest_include_phone_append_view layout: a
 * RelativeLayout root with a line, title and subtitle texts, a title row, a logo, and an invite
 * code label and input. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up each of the seven children by id in a fixed order and builds the binding only when
 * all of them are found. All fields are final and set once in the private constructor, so a
 * binding always refers to the single view tree it was built from.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;

public final class GeetestIncludePhoneAppendViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View geeLine;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final InputView inviteCodeInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainTitleLayout;

  @NonNull
  public final TextView inviteCodeText;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private GeetestIncludePhoneAppendViewBinding(@NonNull RelativeLayout root,
      @NonNull View geeLine, @NonNull TextView mainTitle, @NonNull TextView subTitle,
      @NonNull InputView inviteCodeInput, @NonNull ImageView logo,
      @NonNull LinearLayout mainTitleLayout, @NonNull TextView inviteCodeText) {
    this.root = root;
    this.geeLine = geeLine;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
    this.inviteCodeInput = inviteCodeInput;
    this.logo = logo;
    this.mainTitleLayout = mainTitleLayout;
    this.inviteCodeText = inviteCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeetestIncludePhoneAppendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeetestIncludePhoneAppendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent,
    // while parent still supplies LayoutParams; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.geetest_include_phone_append_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeetestIncludePhoneAppendViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.gee_line;
      View geeLine = ViewBindings.findChildViewById(rootView, id);
      if (geeLine == null) {
        break missingId;
      }

      id = R.id.gee_tv_main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.gee_tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.input_invite_code;
      InputView inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new GeetestIncludePhoneAppendViewBinding((RelativeLayout) rootView, geeLine, mainTitle,
          subTitle, inviteCodeInput, logo, mainTitleLayout, inviteCodeText);
    }
    // For example, if only iv_logo is absent, the first four lookups succeed, the fifth breaks
    // with id set to R.id.iv_logo, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
