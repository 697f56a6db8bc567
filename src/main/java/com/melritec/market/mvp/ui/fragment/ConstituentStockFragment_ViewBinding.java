/*
 * Wires a ConstituentStockFragment to its layout: the constructor finds each required view by id
 * and stores it in the fragment, and gives six header text views a click listener that forwards to
 * the fragment's onTopClick. The clicked view is passed along, so one handler serves all six
 * headers. The same six views are also kept in private fields so unbind can detach their listeners
 * after the fragment's fields are cleared. unbind works once and expects the constructor to have
 * run.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConstituentStockFragment_ViewBinding implements Unbinder {
  private ConstituentStockFragment target;

  /**
   * Each of these six fields keeps the same View that was cast into a fragment field, so unbind
   * can still reach it after the fragment's field is nulled.
   */
  private View priceView;

  private View upDownView;

  private View moneyFlowView;

  private View turnoverView;

  private View turnoverRateView;

  private View totalMarketValueView;

  @UiThread
  public ConstituentStockFragment_ViewBinding(final ConstituentStockFragment target, View source) {
    this.target = target;

    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
    // lbHorizontalScrollView comes from the lbh_right id; a view of another type under that id
    // makes the typed lookup fail.
    target.lbHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.lbh_right, "field 'lbHorizontalScrollView'", SyncHorizontalScrollView.class);
    target.ivStockName = Utils.findRequiredViewAsType(source, R.id.iv_stock_name, "field 'ivStockName'", ImageView.class);
    // One local is reused for each header view: find it, cast it into the fragment field, remember
    // it in a private field, then attach the listener.
    View view;
    // findRequiredView throws if tv_price is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onTopClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    priceView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so rapid taps do not
    // call onTopClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each header passes its own view as v, which is how onTopClick can tell which column was
        // tapped.
        target.onTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown' and method 'onTopClick'");
    target.tvUpDown = Utils.castView(view, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    upDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_flow, "field 'tvMoneyFlow' and method 'onTopClick'");
    target.tvMoneyFlow = Utils.castView(view, R.id.tv_money_flow, "field 'tvMoneyFlow'", TextView.class);
    moneyFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turnover, "field 'tvTurnOver' and method 'onTopClick'");
    target.tvTurnOver = Utils.castView(view, R.id.tv_turnover, "field 'tvTurnOver'", TextView.class);
    turnoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_turnover_rate, "field 'tvTurnOverRate' and method 'onTopClick'");
    target.tvTurnOverRate = Utils.castView(view, R.id.tv_turnover_rate, "field 'tvTurnOverRate'", TextView.class);
    turnoverRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_market_value, "field 'tvTotalMarketValue' and method 'onTopClick'");
    target.tvTotalMarketValue = Utils.castView(view, R.id.tv_total_market_value, "field 'tvTotalMarketValue'", TextView.class);
    totalMarketValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    target.stockRefesh = Utils.findRequiredViewAsType(source, R.id.iv_stock_refesh, "field 'stockRefesh'", ImageView.class);
    // inView, vLine and llQuoteTip are bound as plain View with no cast, so any view type under
    // those ids is accepted.
    target.inView = Utils.findRequiredView(source, R.id.in_view, "field 'inView'");
    target.vLine = Utils.findRequiredView(source, R.id.v_ver_line, "field 'vLine'");
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.llQuoteTip = Utils.findRequiredView(source, R.id.ll_quote_tip, "field 'llQuoteTip'");
    target.tvQuoteTip = Utils.findRequiredViewAsType(source, R.id.tv_quote_tip, "field 'tvQuoteTip'", TextView.class);
    target.capsuleMenuView = Utils.findRequiredViewAsType(source, R.id.capsult_menu, "field 'capsuleMenuView'", CapsuleMenuView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstituentStockFragment target = this.target;
    // A second call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlData = null;
    target.lbHorizontalScrollView = null;
    target.ivStockName = null;
    target.tvPrice = null;
    target.tvUpDown = null;
    target.tvMoneyFlow = null;
    target.tvTurnOver = null;
    target.tvTurnOverRate = null;
    target.tvTotalMarketValue = null;
    target.stockRefesh = null;
    target.inView = null;
    target.vLine = null;
    target.tvShowTitle = null;
    target.llQuoteTip = null;
    target.tvQuoteTip = null;
    target.capsuleMenuView = null;
    target.smartRefreshLayout = null;

    // Listeners are removed through the private copies after the fragment fields are nulled, and
    // each copy is then nulled too so the binding holds no view.
    priceView.setOnClickListener(null);
    priceView = null;
    upDownView.setOnClickListener(null);
    upDownView = null;
    moneyFlowView.setOnClickListener(null);
    moneyFlowView = null;
    turnoverView.setOnClickListener(null);
    turnoverView = null;
    turnoverRateView.setOnClickListener(null);
    turnoverRateView = null;
    totalMarketValueView.setOnClickListener(null);
    totalMarketValueView = null;
  }
}
