/*
 * Binds the common_wealth_view_guide layout: a LinearLayout root with three image views, a
 * ConstraintLayout, a RelativeLayout and three text views, all held in final fields. inflate
 * builds the root detached, optionally attaches it to parent, and hands it to bind. bind looks up
 * eight IDs in a fixed order and returns a binding only when all are present; otherwise it throws
 * naming the first ID that was not found.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonWealthViewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGuideImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private CommonWealthViewGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGuideImage, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llTop, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvIndicator, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivGuideImage = ivGuideImage;
    this.ivImage = ivImage;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.tvIndicator = tvIndicator;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWealthViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so it is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWealthViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own LinearLayout rather than parent; parent,
    // if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.common_wealth_view_guide, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWealthViewGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported. If both iv_image and tv_next are absent, the
    // block breaks at iv_image and only that name appears in the message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_guide_image;
      ImageView ivGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found. The root cast throws ClassCastException if bind was called
      // on a view that is not a LinearLayout.
      return new CommonWealthViewGuideBinding((LinearLayout) rootView, ivArrow, ivGuideImage,
          ivImage, llTop, rlBottom, tvIndicator, tvNext, tvTitle);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
