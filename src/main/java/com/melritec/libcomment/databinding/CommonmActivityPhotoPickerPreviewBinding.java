/*
 * Holds typed references to the views of the photo preview screen: a pager, a top bar with back
 * and choose images, a count label and a confirm label. inflate builds the layout and passes its
 * root to bind, which can also be called directly on an already inflated root. Each required child
 * is looked up by ID, and the first one missing ends binding with an exception naming it. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

import com.melritec.libcomment.R;

public final class CommonmActivityPhotoPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView bottomSureText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final BGAHackyViewPager photoPager;

  @NonNull
  public final RelativeLayout topTitleLayout;

  /**
   * Two ImageView and two TextView parameters sit side by side, so a reordered call still compiles
   * but swaps which view each field refers to.
   */
  private CommonmActivityPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView bottomSureText, @NonNull TextView countText,
      @NonNull ImageView chooseImage, @NonNull BGAHackyViewPager photoPager,
      @NonNull RelativeLayout topTitleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bottomSureText = bottomSureText;
    this.countText = countText;
    this.chooseImage = chooseImage;
    this.photoPager = photoPager;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonmActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonmActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. Attaching is a
    // separate step below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.commonm_activity_photo_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonmActivityPhotoPickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, so when several views are missing, the message names
      // hvp_photo_picker_preview_content.
      id = R.id.hvp_photo_picker_preview_content;
      BGAHackyViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sure;
      TextView bottomSureText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSureText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // chooseImage is found under an ID with a tv_ prefix but is typed as ImageView, so that view
      // must be an ImageView or a subclass of it.
      id = R.id.tv_photo_picker_preview_choose;
      ImageView chooseImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child has been found, so a root of the
      // wrong type fails here with ClassCastException rather than with the missing-view message.
      return new CommonmActivityPhotoPickerPreviewBinding((RelativeLayout) rootView, backImage,
          bottomSureText, countText, chooseImage, photoPager, topTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
