/*
 * Fills DebugDialogFragment's four view fields from its layout and sends clicks on the close row
 * to onViewClicked. unbind clears those fields and the listener, and it throws if it is called a
 * second time.
 */
package com.melritec.libdebug;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import global.longbridge.libpierui.button.RoundButton;

/**
 * ButterKnife's binding of DebugDialogFragment: its views and the
 * close button's click.
 */
public class DebugDialogFragment_ViewBinding implements Unbinder {
  private DebugDialogFragment target;

  private View rlCloseClickView;

  /**
   * There is no one-argument form here, so the caller passes the fragment's inflated root view as
   * source.
   */
  @UiThread
  public DebugDialogFragment_ViewBinding(final DebugDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etRoute = Utils.findRequiredViewAsType(source, R.id.et_route, "field 'etRoute'", EditText.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RoundButton.class);
    // The close row is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugDialogFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRoute = null;
    target.rbRight = null;
    target.rlClose = null;
    target.ivClose = null;

    rlCloseClickView.setOnClickListener(null);
    rlCloseClickView = null;
  }
}
