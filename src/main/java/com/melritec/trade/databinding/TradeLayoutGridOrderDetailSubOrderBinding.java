/*
 * Binds the trade_layout_grid_order_detail_sub_order layout. It uses the same four ids and types
 * as TradeLayoutGridOrderDetailEditHistoryBinding but inflates a different layout. inflate merges
 * the layout into a required parent and binds that parent. bind then finds compliance_view,
 * fl_sub_order_container, ll_sub_order_title and rv_sub_order in that order, and fails on the
 * first id that is absent.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.trade.R;

/**
 * rootView is typed as a plain View because bind accepts whatever view holds the children, usually
 * the parent given to inflate.
 */
public final class TradeLayoutGridOrderDetailSubOrderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComplianceView complianceView;

  @NonNull
  public final FrameLayout flSubOrderContainer;

  @NonNull
  public final LinearLayout llSubOrderTitle;

  @NonNull
  public final RecyclerView rvSubOrder;

  private TradeLayoutGridOrderDetailSubOrderBinding(@NonNull View rootView,
      @NonNull ComplianceView complianceView, @NonNull FrameLayout flSubOrderContainer,
      @NonNull LinearLayout llSubOrderTitle, @NonNull RecyclerView rvSubOrder) {
    this.rootView = rootView;
    this.complianceView = complianceView;
    this.flSubOrderContainer = flSubOrderContainer;
    this.llSubOrderTitle = llSubOrderTitle;
    this.rvSubOrder = rvSubOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutGridOrderDetailSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, because the layout is always
    // attached to it and the parent is then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_layout_grid_order_detail_sub_order, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutGridOrderDetailSubOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips the constructor call. id still holds the id of the lookup
    // that returned null, so the throw below can name it.
    missingId: {
      id = R.id.compliance_view;
      ComplianceView complianceView = ViewBindings.findChildViewById(rootView, id);
      if (complianceView == null) {
        break missingId;
      }

      id = R.id.fl_sub_order_container;
      FrameLayout flSubOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubOrderContainer == null) {
        break missingId;
      }

      id = R.id.ll_sub_order_title;
      LinearLayout llSubOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubOrderTitle == null) {
        break missingId;
      }

      id = R.id.rv_sub_order;
      RecyclerView rvSubOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvSubOrder == null) {
        break missingId;
      }

      return new TradeLayoutGridOrderDetailSubOrderBinding(rootView, complianceView,
          flSubOrderContainer, llSubOrderTitle, rvSubOrder);
    }
    // getResourceName maps the integer id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
