/*
 * Binds the three views of LongSharePosterDialog by id into its package-private fields and clears
 * them again on unbind. ButterKnife.bind in the dialog's onCreateView creates this binding. Each
 * lookup fails if the layout lacks the id or the view has a different type.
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

public class LongSharePosterDialog_ViewBinding implements Unbinder {
  private LongSharePosterDialog target;

  @UiThread
  public LongSharePosterDialog_ViewBinding(LongSharePosterDialog target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the view is missing or has the wrong
    // type.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.share_generate_poster_banner_view, "field 'mBannerView'", BannerViewPager.class);
    target.linePageIndicator = Utils.findRequiredViewAsType(source, R.id.linePageIndicator, "field 'linePageIndicator'", LinePageIndicator.class);
    target.commonSharePlatformView = Utils.findRequiredViewAsType(source, R.id.common_share_platform_view, "field 'commonSharePlatformView'", BottomSharePlatformView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongSharePosterDialog target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.linePageIndicator = null;
    target.commonSharePlatformView = null;
  }
}
