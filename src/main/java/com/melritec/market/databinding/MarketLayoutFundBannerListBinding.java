/*
 * Binds the market_layout_fund_banner_list layout by inflating it into a required parent and then
 * resolving its single BannerViewPager, market_fund_banner_view, under that parent. The parent
 * becomes the binding root, and if the pager is absent, bind throws with the ID's resource name.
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

public final class MarketLayoutFundBannerListBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final BannerViewPager marketFundBannerView;

  private MarketLayoutFundBannerListBinding(@NonNull View root,
      @NonNull BannerViewPager marketFundBannerView) {
    this.root = root;
    this.marketFundBannerView = marketFundBannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFundBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because this layout is only ever inflated attached to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind then searches the parent itself.
    inflater.inflate(R.layout.market_layout_fund_banner_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutFundBannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.market_fund_banner_view;
      BannerViewPager marketFundBannerView = ViewBindings.findChildViewById(rootView, id);
      if (marketFundBannerView == null) {
        break missingId;
      }

      // Only reached when the pager lookup succeeded; any other path ends in the exception below.
      return new MarketLayoutFundBannerListBinding(rootView, marketFundBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
