/*
 * Binds VerifyMyEmailActivity's email text, Next button and complaint text by resource id, and
 * sends debounced Next clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener, and a second call throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public class VerifyMyEmailActivity_ViewBinding implements Unbinder {
  private VerifyMyEmailActivity target;

  /**
   * Keeps the Next button so that unbind can clear its listener.
   */
  private View view2954;

  @UiThread
  public VerifyMyEmailActivity_ViewBinding(VerifyMyEmailActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMyEmailActivity_ViewBinding(final VerifyMyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", RoundButton.class);
    view2954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the button, but it is just as required; a layout without tv_complaint fails
    // here.
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMyEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
    target.btnNext = null;
    target.tvComplaint = null;

    view2954.setOnClickListener(null);
    view2954 = null;
  }
}
