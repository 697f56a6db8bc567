/*
 * View binding for a banner item layout whose only view is a RoundImageView. root and bannerImage
 * therefore refer to the same object, and bind performs no child lookup, only a null check and a
 * cast.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketFindFundBannerItemBinding implements ViewBinding {
  @NonNull
  private final RoundImageView root;

  @NonNull
  public final RoundImageView bannerImage;

  /**
   * Both arguments are the same instance when created through bind.
   */
  private MarketFindFundBannerItemBinding(@NonNull RoundImageView root,
      @NonNull RoundImageView bannerImage) {
    this.root = root;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return root;
  }

  @NonNull
  public static MarketFindFundBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFindFundBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, and attaching happens separately
    // only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.market_find_fund_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFindFundBannerItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and it throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundImageView.
    RoundImageView bannerImage = (RoundImageView) rootView;

    return new MarketFindFundBannerItemBinding((RoundImageView) rootView, bannerImage);
  }
}
