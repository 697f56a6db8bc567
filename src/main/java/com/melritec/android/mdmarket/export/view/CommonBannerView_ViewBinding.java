/*
 * Connects CommonBannerView's pager field to the view with id common_banner_view in the given
 * source, throwing if it is missing or of another type, and clears the field on unbind. The
 * one-argument constructor uses the target as its own source, and a second unbind throws.
 */
package com.melritec.android.mdmarket.export.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdmarket.export.R;
import com.zhpan.bannerview.BannerViewPager;

public class CommonBannerView_ViewBinding implements Unbinder {
  private CommonBannerView target;

  @UiThread
  public CommonBannerView_ViewBinding(CommonBannerView target) {
    this(target, target);
  }

  @UiThread
  public CommonBannerView_ViewBinding(CommonBannerView target, View source) {
    this.target = target;

    target.subBannerView = Utils.findRequiredViewAsType(source, R.id.common_banner_view, "field 'subBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subBannerView = null;
  }
}
