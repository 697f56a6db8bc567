/*
 * Binds the common_banner_view_big layout, whose views are inflated straight into the given parent
 * rather than under a root of their own. The parent therefore serves as the root: bind searches it
 * for the BannerViewPager with ID common_banner_view, and getRoot returns that parent.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CommonBannerViewBigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager commonBannerView;

  private CommonBannerViewBigBinding(@NonNull View rootView,
      @NonNull BannerViewPager commonBannerView) {
    this.rootView = rootView;
    this.commonBannerView = commonBannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBannerViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind is given parent itself.
    inflater.inflate(R.layout.common_banner_view_big, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonBannerViewBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_banner_view;
      BannerViewPager commonBannerView = ViewBindings.findChildViewById(rootView, id);
      if (commonBannerView == null) {
        break missingId;
      }

      return new CommonBannerViewBigBinding(rootView, commonBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
