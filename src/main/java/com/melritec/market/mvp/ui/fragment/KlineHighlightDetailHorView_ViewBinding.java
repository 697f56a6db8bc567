/*
 * Binds the nine TextView fields of KlineHighlightDetailHorView by id and nulls them on unbind.
 * The one-argument constructor uses the view itself as the lookup root, because its layout is
 * inflated directly into it. After unbind, each field is null, so a later showHighlight or
 * showKlineHighlight call would throw a NullPointerException until the fields are bound again.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class KlineHighlightDetailHorView_ViewBinding implements Unbinder {
  private KlineHighlightDetailHorView target;

  @UiThread
  public KlineHighlightDetailHorView_ViewBinding(KlineHighlightDetailHorView target) {
    // The target is also the source, since the panel's child views live inside the target view.
    this(target, target);
  }

  @UiThread
  public KlineHighlightDetailHorView_ViewBinding(KlineHighlightDetailHorView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so binding fails as
    // soon as the layout and the fields disagree.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOpenHighlight = Utils.findRequiredViewAsType(source, R.id.tv_open_highlight, "field 'tvOpenHighlight'", TextView.class);
    target.tvHighHighlight = Utils.findRequiredViewAsType(source, R.id.tv_high_highlight, "field 'tvHighHighlight'", TextView.class);
    target.tvChangeAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_highlight, "field 'tvChangeAmountHighlight'", TextView.class);
    target.tvAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_amount_highlight, "field 'tvAmountHighlight'", TextView.class);
    target.tvCloseHighlight = Utils.findRequiredViewAsType(source, R.id.tv_close_highlight, "field 'tvCloseHighlight'", TextView.class);
    target.tvLowHighlight = Utils.findRequiredViewAsType(source, R.id.tv_low_highlight, "field 'tvLowHighlight'", TextView.class);
    target.tvChangeRateHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_rate_highlight, "field 'tvChangeRateHighlight'", TextView.class);
    target.tvBalanceHighlight = Utils.findRequiredViewAsType(source, R.id.tv_balance_highlight, "field 'tvBalanceHighlight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KlineHighlightDetailHorView target = this.target;
    // Clearing target first makes unbind one-shot; a repeated call hits this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvOpenHighlight = null;
    target.tvHighHighlight = null;
    target.tvChangeAmountHighlight = null;
    target.tvAmountHighlight = null;
    target.tvCloseHighlight = null;
    target.tvLowHighlight = null;
    target.tvChangeRateHighlight = null;
    target.tvBalanceHighlight = null;
  }
}
