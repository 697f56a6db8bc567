/*
 * Binder that assigns the view's three child views, found by id in a source view, and clears them
 * again in unbind. The one-argument constructor uses the view itself as the source.
 */
package com.melritec.libnews.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class CollegeShowPriceView_ViewBinding implements Unbinder {
  private CollegeShowPriceView target;

  @UiThread
  public CollegeShowPriceView_ViewBinding(CollegeShowPriceView target) {
    this(target, target);
  }

  @UiThread
  public CollegeShowPriceView_ViewBinding(CollegeShowPriceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.tvBuyToast = Utils.findRequiredViewAsType(source, R.id.tv_buy_toast, "field 'tvBuyToast'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeShowPriceView target = this.target;
    // A second unbind call fails instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyToast = null;
    target.tvValue = null;
    target.llPrice = null;
  }
}
