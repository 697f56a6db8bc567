/*
 * Inflates the empty-state layout for the wealth page and exposes its root LinearLayout and the
 * DataEmptyView inside it. Both inflate overloads end in bind, which finds the DataEmptyView by
 * the data_empty_view id or throws a NullPointerException naming that id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.trade.R;

public final class TradeOrderEmptyViewWealthPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataEmptyView emptyView;

  private TradeOrderEmptyViewWealthPageBinding(@NonNull LinearLayout rootView,
      @NonNull DataEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOrderEmptyViewWealthPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOrderEmptyViewWealthPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // that root is what bind expects. Adding it to parent happens only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_order_empty_view_wealth_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOrderEmptyViewWealthPageBinding bind(@NonNull View rootView) {
    String missingId;
    int id = R.id.data_empty_view;
    DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
    if (emptyView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; otherwise it throws
    // ClassCastException.
    return new TradeOrderEmptyViewWealthPageBinding((LinearLayout) rootView, emptyView);
  }
}
