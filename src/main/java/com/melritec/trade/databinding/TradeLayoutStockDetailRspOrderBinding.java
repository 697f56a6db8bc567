/*
 * Binds trade_layout_stock_detail_rsp_order. After inflation, bind resolves five required children
 * by id in a fixed order and passes them, with the LinearLayout root, to the private constructor.
 * Field types follow the local variables, so ivTradeRspTitle is a TextView. A view of another type
 * under one of these ids causes a ClassCastException at assignment. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeLayoutStockDetailRspOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTradeRspRight;

  @NonNull
  public final TextView ivTradeRspTitle;

  @NonNull
  public final RecyclerView rvTradeRsp;

  @NonNull
  public final TextView tvRegularInvestment;

  @NonNull
  public final TextView tvTradeRspState;

  private TradeLayoutStockDetailRspOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTradeRspRight, @NonNull TextView ivTradeRspTitle,
      @NonNull RecyclerView rvTradeRsp, @NonNull TextView tvRegularInvestment,
      @NonNull TextView tvTradeRspState) {
    this.rootView = rootView;
    this.ivTradeRspRight = ivTradeRspRight;
    this.ivTradeRspTitle = ivTradeRspTitle;
    this.rvTradeRsp = rvTradeRsp;
    this.tvRegularInvestment = tvRegularInvestment;
    this.tvTradeRspState = tvTradeRspState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutStockDetailRspOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutStockDetailRspOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the parent's layout params apply to the root, which
    // stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.trade_layout_stock_detail_rsp_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutStockDetailRspOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step overwrites id before searching, so when a lookup fails, id names exactly that
      // view. For example, a missing rv_trade_rsp leaves id equal to R.id.rv_trade_rsp, and the
      // last two lookups never run.
      id = R.id.iv_trade_rsp_right;
      ImageView ivTradeRspRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeRspRight == null) {
        break missingId;
      }

      id = R.id.iv_trade_rsp_title;
      TextView ivTradeRspTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeRspTitle == null) {
        break missingId;
      }

      id = R.id.rv_trade_rsp;
      RecyclerView rvTradeRsp = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeRsp == null) {
        break missingId;
      }

      id = R.id.tv_regular_investment;
      TextView tvRegularInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularInvestment == null) {
        break missingId;
      }

      id = R.id.tv_trade_rsp_state;
      TextView tvTradeRspState = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeRspState == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast requires the top view of the
      // layout to be a LinearLayout.
      return new TradeLayoutStockDetailRspOrderBinding((LinearLayout) rootView, ivTradeRspRight,
          ivTradeRspTitle, rvTradeRsp, tvRegularInvestment, tvTradeRspState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
