/*
 * Binds StockCodeChangeView's three views by id and nulls them on unbind. Only tvContent is
 * checked for its type; the divider and background are taken as plain Views. unbind throws if it
 * is called after the binding was already cleared.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockCodeChangeView_ViewBinding implements Unbinder {
  private StockCodeChangeView target;

  @UiThread
  public StockCodeChangeView_ViewBinding(StockCodeChangeView target) {
    this(target, target);
  }

  @UiThread
  public StockCodeChangeView_ViewBinding(StockCodeChangeView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // findRequiredView only requires the id to exist; no type check is needed because both fields
    // are declared as View.
    target.topDividerLine = Utils.findRequiredView(source, R.id.top_divider_line, "field 'topDividerLine'");
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCodeChangeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.topDividerLine = null;
    target.bgView = null;
  }
}
