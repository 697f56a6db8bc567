/*
 * Binds the loading fragment's dialog view and notice frame to its fields and nulls them on
 * unbind. A missing view or a wrong type fails at construction.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.wealth.R;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  @UiThread
  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    target.mViewDialog = Utils.findRequiredView(source, R.id.common_dialog_view, "field 'mViewDialog'");
    target.mNoticeFrameView = Utils.findRequiredViewAsType(source, R.id.tip_frame, "field 'mNoticeFrameView'", NoticeFrameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewDialog = null;
    target.mNoticeFrameView = null;
  }
}
