/*
 * Binds the share bottom view to its logo image, QR code image and two text lines. The layout is
 * merged straight into a caller-supplied parent. Because it has no root of its own, inflate always
 * attaches into the parent and then binds the parent itself, which becomes rootView. bind searches
 * the given view's descendants by id and returns the holder only when all four are found;
 * otherwise it throws with the first missing id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonShareBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final AppCompatTextView firstLineText;

  @NonNull
  public final AppCompatTextView secondLineText;

  private CommonShareBottomViewBinding(@NonNull View rootView, @NonNull ImageView logoImage,
      @NonNull ImageView qrImage, @NonNull AppCompatTextView firstLineText,
      @NonNull AppCompatTextView secondLineText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.qrImage = qrImage;
    this.firstLineText = firstLineText;
    this.secondLineText = secondLineText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the merged views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_share_bottom_view, parent);
    // Binds parent, so getRoot returns the caller's container, not a view from this layout.
    return bind(parent);
  }

  @NonNull
  public static CommonShareBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; if shareQrImg is missing, the message names it even though
    // tv_first_line and tv_second_line were never searched.
    int id;
    missingId: {
      id = R.id.iv_melritec;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.shareQrImg;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.tv_first_line;
      AppCompatTextView firstLineText = ViewBindings.findChildViewById(rootView, id);
      if (firstLineText == null) {
        break missingId;
      }

      id = R.id.tv_second_line;
      AppCompatTextView secondLineText = ViewBindings.findChildViewById(rootView, id);
      if (secondLineText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new CommonShareBottomViewBinding(rootView, logoImage, qrImage, firstLineText,
          secondLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
