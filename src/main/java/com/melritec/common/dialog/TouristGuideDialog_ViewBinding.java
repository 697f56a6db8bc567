/*
 * Connects TouristGuideDialog's fields and click handler to views found under a given root view,
 * and disconnects them on unbind. The constructor fails if a required view is missing or has the
 * wrong type. It then fills the four fields and routes clicks on the login button and the close
 * icon to onViewClicked through debouncing listeners.
 */
package com.melritec.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public class TouristGuideDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that bindings were already cleared.
   */
  private TouristGuideDialog target;

  /**
   * The two clicked views are kept so unbind can remove their listeners.
   */
  private View rbLoginView;

  private View ivCloseView;

  @UiThread
  public TouristGuideDialog_ViewBinding(final TouristGuideDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The login button is both a field and a click source, so it is found once and then cast to
    // RoundButton.
    view = Utils.findRequiredView(source, R.id.rb_login, "field 'rbLogin' and method 'onViewClicked'");
    target.rbLogin = Utils.castView(view, R.id.rb_login, "field 'rbLogin'", RoundButton.class);
    rbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call set target to null. Clearing the four fields and
   * both click listeners means the views no longer reach the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    TouristGuideDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.ivTop = null;
    target.rbLogin = null;

    rbLoginView.setOnClickListener(null);
    rbLoginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
