/*
 * Wraps a layout that consists of a single TextView, giving callers that inflated text view as the
 * binding root; inflate and bind are the only ways to obtain an instance.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class LiveTradingPlaceOrderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LiveTradingPlaceOrderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTradingPlaceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTradingPlaceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent contribute layout parameters, while attachToParent
    // decides whether the view is then added to it.
    View root = inflater.inflate(R.layout.live_trading_place_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTradingPlaceOrderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any type other than TextView fails this cast.
    return new LiveTradingPlaceOrderItemBinding((TextView) rootView);
  }
}
