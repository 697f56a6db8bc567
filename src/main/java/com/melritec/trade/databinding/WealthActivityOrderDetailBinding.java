/*
 * Binds the eleven required views of the wealth_activity_order_detail layout under a LinearLayout
 * root, among them two RoundButtons, a title bar, a RecyclerView and several order widgets.
 * Construction goes through inflate, which creates the layout and may add it to a parent, and then
 * through bind. bind resolves each view by id in the order the fields are declared and builds the
 * binding only when every one is found. The resulting object only holds the references and keeps
 * no other state.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.order.OrderAdditionOrMainTypeView;
import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderDetailQuoteTopView;
import com.melritec.mdtrade.widget.order.OrderFeesListView;
import com.melritec.mdtrade.widget.order.OrderHistoryView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnModify share the RoundButton type, so swapping their ids in bind would still
   * compile while wiring each field to the other button.
   */
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnModify;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final OrderAdditionOrMainTypeView orderAdditionView;

  @NonNull
  public final OrderDataErrorView orderDataErrorView;

  @NonNull
  public final OrderFeesListView orderFeesList;

  @NonNull
  public final OrderHistoryView orderHistoryView;

  @NonNull
  public final OrderDetailQuoteTopView quoteTopView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvOrderDetailTitle;

  private WealthActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnCancel, @NonNull RoundButton btnModify,
      @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout llButtons,
      @NonNull OrderAdditionOrMainTypeView orderAdditionView,
      @NonNull OrderDataErrorView orderDataErrorView, @NonNull OrderFeesListView orderFeesList,
      @NonNull OrderHistoryView orderHistoryView, @NonNull OrderDetailQuoteTopView quoteTopView,
      @NonNull RecyclerView rvDetail, @NonNull TextView tvOrderDetailTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnModify = btnModify;
    this.customTitleBar = customTitleBar;
    this.llButtons = llButtons;
    this.orderAdditionView = orderAdditionView;
    this.orderDataErrorView = orderDataErrorView;
    this.orderFeesList = orderFeesList;
    this.orderHistoryView = orderHistoryView;
    this.quoteTopView = quoteTopView;
    this.rvDetail = rvDetail;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which the
    // absent parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that the inflater returns the layout's own root,
    // not parent. When attachToParent is true it is added afterwards, and in both cases bind gets
    // the new root.
    View root = inflater.inflate(R.layout.wealth_activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // When several ids are absent, only the first in this order is reported. For example, if both
    // order_fees_list and rv_detail are missing, the message names order_fees_list, and rv_detail
    // only shows up on a later run once that one is present.
    missingId: {
      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      RoundButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.order_addition_view;
      OrderAdditionOrMainTypeView orderAdditionView = ViewBindings.findChildViewById(rootView, id);
      if (orderAdditionView == null) {
        break missingId;
      }

      id = R.id.order_data_error_view;
      OrderDataErrorView orderDataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDataErrorView == null) {
        break missingId;
      }

      id = R.id.order_fees_list;
      OrderFeesListView orderFeesList = ViewBindings.findChildViewById(rootView, id);
      if (orderFeesList == null) {
        break missingId;
      }

      id = R.id.order_history_view;
      OrderHistoryView orderHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryView == null) {
        break missingId;
      }

      id = R.id.quote_top_view;
      OrderDetailQuoteTopView quoteTopView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopView == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_title;
      TextView tvOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTitle == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new WealthActivityOrderDetailBinding((LinearLayout) rootView, btnCancel, btnModify,
          customTitleBar, llButtons, orderAdditionView, orderDataErrorView, orderFeesList,
          orderHistoryView, quoteTopView, rvDetail, tvOrderDetailTitle);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
