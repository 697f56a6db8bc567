/*
 * Binds the market_layout_follow_create_account_simple layout, which is inflated directly into a
 * parent that then serves as the root. Its only required child is a BannerViewPager found by the
 * banner_view ID, and bind throws with that ID's resource name if the child is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MarketLayoutFollowCreateAccountSimpleBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final BannerViewPager bannerView;

  private MarketLayoutFollowCreateAccountSimpleBinding(@NonNull View root,
      @NonNull BannerViewPager bannerView) {
    this.root = root;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches, and bind then looks for banner_view under that same
    // parent.
    inflater.inflate(R.layout.market_layout_follow_create_account_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root stays typed as View since it is whatever container the layout was added to.
      return new MarketLayoutFollowCreateAccountSimpleBinding(rootView, bannerView);
    }
    // There is only one lookup, so reaching this point always means banner_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
