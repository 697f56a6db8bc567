/*
 * Fills BrokerHoldingDailyFragment's view fields by looking up each id in a source view, and sets
 * them all back to null on unbind. The binding keeps the fragment as its target between these two
 * steps, so the fields stay valid only until unbind is called.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyChartView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyHighlightView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyListView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView;

public final class BrokerHoldingDailyFragment_ViewBinding implements Unbinder {
  private BrokerHoldingDailyFragment target;

  @UiThread
  public BrokerHoldingDailyFragment_ViewBinding(BrokerHoldingDailyFragment target, View source) {
    this.target = target;

    target.mCommonStockHeadView = Utils.findRequiredViewAsType(source, R.id.id_daily_head_view, "field 'mCommonStockHeadView'", CommonStockHeadView.class);
    target.mBrokerDailyListView = Utils.findRequiredViewAsType(source, R.id.id_broker_daily_list_view, "field 'mBrokerDailyListView'", BrokerDailyListView.class);
    target.mBrokerDailyChartView = Utils.findRequiredViewAsType(source, R.id.id_broker_daily_chart_view, "field 'mBrokerDailyChartView'", BrokerDailyChartView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.id_broker_highlight_cardview, "field 'mCardView'", CardView.class);
    target.mBrokerDailyHighlightView = Utils.findRequiredViewAsType(source, R.id.id_broker_highlight_core_view, "field 'mBrokerDailyHighlightView'", BrokerDailyHighlightView.class);
    target.mFirstCircle = Utils.findRequiredViewAsType(source, R.id.id_broker_first_circle, "field 'mFirstCircle'", ImageView.class);
    target.mSecondCircle = Utils.findRequiredViewAsType(source, R.id.id_broker_second_circle, "field 'mSecondCircle'", ImageView.class);
    target.mThirdCircle = Utils.findRequiredViewAsType(source, R.id.id_broker_third_circle, "field 'mThirdCircle'", ImageView.class);
    // Looked up as a plain View, with no type check.
    target.mTopLine = Utils.findRequiredView(source, R.id.id_top_line, "field 'mTopLine'");
    target.mUnitView = Utils.findRequiredViewAsType(source, R.id.id_daily_unit_tv, "field 'mUnitView'", TextView.class);
  }

  /**
   * Works only once: target is cleared before the fields are nulled, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BrokerHoldingDailyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonStockHeadView = null;
    target.mBrokerDailyListView = null;
    target.mBrokerDailyChartView = null;
    target.mCardView = null;
    target.mBrokerDailyHighlightView = null;
    target.mFirstCircle = null;
    target.mSecondCircle = null;
    target.mThirdCircle = null;
    target.mTopLine = null;
    target.mUnitView = null;
  }
}
