/*
 * Binds the dialog's parent layout and cancel view from the inflated root, and fails if either id
 * is missing. unbind clears both fields and its own target reference, so a second unbind throws.
 */
package com.melritec.libcomment.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

public class NewsStockDialog_ViewBinding implements Unbinder {
  private NewsStockDialog target;

  @UiThread
  public NewsStockDialog_ViewBinding(NewsStockDialog target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.imgCancel = Utils.findRequiredView(source, R.id.img_cancel_hot, "field 'imgCancel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsStockDialog target = this.target;
    // The target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.imgCancel = null;
  }
}
