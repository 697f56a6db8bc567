/*
 * Binds SecondVerifyView's fields and routes clicks on four views to its onViewClicked, passing
 * the clicked view so the handler can branch on its id. Each clickable view is kept here so unbind
 * can detach its listener; the set-password and switch-password views have no target field at all.
 * unbind nulls the fields and listeners and throws if it is called a second time.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class SecondVerifyView_ViewBinding implements Unbinder {
  private SecondVerifyView target;

  private View btVerifyTradePwdClickView;
  private View llTouchIdClickView;
  private View setTradePwdClickView;
  private View switchPwdClickView;

  @UiThread
  public SecondVerifyView_ViewBinding(SecondVerifyView target) {
    // The target itself is the search root, so its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public SecondVerifyView_ViewBinding(final SecondVerifyView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_verify_trade_pwd, "field 'btVerifyTradePwd' and method 'onViewClicked'");
    target.btVerifyTradePwd = Utils.castView(view, R.id.bt_verify_trade_pwd, "field 'btVerifyTradePwd'", RoundButton.class);
    btVerifyTradePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler tell the four click sources apart by getId.
        target.onViewClicked(v);
      }
    });
    target.llUnSetTradePwd = Utils.findRequiredViewAsType(source, R.id.ll_unset_trade_pwd, "field 'llUnSetTradePwd'", LinearLayout.class);
    target.llTradePwd = Utils.findRequiredViewAsType(source, R.id.ll_trade_pwd, "field 'llTradePwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_touch_id, "field 'llTouchId' and method 'onViewClicked'");
    // Assigned without a cast because the field is declared as a plain View.
    target.llTouchId = view;
    llTouchIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopClick = Utils.findRequiredViewAsType(source, R.id.tv_top_click, "field 'tvTopClick'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'tvAccountStatus'", TextView.class);
    // Bound for its click only, so the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.bt_set_trade_pwd, "method 'onViewClicked'");
    setTradePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_pwd, "method 'onViewClicked'");
    switchPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondVerifyView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btVerifyTradePwd = null;
    target.llUnSetTradePwd = null;
    target.llTradePwd = null;
    target.llTouchId = null;
    target.tvTopClick = null;
    target.ivTop = null;
    target.tvAccountStatus = null;

    // Detaching each listener drops its captured reference to target, so the views no longer keep
    // it reachable.
    btVerifyTradePwdClickView.setOnClickListener(null);
    btVerifyTradePwdClickView = null;
    llTouchIdClickView.setOnClickListener(null);
    llTouchIdClickView = null;
    setTradePwdClickView.setOnClickListener(null);
    setTradePwdClickView = null;
    switchPwdClickView.setOnClickListener(null);
    switchPwdClickView = null;
  }
}
