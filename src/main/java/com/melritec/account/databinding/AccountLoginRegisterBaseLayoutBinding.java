/*
 * Binds the account_login_register_base_layout layout, whose root must be a ConstraintLayout
 * containing a title bar, a content FrameLayout, two ImageViews, three LinearLayouts and four
 * TextViews. inflate creates the layout's own root without attaching it, and adds that root to the
 * parent only when asked. As a result, getRoot returns the inflated ConstraintLayout, not the
 * parent. bind requires every listed child ID and also requires the root itself to be a
 * ConstraintLayout. It exposes the root twice: through getRoot and as the public
 * rootConstraintLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountLoginRegisterBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView inputTips;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not found by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private AccountLoginRegisterBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CustomTitleBar customTitleBar,
      @NonNull TextView inputTips, @NonNull ImageView ivIcon, @NonNull ImageView ivMainLogo,
      @NonNull LinearLayout llMainTitle, @NonNull LinearLayout llSub, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView tvInviteCode,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.customTitleBar = customTitleBar;
    this.inputTips = inputTips;
    this.ivIcon = ivIcon;
    this.ivMainLogo = ivMainLogo;
    this.llMainTitle = llMainTitle;
    this.llSub = llSub;
    this.llTitle = llTitle;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvInviteCode = tvInviteCode;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginRegisterBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginRegisterBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.account_login_register_base_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginRegisterBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first required child that was
    // not found. For example, if iv_icon is missing, the search stops at the fourth step and
    // reports iv_icon.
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

      id = R.id.input_tips;
      TextView inputTips = ViewBindings.findChildViewById(rootView, id);
      if (inputTips == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first eight IDs have been found and before
      // tv_invite_code, tv_main_title and tv_sub_title are searched.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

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

      // The root is passed twice: once as rootView for getRoot, and once as the
      // rootConstraintLayout field.
      return new AccountLoginRegisterBaseLayoutBinding((ConstraintLayout) rootView,
          contentContainer, customTitleBar, inputTips, ivIcon, ivMainLogo, llMainTitle, llSub,
          llTitle, rootConstraintLayout, tvInviteCode, tvMainTitle, tvSubTitle);
    }
    // Resolves the first missing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
