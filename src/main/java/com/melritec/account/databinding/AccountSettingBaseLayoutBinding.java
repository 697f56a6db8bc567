/*
 * Binds the account_setting_base_layout layout, whose root must be a LinearLayout holding a title
 * bar, a content FrameLayout, a logo ImageView, a title row and three TextViews. inflate builds
 * the layout's own root without attaching it and adds it to the parent only when attachToParent is
 * true. bind then finds each required child by ID and casts the root into rootLinearLayout.
 * getRoot and rootLinearLayout return the same LinearLayout, and any missing child ends in a
 * NullPointerException naming its ID.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountSettingBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final LinearLayout llMainTitle;

  /**
   * Not found by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private AccountSettingBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CustomTitleBar customTitleBar,
      @NonNull ImageView ivMainLogo, @NonNull LinearLayout llMainTitle,
      @NonNull LinearLayout rootLinearLayout, @NonNull TextView tvInviteCode,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.customTitleBar = customTitleBar;
    this.ivMainLogo = ivMainLogo;
    this.llMainTitle = llMainTitle;
    this.rootLinearLayout = rootLinearLayout;
    this.tvInviteCode = tvInviteCode;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root. Passing parent still lets it
    // build layout params for that root.
    View root = inflater.inflate(R.layout.account_setting_base_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first child that was not
    // found. For example, a missing custom_title_bar stops the search at the second step.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after four IDs have been
      // found and before tv_invite_code, tv_main_title and tv_sub_title are searched.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot, and once as the rootLinearLayout
      // field.
      return new AccountSettingBaseLayoutBinding((LinearLayout) rootView, contentContainer,
          customTitleBar, ivMainLogo, llMainTitle, rootLinearLayout, tvInviteCode, tvMainTitle,
          tvSubTitle);
    }
    // Converts the first missing ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
