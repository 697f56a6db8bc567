/*
 * Binds FundBannerListView's pager field through ButterKnife: the constructor finds
 * market_fund_banner_view in the source view and casts it to BannerViewPager.
 */
package com.melritec.market.mvp.ui.widget.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.zhpan.bannerview.BannerViewPager;

public class FundBannerListView_ViewBinding implements Unbinder {
  private FundBannerListView target;

  @UiThread
  public FundBannerListView_ViewBinding(FundBannerListView target) {
    // Uses the view itself as the source, matching ButterKnife.bind(this, this) in initView.
    this(target, target);
  }

  @UiThread
  public FundBannerListView_ViewBinding(FundBannerListView target, View source) {
    this.target = target;

    target.subBannerView = Utils.findRequiredViewAsType(source, R.id.market_fund_banner_view, "field 'subBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundBannerListView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subBannerView = null;
  }
}
