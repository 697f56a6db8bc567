/*
 * Binds OrderDetailActivity's view fields to views found by id under a source view, and routes
 * taps on the cancel and modify buttons to onCancelClick and onModifyClick. The one-argument
 * constructor uses the window's decor view as the source, and the two-argument constructor does
 * all the lookups. unbind reverses this: it nulls each bound field, detaches both click listeners
 * and clears the target, so a second unbind throws.
 */
package com.melritec.mdtrade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.order.OrderAdditionOrMainTypeView;
import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderDetailQuoteTopView;
import com.melritec.mdtrade.widget.order.OrderFeesListView;
import com.melritec.mdtrade.widget.order.OrderHistoryView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The button views are kept here so unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View viewBtnCancel;

  private View viewBtnModify;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Decor view lookups only work once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    View view;
    // The cancel view is fetched once and used both for the field cast and for the click listener;
    // the description names the field and the handler method.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", RoundButton.class);
    viewBtnCancel = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, before the
    // activity applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onModifyClick'");
    target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", RoundButton.class);
    viewBtnModify = view;
    // The modify button is wired like the cancel button, through its own debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyClick();
      }
    });
    target.orderFeesView = Utils.findRequiredViewAsType(source, R.id.order_fees_list, "field 'orderFeesView'", OrderFeesListView.class);
    target.orderAdditionView = Utils.findRequiredViewAsType(source, R.id.order_addition_view, "field 'orderAdditionView'", OrderAdditionOrMainTypeView.class);
    target.orderHistoryView = Utils.findRequiredViewAsType(source, R.id.order_history_view, "field 'orderHistoryView'", OrderHistoryView.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.order_data_error_view, "field 'errorView'", OrderDataErrorView.class);
    target.quoteTopView = Utils.findRequiredViewAsType(source, R.id.quote_top_view, "field 'quoteTopView'", OrderDetailQuoteTopView.class);
    target.tvOrderDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_title, "field 'tvOrderDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing the target first makes unbind one-shot: a second call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.mRvDetail = null;
    target.mBtnCancel = null;
    target.mBtnModify = null;
    target.orderFeesView = null;
    target.orderAdditionView = null;
    target.orderHistoryView = null;
    target.llButtons = null;
    target.errorView = null;
    target.quoteTopView = null;
    target.tvOrderDetailTitle = null;

    // Detaching the listeners drops their references to the activity, since each handler calls
    // back into the target.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnModify.setOnClickListener(null);
    viewBtnModify = null;
  }
}
