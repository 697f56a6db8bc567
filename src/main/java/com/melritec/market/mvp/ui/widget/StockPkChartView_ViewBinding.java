/*
 * A ButterKnife binder that fills the nine @BindView fields of StockPkChartView by looking up ids
 * in a source view, and clears them again on unbind. The constructor does all the lookups at once.
 * unbind may run only once, because it drops its target reference before nulling the fields.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.PERatioReferenceChart;
import com.melritec.market.mvp.ui.chart.StockPKBarChart;
import com.melritec.market.mvp.ui.chart.StockPricePkChart;

public class StockPkChartView_ViewBinding implements Unbinder {
  private StockPkChartView target;

  @UiThread
  public StockPkChartView_ViewBinding(StockPkChartView target) {
    // The view serves as its own source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public StockPkChartView_ViewBinding(StockPkChartView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.stockPKChat = Utils.findRequiredViewAsType(source, R.id.pe_stock, "field 'stockPKChat'", StockPricePkChart.class);
    target.llCLoseChat = Utils.findRequiredViewAsType(source, R.id.ll_close_chat, "field 'llCLoseChat'", LinearLayout.class);
    target.combineChart = Utils.findRequiredViewAsType(source, R.id.pe_chart, "field 'combineChart'", PERatioReferenceChart.class);
    target.stockBar = Utils.findRequiredViewAsType(source, R.id.pe_stock_bar, "field 'stockBar'", StockPKBarChart.class);
    target.tvCloseChat = Utils.findRequiredViewAsType(source, R.id.tv_close_chat, "field 'tvCloseChat'", TextView.class);
    target.tvNotAvailableExpect = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'tvNotAvailableExpect'", TextView.class);
    // vChatView is declared as a plain View, so the lookup needs no cast.
    target.vChatView = Utils.findRequiredView(source, R.id.v_chat_view, "field 'vChatView'");
    target.fLChat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'fLChat'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockPkChartView target = this.target;
    // A second unbind finds target null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowTitle = null;
    target.stockPKChat = null;
    target.llCLoseChat = null;
    target.combineChart = null;
    target.stockBar = null;
    target.tvCloseChat = null;
    target.tvNotAvailableExpect = null;
    target.vChatView = null;
    target.fLChat = null;
  }
}
