/*
 * Binds the watchlist-settings layout: a LinearLayout with a CustomTitleBar and a left and a right
 * pair, each pair being a SkinCompatLinearLayout with a SkinCompatImageView. bind checks the title
 * bar, then both icons, then both containers, and stops at the first missing id. inflate creates
 * the layout and hands its root to bind.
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
import com.melritec.common.uiLib.CustomTitleBar;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;

public final class LayoutWatchlistSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Uses the skin-support image view type, so the view under iv_left must be that class, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final SkinCompatImageView leftIcon;

  @NonNull
  public final SkinCompatImageView rightIcon;

  @NonNull
  public final SkinCompatLinearLayout leftLayout;

  @NonNull
  public final SkinCompatLinearLayout rightLayout;

  private LayoutWatchlistSettingBinding(@NonNull LinearLayout root,
      @NonNull CustomTitleBar titleBar, @NonNull SkinCompatImageView leftIcon,
      @NonNull SkinCompatImageView rightIcon, @NonNull SkinCompatLinearLayout leftLayout,
      @NonNull SkinCompatLinearLayout rightLayout) {
    this.root = root;
    this.titleBar = titleBar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchlistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView below attaches when requested, so the
    // inflater returns the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_watchlist_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchlistSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a failed lookup it names the view that was missing.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Icons are checked before their containers, so a layout missing both ll_left and iv_right
      // reports iv_right.
      id = R.id.iv_left;
      SkinCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      SkinCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_left;
      SkinCompatLinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      SkinCompatLinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found. A different root
      // type then fails with ClassCastException.
      return new LayoutWatchlistSettingBinding((LinearLayout) rootView, titleBar, leftIcon,
          rightIcon, leftLayout, rightLayout);
    }
    // Converts the remaining id to its resource name. For example, a missing ll_right passes the
    // four earlier checks, leaves id at R.id.ll_right, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
