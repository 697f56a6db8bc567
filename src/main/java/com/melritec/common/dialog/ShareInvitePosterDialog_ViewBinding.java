/*
 * Assigns the poster dialog's annotated view fields from the views found by id in the inflated
 * root, and clears them again on unbind. The constructor requires every id to be present in the
 * root. unbind nulls each field and throws if it is called a second time.
 */
package com.melritec.common.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.zhpan.bannerview.BannerViewPager;

public class ShareInvitePosterDialog_ViewBinding implements Unbinder {
  private ShareInvitePosterDialog target;

  @UiThread
  public ShareInvitePosterDialog_ViewBinding(ShareInvitePosterDialog target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.share_generate_poster_banner_view, "field 'mBannerView'", BannerViewPager.class);
    target.bottomSharePlatformView = Utils.findRequiredViewAsType(source, R.id.common_share_platform_view, "field 'bottomSharePlatformView'", BottomSharePlatformView.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.view_qrcode_for_card_share, "field 'ivQrCode'", QrCodeForCardShareView.class);
    // Looked up without a type check, so the dialog's own casts decide the type this id must have.
    target.ivPoster = Utils.findRequiredView(source, R.id.iv_poster_share, "field 'ivPoster'");
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInvitePosterDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.bottomSharePlatformView = null;
    target.llPoster = null;
    target.ivQrCode = null;
    target.ivPoster = null;
    target.shareView = null;
  }
}
