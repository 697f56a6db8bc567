/*
 * Wraps an inflated nine-photo item layout whose root is a ConstraintLayout and keeps direct
 * references to five of its child views, so callers need no repeated lookups. Both inflate
 * overloads load the layout and pass its root to bind. bind can also wrap a view inflated
 * elsewhere. It finds each child by ID in a fixed order and builds an immutable holder, or throws
 * if any child is absent, so a partial binding is never returned.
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

public final class PhotoPpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView deepDataWeb;

  @NonNull
  public final ImageView itemNinePhotoFlag;

  @NonNull
  public final ExBGAImageView itemNinePhotoPhoto;

  @NonNull
  public final ImageView video;

  @NonNull
  public final TextView expandRemainMask;

  /**
   * Private, so instances come only from bind, which constructs one only after every lookup has
   * found a view.
   */
  private PhotoPpItemNinePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView deepDataWeb, @NonNull ImageView itemNinePhotoFlag,
      @NonNull ExBGAImageView itemNinePhotoPhoto, @NonNull ImageView video,
      @NonNull TextView expandRemainMask) {
    this.rootView = rootView;
    this.deepDataWeb = deepDataWeb;
    this.itemNinePhotoFlag = itemNinePhotoFlag;
    this.itemNinePhotoPhoto = itemNinePhotoPhoto;
    this.video = video;
    this.expandRemainMask = expandRemainMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the inflater
    // returns the layout's own root rather than the parent and bind receives that root; a non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.photo_pp_item_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPpItemNinePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each step stores its ID in id before searching, so a break leaves id naming
    // the first view not found, while success returns from inside the block.
    missingId: {
      id = R.id.iv_deep_data_web;
      ShapeableImageView deepDataWeb = ViewBindings.findChildViewById(rootView, id);
      if (deepDataWeb == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_flag;
      ImageView itemNinePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemNinePhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_nine_photo_photo;
      ExBGAImageView itemNinePhotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNinePhotoPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.tv_expand_remain_mask;
      TextView expandRemainMask = ViewBindings.findChildViewById(rootView, id);
      if (expandRemainMask == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException.
      return new PhotoPpItemNinePhotoBinding((ConstraintLayout) rootView, deepDataWeb,
          itemNinePhotoFlag, itemNinePhotoPhoto, video, expandRemainMask);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, e.g. if the first four lookups succeed and tv_expand_remain_mask is absent, the
    // message names tv_expand_remain_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
