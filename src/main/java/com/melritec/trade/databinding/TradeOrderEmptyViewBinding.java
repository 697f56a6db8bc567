/*
 * Binds the trade_order_empty_view layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the one required child and either builds the binding or throws.
 * The LinearLayout root and the DataEmptyView child sit in final fields set once by the private
 * constructor, so instances come only from inflate or bind.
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

public final class TradeOrderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataEmptyView dataEmptyView;

  private TradeOrderEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull DataEmptyView dataEmptyView) {
    this.rootView = rootView;
    this.dataEmptyView = dataEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated layout itself rather than
    // parent, while parent still supplies its layout params. Attaching is done by hand afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.trade_order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOrderEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      DataEmptyView dataEmptyView = ViewBindings.findChildViewById(rootView, R.id.data_empty_view);
      if (dataEmptyView == null) {
        id = R.id.data_empty_view;
        break missingId;
      }

      return new TradeOrderEmptyViewBinding((LinearLayout) rootView, dataEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
