/*
 * Binds the views of the wealth_fragment_my_order layout, whose root is a RelativeLayout. These
 * are a card container, a cancel-all image, a nested RelativeLayout, a filter view, an error view,
 * a SmartRefreshLayout and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind resolves all seven by id and returns a binding only when none is absent; otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderFilterView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.melritec.libpierui.card.CardLinearLayout;

public final class WealthFragmentMyOrderBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts its argument to that type. The nested layoutRv is
   * a separate RelativeLayout, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardLinearLayout itemCardLayout;

  @NonNull
  public final ImageView ivCancelAll;

  @NonNull
  public final RelativeLayout layoutRv;

  /**
   * Looked up under the id view_order_filter, whose name does not follow the field name. Renaming
   * the field leaves the id untouched, and changing the id in the layout also requires changing it
   * in bind.
   */
  @NonNull
  public final OrderFilterView orderFilterView;

  @NonNull
  public final OrderDataErrorView wealthOrderDataError;

  @NonNull
  public final SmartRefreshLayout wealthRefreshLayoutOrder;

  @NonNull
  public final RecyclerView wealthRvOrder;

  private WealthFragmentMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardLinearLayout itemCardLayout, @NonNull ImageView ivCancelAll,
      @NonNull RelativeLayout layoutRv, @NonNull OrderFilterView orderFilterView,
      @NonNull OrderDataErrorView wealthOrderDataError,
      @NonNull SmartRefreshLayout wealthRefreshLayoutOrder, @NonNull RecyclerView wealthRvOrder) {
    this.rootView = rootView;
    this.itemCardLayout = itemCardLayout;
    this.ivCancelAll = ivCancelAll;
    this.layoutRv = layoutRv;
    this.orderFilterView = orderFilterView;
    this.wealthOrderDataError = wealthOrderDataError;
    this.wealthRefreshLayoutOrder = wealthRefreshLayoutOrder;
    this.wealthRvOrder = wealthRvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's root, which is what bind
    // casts. When attachToParent is true the root is added by hand, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.wealth_fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentMyOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_card_layout;
      CardLinearLayout itemCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel_all;
      ImageView ivCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAll == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      RelativeLayout layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }

      // If this lookup fails, the first three children have already been found but are discarded,
      // because nothing is stored until every lookup succeeds.
      id = R.id.view_order_filter;
      OrderFilterView orderFilterView = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterView == null) {
        break missingId;
      }

      id = R.id.wealth_order_data_error;
      OrderDataErrorView wealthOrderDataError = ViewBindings.findChildViewById(rootView, id);
      if (wealthOrderDataError == null) {
        break missingId;
      }

      id = R.id.wealth_refresh_layout_order;
      SmartRefreshLayout wealthRefreshLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (wealthRefreshLayoutOrder == null) {
        break missingId;
      }

      id = R.id.wealth_rv_order;
      RecyclerView wealthRvOrder = ViewBindings.findChildViewById(rootView, id);
      if (wealthRvOrder == null) {
        break missingId;
      }

      return new WealthFragmentMyOrderBinding((RelativeLayout) rootView, itemCardLayout, ivCancelAll,
          layoutRv, orderFilterView, wealthOrderDataError, wealthRefreshLayoutOrder,
          wealthRvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
