/*
 * Connects PassportPreviewActivity's four view fields to its layout and routes taps on both
 * buttons to the same onViewClicked, which tells them apart by view id. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public class PassportPreviewActivity_ViewBinding implements Unbinder {
  private PassportPreviewActivity target;

  private View rbUseView;

  private View rbRephotographyView;

  @UiThread
  public PassportPreviewActivity_ViewBinding(PassportPreviewActivity target) {
    // The decor view is the lookup root, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassportPreviewActivity_ViewBinding(final PassportPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each button is looked up, cast to RoundButton, kept for unbind and given a debouncing
    // listener that filters rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.rb_use, "field 'rbUse' and method 'onViewClicked'");
    target.rbUse = Utils.castView(view, R.id.rb_use, "field 'rbUse'", RoundButton.class);
    rbUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rephotography, "field 'rbRephotography' and method 'onViewClicked'");
    target.rbRephotography = Utils.castView(view, R.id.rb_rephotography, "field 'rbRephotography'", RoundButton.class);
    rbRephotographyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassportPreviewActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreview = null;
    target.progressBar = null;
    target.rbUse = null;
    target.rbRephotography = null;

    // Removing both listeners stops the buttons from referencing the activity after unbinding.
    rbUseView.setOnClickListener(null);
    rbUseView = null;
    rbRephotographyView.setOnClickListener(null);
    rbRephotographyView = null;
  }
}
