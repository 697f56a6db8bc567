/*
 * Binds the trade_item_order_tag_list layout, whose LinearLayout root must contain an
 * OrderTagListView and two TextViews. The inflate overloads hand the inflated tree to bind. bind
 * looks up the three children in order and builds the binding only when all are present, throwing
 * with the first missing id otherwise.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.OrderTagListView;
import com.melritec.trade.R;

public final class TradeItemOrderTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OrderTagListView orderTagListView;

  @NonNull
  public final TextView rspTag;

  @NonNull
  public final TextView wealthOvernightTag;

  private TradeItemOrderTagListBinding(@NonNull LinearLayout rootView,
      @NonNull OrderTagListView orderTagListView, @NonNull TextView rspTag,
      @NonNull TextView wealthOvernightTag) {
    this.root = rootView;
    this.orderTagListView = orderTagListView;
    this.rspTag = rspTag;
    this.wealthOvernightTag = wealthOvernightTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeItemOrderTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemOrderTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.trade_item_order_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemOrderTagListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For instance, without tv_rsp_tag the break leaves id equal to R.id.tv_rsp_tag, and
    // wealth_overnight_tag is never looked up.
    missingId: {
      id = R.id.order_tag_list_view;
      OrderTagListView orderTagListView = ViewBindings.findChildViewById(rootView, id);
      if (orderTagListView == null) {
        break missingId;
      }

      id = R.id.tv_rsp_tag;
      TextView rspTag = ViewBindings.findChildViewById(rootView, id);
      if (rspTag == null) {
        break missingId;
      }

      id = R.id.wealth_overnight_tag;
      TextView wealthOvernightTag = ViewBindings.findChildViewById(rootView, id);
      if (wealthOvernightTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view message.
      return new TradeItemOrderTagListBinding((LinearLayout) rootView, orderTagListView, rspTag,
          wealthOvernightTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
