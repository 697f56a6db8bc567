/*
 * Binds trade_my_order_foot_view, which has a LinearLayout root and a single required TextView,
 * rbAllOrders. inflate builds the tree and can attach it, and bind checks for that one child
 * before constructing the binding.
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

import com.melritec.trade.R;

public final class TradeMyOrderFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rbAllOrders;

  private TradeMyOrderFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rbAllOrders) {
    this.rootView = rootView;
    this.rbAllOrders = rbAllOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeMyOrderFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeMyOrderFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the addView below, so the binding root is always the inflated view. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_my_order_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeMyOrderFootViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rb_all_orders;
      // If rb_all_orders is absent, the block is left with id still set to it, and the exception
      // then names that id.
      TextView rbAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (rbAllOrders == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast raises ClassCastException, after the child
      // was already found.
      return new TradeMyOrderFootViewBinding((LinearLayout) rootView, rbAllOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
