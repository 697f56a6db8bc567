/*
 * Binds the activity_new_stock_detail layout, whose root is a SkinCompatLinearLayout, to a title
 * bar, a content LinearLayout and the root itself. inflate builds the tree and calls bind. bind
 * looks up two IDs in order, throwing an exception that names whichever is absent, and then casts
 * the root for both rootView and skinLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class ActivityNewStockDetailBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not found by ID: bind sets it to the root by cast, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final SkinCompatLinearLayout skinLayout;

  /**
   * Private; reached only from bind after both child lookups succeed.
   */
  private ActivityNewStockDetailBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout llContent,
      @NonNull SkinCompatLinearLayout skinLayout) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.llContent = llContent;
    this.skinLayout = skinLayout;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was not found.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast; a root
      // that is not a SkinCompatLinearLayout throws ClassCastException here.
      SkinCompatLinearLayout skinLayout = (SkinCompatLinearLayout) rootView;

      // The root is passed twice, as both rootView and skinLayout.
      return new ActivityNewStockDetailBinding((SkinCompatLinearLayout) rootView, customTitleBar,
          llContent, skinLayout);
    }
    // Converts the failing ID to its resource name, so the exception names custom_title_bar or
    // ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
