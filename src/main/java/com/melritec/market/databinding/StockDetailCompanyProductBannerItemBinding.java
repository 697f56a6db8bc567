/*
 * Binds the banner item layout, a LinearLayout root holding a RoundImageView and a title TextView,
 * to typed fields. inflate builds the view tree and passes it to bind. bind looks up both children
 * and throws, naming the first absent id, if either is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class StockDetailCompanyProductBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Private, so the only way in is bind, after both views have been found.
   */
  private StockDetailCompanyProductBannerItemBinding(@NonNull LinearLayout root,
      @NonNull RoundImageView bannerImage, @NonNull TextView bannerTitle) {
    this.root = root;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailCompanyProductBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailCompanyProductBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_detail_company_product_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since bind casts it for the root field.
   */
  @NonNull
  public static StockDetailCompanyProductBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_image;
      RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new StockDetailCompanyProductBannerItemBinding((LinearLayout) rootView, bannerImage,
          bannerTitle);
    }
    // Reached only after a break: id is banner_image if the image was absent, otherwise
    // banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
