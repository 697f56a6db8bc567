/*
 * Finds the BannerViewPager by id and assigns it to the view's banner field, which the view's
 * setup then configures. unbind nulls the field and the target, and succeeds only once.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.zhpan.bannerview.BannerViewPager;

public class MarketAllEventBannerView_ViewBinding implements Unbinder {
  private MarketAllEventBannerView target;

  @UiThread
  public MarketAllEventBannerView_ViewBinding(MarketAllEventBannerView target) {
    // The view acts as its own search root, so the banner id must already be inflated inside it.
    this(target, target);
  }

  @UiThread
  public MarketAllEventBannerView_ViewBinding(MarketAllEventBannerView target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketAllEventBannerView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
