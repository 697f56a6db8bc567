/*
 * Binds a LinearLayout-rooted layout holding one quantity refresh text view. The root is created
 * either detached or attached to a parent, and then the child is resolved by ID. The root view is
 * exposed twice, as getRoot() and as container, and both refer to the same object.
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

public final class MarketLayoutDealQuantityEnableRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvQuantityRefresh;

  private MarketLayoutDealQuantityEnableRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvQuantityRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.tvQuantityRefresh = tvQuantityRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutDealQuantityEnableRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutDealQuantityEnableRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.market_layout_deal_quantity_enable_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutDealQuantityEnableRefreshBinding bind(@NonNull View rootView) {
    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise, before
    // any child lookup happens.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_quantity_refresh;
      TextView tvQuantityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRefresh == null) {
        break missingId;
      }

      return new MarketLayoutDealQuantityEnableRefreshBinding((LinearLayout) rootView, container,
          tvQuantityRefresh);
    }
    // Only reached by a break, with id holding the single missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
