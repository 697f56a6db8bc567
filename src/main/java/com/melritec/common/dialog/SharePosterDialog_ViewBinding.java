/*
 * Sets SharePosterDialog's three view fields from a root view by id and clears them again on
 * unbind. The constructor looks up each required view and casts it to the field's type. unbind can
 * succeed only once, because it nulls its target reference and throws IllegalStateException on any
 * later call.
 */
package com.melritec.common.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.indicator.LinePageIndicator;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.zhpan.bannerview.BannerViewPager;

public class SharePosterDialog_ViewBinding implements Unbinder {
  private SharePosterDialog target;

  @UiThread
  public SharePosterDialog_ViewBinding(SharePosterDialog target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.share_generate_poster_banner_view, "field 'mBannerView'", BannerViewPager.class);
    target.linePageIndicator = Utils.findRequiredViewAsType(source, R.id.linePageIndicator, "field 'linePageIndicator'", LinePageIndicator.class);
    target.commonSharePlatformView = Utils.findRequiredViewAsType(source, R.id.common_share_platform_view, "field 'commonSharePlatformView'", BottomSharePlatformView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePosterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is detected by the null check
    // above.
    this.target = null;

    target.mBannerView = null;
    target.linePageIndicator = null;
    target.commonSharePlatformView = null;
  }
}
