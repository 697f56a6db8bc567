/*
 * Binds the cover preview's cancel button, complete button and round image view from the source
 * view into the activity's package-level fields, and clears them on unbind. The two buttons are
 * looked up untyped because their fields are declared as plain View.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class LbStockCoverPreviewActivity_ViewBinding implements Unbinder {
  private LbStockCoverPreviewActivity target;

  @UiThread
  public LbStockCoverPreviewActivity_ViewBinding(LbStockCoverPreviewActivity target) {
    // The decor view is the default search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LbStockCoverPreviewActivity_ViewBinding(LbStockCoverPreviewActivity target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvComplement = Utils.findRequiredView(source, R.id.tv_complement, "field 'tvComplement'");
    // Throws if the view is missing or is not a RoundImageView.
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.iv_cover_image, "field 'ivCoverImage'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LbStockCoverPreviewActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvComplement = null;
    target.ivCoverImage = null;
  }
}
