package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

/**
 * Binding for common_us_minute_view_guide. The root is a RelativeLayout, and llTop is a
 * ConstraintLayout despite its prefix.
 */
public final class CommonUsMinuteViewGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private CommonUsMinuteViewGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideImage, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout llTop, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvIndicator, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUsMinuteViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUsMinuteViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.common_us_minute_view_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ids are checked in order, and the first absent one aborts the bind.
   */
  @NonNull
  public static CommonUsMinuteViewGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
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
      // The lookup matches by id only, so a view of another type under ll_top throws a
      // ClassCastException rather than the missing-id error.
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

      // The cast assumes the layout root stays a RelativeLayout.
      return new CommonUsMinuteViewGuideBinding((RelativeLayout) rootView, ivGuideImage, ivImage,
          llTop, rlBottom, tvIndicator, tvNext, tvTitle);
    }
    // Reports the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
