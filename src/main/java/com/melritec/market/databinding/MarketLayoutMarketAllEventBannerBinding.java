/*
 * Keeps a typed reference to the BannerViewPager of market_layout_market_all_event_banner. inflate
 * puts the layout's content directly into parent and binds parent, so the binding's root is that
 * existing container.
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

public final class MarketLayoutMarketAllEventBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannerViewPager banner;

  private MarketLayoutMarketAllEventBannerBinding(@NonNull View rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllEventBannerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails leaves the block with id still set to R.id.banner. That id is turned
    // into a resource name for the exception message.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllEventBannerBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketLayoutMarketAllEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating because both the inflate call and bind rely on parent as
    // the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_market_all_event_banner, parent);
    return bind(parent);
  }
}
