/*
 * Binds the common_banner_item layout to its banner image and to the FrameLayout with ID
 * fl_banner_close, following the same inflate-then-bind path as the big banner item binding. The
 * root view is cast to FrameLayout and kept as the value getRoot returns.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;

public final class CommonBannerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout bannerClose;

  private CommonBannerItemBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView bannerImage,
      @NonNull FrameLayout bannerClose) {
    this.rootLayout = rootLayout;
    this.bannerImage = bannerImage;
    this.bannerClose = bannerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflated view is added to it afterwards,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, banner_image then fl_banner_close; the break leaves id at the failing
    // one for the message below.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.fl_banner_close;
      FrameLayout bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      return new CommonBannerItemBinding((FrameLayout) rootView, bannerImage, bannerClose);
    }
    // getResourceName turns the numeric ID into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
