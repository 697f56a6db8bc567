/*
 * Binds SecondVerifyFragment's verification view and notice frame by id from the inflated root. A
 * missing or mistyped view throws at bind time. unbind nulls both fields and throws if called a
 * second time.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

public class SecondVerifyFragment_ViewBinding implements Unbinder {
  private SecondVerifyFragment target;

  @UiThread
  public SecondVerifyFragment_ViewBinding(SecondVerifyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.mSecondVerifyView = Utils.findRequiredViewAsType(source, R.id.view_second_verify, "field 'mSecondVerifyView'", SecondVerifyView.class);
    target.mNoticeFrameView = Utils.findRequiredViewAsType(source, R.id.tip_frame, "field 'mNoticeFrameView'", NoticeFrameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondVerifyFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecondVerifyView = null;
    target.mNoticeFrameView = null;
  }
}
