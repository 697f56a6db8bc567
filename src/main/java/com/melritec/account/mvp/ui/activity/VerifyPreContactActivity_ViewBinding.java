/*
 * Binds the contact text and next button from a view tree onto VerifyPreContactActivity, and sends
 * next-button clicks to onViewClicked through a debouncing listener. unbind reverses the binding.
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

public class VerifyPreContactActivity_ViewBinding implements Unbinder {
  private VerifyPreContactActivity target;

  private View viewBtnNext;

  @UiThread
  public VerifyPreContactActivity_ViewBinding(VerifyPreContactActivity target) {
    // Takes the window's decor view as the root, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPreContactActivity_ViewBinding(final VerifyPreContactActivity target, View source) {
    this.target = target;

    View view;
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", RoundButton.class);
    // Kept so unbind can remove the click listener after the activity fields are cleared.
    viewBtnNext = view;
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
    VerifyPreContactActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContact = null;
    target.btnNext = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
