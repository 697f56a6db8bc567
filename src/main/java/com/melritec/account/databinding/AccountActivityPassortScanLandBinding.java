/*
 * Binds the account_activity_passort_scan_land layout, rooted in a RelativeLayout, to the same
 * eight children and ids as AccountActivityPassortScanBinding, read from a different layout
 * resource. Inflation creates the tree, and bind resolves each id in a fixed order, returning a
 * complete instance or throwing on the first missing one. The two classes share no type beyond
 * ViewBinding, so code that switches between them must hold separate references.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

/**
 * Instances exist only after bind has found all eight views, so no field is null.
 */
public final class AccountActivityPassortScanLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout boxFrame;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView titleBarLeft;

  @NonNull
  public final TextView titleBarRight;

  @NonNull
  public final ImageView titleBarRight2;

  @NonNull
  public final TextView titleBarTitle;

  private AccountActivityPassortScanLandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout boxFrame, @NonNull ImageView ivTakePic,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextureView textureView,
      @NonNull TextView titleBarLeft, @NonNull TextView titleBarRight,
      @NonNull ImageView titleBarRight2, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.boxFrame = boxFrame;
    this.ivTakePic = ivTakePic;
    this.rlTitleBar = rlTitleBar;
    this.textureView = textureView;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRight = titleBarRight;
    this.titleBarRight2 = titleBarRight2;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPassortScanLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPassortScanLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs; the parent
    // only lends layout params. attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.account_activity_passort_scan_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPassortScanLandBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Checks run box_frame, iv_take_pic, rl_title_bar and texture_view, then the four title bar
    // ids. A break carries the id of the first one that is null.
    missingId: {
      id = R.id.box_frame;
      // findChildViewById looks through the root's descendants, not the root, and casts to
      // FrameLayout; a different class under box_frame throws ClassCastException.
      FrameLayout boxFrame = ViewBindings.findChildViewById(rootView, id);
      if (boxFrame == null) {
        break missingId;
      }

      id = R.id.iv_take_pic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.title_bar_left;
      TextView titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_right;
      TextView titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      id = R.id.title_bar_right_2;
      // title_bar_right_2 is an ImageView while title_bar_right is a TextView, and the two ids are
      // checked separately.
      ImageView titleBarRight2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight2 == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // Any root other than RelativeLayout throws ClassCastException here.
      return new AccountActivityPassortScanLandBinding((RelativeLayout) rootView, boxFrame, ivTakePic,
          rlTitleBar, textureView, titleBarLeft, titleBarRight, titleBarRight2, titleBarTitle);
    }
    // For example, if rl_title_bar is missing, the message ends with id/rl_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
