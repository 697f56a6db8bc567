/*
 * Binds the views of a single cell in a nine-photo layout, which is built on a ConstraintLayout
 * root. Every instance comes through bind, either directly or after inflate has built the layout.
 * bind checks four required children by ID in a fixed order before returning, so code holding a
 * binding can use every field without null checks.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.ExBGAImageView;
import com.melritec.libcomment.R;

public final class LbPpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDeepDataWeb;

  @NonNull
  public final ImageView ivItemNinePhotoFlag;

  @NonNull
  public final ExBGAImageView ivItemNinePhotoPhoto;

  /**
   * This view is required like the others, so every variant of the layout must define
   * tv_expand_remain_mask or bind throws.
   */
  @NonNull
  public final TextView tvExpandRemainMask;

  private LbPpItemNinePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDeepDataWeb, @NonNull ImageView ivItemNinePhotoFlag,
      @NonNull ExBGAImageView ivItemNinePhotoPhoto, @NonNull TextView tvExpandRemainMask) {
    this.rootView = rootView;
    this.ivDeepDataWeb = ivDeepDataWeb;
    this.ivItemNinePhotoFlag = ivItemNinePhotoFlag;
    this.ivItemNinePhotoPhoto = ivItemNinePhotoPhoto;
    this.tvExpandRemainMask = tvExpandRemainMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbPpItemNinePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that view's
    // ID. A layout missing both the flag and the mask therefore reports only the flag.
    missingId: {
      id = R.id.iv_deep_data_web;
      ShapeableImageView ivDeepDataWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepDataWeb == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      ExBGAImageView ivItemNinePhotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_expand_remain_mask;
      TextView tvExpandRemainMask = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRemainMask == null) {
        break missingId;
      }

      return new LbPpItemNinePhotoBinding((ConstraintLayout) rootView, ivDeepDataWeb,
          ivItemNinePhotoFlag, ivItemNinePhotoPhoto, tvExpandRemainMask);
    }
    // getResourceName expands the numeric ID into its full resource name, so the
    // NullPointerException says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LbPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only lends layout parameters. It is added by
    // addView when asked, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.lb_pp_item_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
