/*
 * Binds a layout that is inflated straight into a given parent, so the parent becomes the binding
 * root and the six views are found among its children. inflate requires a parent, adds the
 * layout's views into it and binds that parent. bind can also be called alone on any view that
 * already holds these children. Every lookup is required, and the first missing id is reported in
 * a NullPointerException.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealAdditionDealTypeTimeView;
import com.melritec.mdtrade.widget.normal.DealAdditionStopProfitEntrustPriceInputView;
import com.melritec.mdtrade.widget.normal.DealToggleView;
import com.melritec.trade.R;

public final class ItemAdditionalDealTypeViewBinding implements ViewBinding {

  /**
   * The container the views sit in, passed to bind unchanged; after inflate it is the caller's
   * parent, not a view from this layout.
   */
  @NonNull private final View rootView;

  @NonNull public final DealAdditionDealTypeTimeView dealTypeTimeView;

  @NonNull
  public final DealAdditionStopProfitEntrustPriceInputView divLossEntrustPrice;

  @NonNull
  public final DealAdditionStopProfitEntrustPriceInputView divProfitEntrustPrice;

  @NonNull public final View guideLineDealType;

  @NonNull public final DealToggleView dealTypeToggleView;

  @NonNull public final TextView tvAdditionDealType;

  private ItemAdditionalDealTypeViewBinding(@NonNull View rootView,
      @NonNull DealAdditionDealTypeTimeView dealTypeTimeView,
      @NonNull DealAdditionStopProfitEntrustPriceInputView divLossEntrustPrice,
      @NonNull DealAdditionStopProfitEntrustPriceInputView divProfitEntrustPrice,
      @NonNull View guideLineDealType, @NonNull DealToggleView dealTypeToggleView,
      @NonNull TextView tvAdditionDealType) {
    this.rootView = rootView;
    this.dealTypeTimeView = dealTypeTimeView;
    this.divLossEntrustPrice = divLossEntrustPrice;
    this.divProfitEntrustPrice = divProfitEntrustPrice;
    this.guideLineDealType = guideLineDealType;
    this.dealTypeToggleView = dealTypeToggleView;
    this.tvAdditionDealType = tvAdditionDealType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalDealTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent and parent is what gets bound, so there is no way to proceed
    // without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent because the root it is given is
    // non-null.
    inflater.inflate(R.layout.item_additional_deal_type_view, parent);
    // The inflated views now sit under parent, so parent is the view searched.
    return bind(parent);
  }

  @NonNull
  public static ItemAdditionalDealTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.deal_addition_deal_type_time;
      DealAdditionDealTypeTimeView dealTypeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dealTypeTimeView == null) {
        break missingId;
      }

      id = R.id.div_loss_entrust_price;
      DealAdditionStopProfitEntrustPriceInputView divLossEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (divLossEntrustPrice == null) {
        break missingId;
      }

      id = R.id.div_profit_entrust_price;
      DealAdditionStopProfitEntrustPriceInputView divProfitEntrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (divProfitEntrustPrice == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type under this id is accepted.
      id = R.id.guide_line_deal_type;
      View guideLineDealType = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDealType == null) {
        break missingId;
      }

      // The field names do not follow the ids: dealTypeToggleView comes from
      // si_addition_deal_type_toggle and dealTypeTimeView from deal_addition_deal_type_time.
      id = R.id.si_addition_deal_type_toggle;
      DealToggleView dealTypeToggleView = ViewBindings.findChildViewById(rootView, id);
      if (dealTypeToggleView == null) {
        break missingId;
      }

      id = R.id.tv_addition_deal_type;
      TextView tvAdditionDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionDealType == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type works as the root.
      return new ItemAdditionalDealTypeViewBinding(rootView, dealTypeTimeView,
          divLossEntrustPrice, divProfitEntrustPrice, guideLineDealType, dealTypeToggleView,
          tvAdditionDealType);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
