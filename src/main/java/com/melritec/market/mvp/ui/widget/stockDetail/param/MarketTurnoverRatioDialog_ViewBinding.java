/*
 * Binds the turnover dialog's two required text views by id into its fields and sets them to null
 * on unbind; unbinding twice throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketTurnoverRatioDialog_ViewBinding implements Unbinder {
  private MarketTurnoverRatioDialog target;

  @UiThread
  public MarketTurnoverRatioDialog_ViewBinding(MarketTurnoverRatioDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent from the source view or the view has another
    // type.
    target.tvTurnoverCircleShare = Utils.findRequiredViewAsType(source, R.id.tv_turnover_circle_share_value, "field 'tvTurnoverCircleShare'", TextView.class);
    target.tvTurnoverTotalShare = Utils.findRequiredViewAsType(source, R.id.tv_turnover_total_share_value, "field 'tvTurnoverTotalShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTurnoverRatioDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the already-cleared check.
    this.target = null;

    target.tvTurnoverCircleShare = null;
    target.tvTurnoverTotalShare = null;
  }
}
