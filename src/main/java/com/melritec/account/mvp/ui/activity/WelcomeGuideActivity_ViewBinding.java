/*
 * Connects a WelcomeGuideActivity to its views by resource id. Three views are only looked up and
 * cast, while the register button and had-account text also get debounced click listeners that
 * call onViewClicked. Those two clickable views are kept so that unbind can remove their
 * listeners. unbind also nulls every bound field on the activity, and calling it a second time
 * throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  private View viewRbRegister;

  private View viewTvHadAccount;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lav_anim, "field 'mLottieView'", LottieAnimationView.class);
    target.mLottieViewText = Utils.findRequiredViewAsType(source, R.id.lav_anim_text, "field 'mLottieViewText'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_anim_progress, "field 'progressBar'", ProgressBar.class);
    // Looked up as a plain View so the same object is cast into the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rb_register, "field 'rbRegister' and method 'onViewClicked'");
    target.rbRegister = Utils.castView(view, R.id.rb_register, "field 'rbRegister'", RoundButton.class);
    viewRbRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_had_account, "field 'tvHadAccount' and method 'onViewClicked'");
    target.tvHadAccount = Utils.castView(view, R.id.tv_had_account, "field 'tvHadAccount'", TextView.class);
    viewTvHadAccount = view;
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
    WelcomeGuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, which is what makes a second unbind throw.
    this.target = null;

    target.mLottieView = null;
    target.mLottieViewText = null;
    target.progressBar = null;
    target.rbRegister = null;
    target.tvHadAccount = null;

    // Detaching the listeners releases the anonymous instances that hold the activity.
    viewRbRegister.setOnClickListener(null);
    viewRbRegister = null;
    viewTvHadAccount.setOnClickListener(null);
    viewTvHadAccount = null;
  }
}
