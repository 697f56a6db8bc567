/*
 * Binds the seven view fields of StockDetailGradeOverviewBarViewNew to children looked up by id,
 * and clears them on unbind. Each lookup requires a view of the given type to exist; otherwise
 * ButterKnife throws, using the quoted field description in the message.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.TipTriangleView;

public class StockDetailGradeOverviewBarViewNew_ViewBinding implements Unbinder {
  private StockDetailGradeOverviewBarViewNew target;

  @UiThread
  public StockDetailGradeOverviewBarViewNew_ViewBinding(StockDetailGradeOverviewBarViewNew target) {
    // Uses the target itself as the root view to search.
    this(target, target);
  }

  @UiThread
  public StockDetailGradeOverviewBarViewNew_ViewBinding(StockDetailGradeOverviewBarViewNew target,
      View source) {
    this.target = target;

    target.maxTipView = Utils.findRequiredViewAsType(source, R.id.grade_max_tip_tv, "field 'maxTipView'", TextView.class);
    target.maxTipTriangleView = Utils.findRequiredViewAsType(source, R.id.grade_max_tip_triangle_view, "field 'maxTipTriangleView'", TipTriangleView.class);
    target.buyNumberTv = Utils.findRequiredViewAsType(source, R.id.grade_buy_number_tv, "field 'buyNumberTv'", TextView.class);
    target.overNumberTv = Utils.findRequiredViewAsType(source, R.id.grade_over_number_tv, "field 'overNumberTv'", TextView.class);
    target.holdNumberTv = Utils.findRequiredViewAsType(source, R.id.grade_hold_number_tv, "field 'holdNumberTv'", TextView.class);
    target.underNumberTv = Utils.findRequiredViewAsType(source, R.id.grade_under_number_tv, "field 'underNumberTv'", TextView.class);
    target.sellNumberTv = Utils.findRequiredViewAsType(source, R.id.grade_sell_number_tv, "field 'sellNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailGradeOverviewBarViewNew target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The widget's view fields stay null until it binds again.
    target.maxTipView = null;
    target.maxTipTriangleView = null;
    target.buyNumberTv = null;
    target.overNumberTv = null;
    target.holdNumberTv = null;
    target.underNumberTv = null;
    target.sellNumberTv = null;
  }
}
