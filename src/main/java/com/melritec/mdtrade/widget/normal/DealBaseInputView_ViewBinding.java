/*
 * Connects DealBaseInputView's fields to child views found by id in a source view, and unbind
 * clears them again. The one-argument constructor searches the target itself. tv_title, et_input,
 * iv_deal_operation and tv_suffix are required lookups, while iv_plus, iv_minus and
 * ll_minus_plus_container are optional and may leave their fields null, which is why the view
 * null-checks those three.
 */
package com.melritec.mdtrade.widget.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.trade.R;

public class DealBaseInputView_ViewBinding implements Unbinder {
  private DealBaseInputView target;

  @UiThread
  public DealBaseInputView_ViewBinding(DealBaseInputView target) {
    this(target, target);
  }

  @UiThread
  public DealBaseInputView_ViewBinding(DealBaseInputView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", DealEditText2.class);
    target.ibPlus = Utils.findOptionalViewAsType(source, R.id.iv_plus, "field 'ibPlus'", ImageView.class);
    target.ibMinus = Utils.findOptionalViewAsType(source, R.id.iv_minus, "field 'ibMinus'", ImageView.class);
    target.ivDealOperation = Utils.findRequiredViewAsType(source, R.id.iv_deal_operation, "field 'ivDealOperation'", ImageView.class);
    target.tvSuffix = Utils.findRequiredViewAsType(source, R.id.tv_suffix, "field 'tvSuffix'", TextView.class);
    target.llMinusPlus = Utils.findOptionalViewAsType(source, R.id.ll_minus_plus_container, "field 'llMinusPlus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealBaseInputView target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.ibPlus = null;
    target.ibMinus = null;
    target.ivDealOperation = null;
    target.tvSuffix = null;
    target.llMinusPlus = null;
  }
}
