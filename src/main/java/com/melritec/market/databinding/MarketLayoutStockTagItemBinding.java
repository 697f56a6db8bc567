/*
 * Binds the market_layout_stock_tag_item layout, a RelativeLayout root holding two TextViews.
 * container is not looked up by id: it is the root itself, so rootView and container always refer
 * to the same object. inflate builds the tree and passes it to bind, which finds tv_stock_name and
 * tv_stock_rate and throws on the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutStockTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; exposed as a public field, while rootView is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockRate;

  private MarketLayoutStockTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvStockName,
      @NonNull TextView tvStockRate) {
    this.rootView = rootView;
    this.container = container;
    this.tvStockName = tvStockName;
    this.tvStockRate = tvStockRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutStockTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_layout_stock_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutStockTagItemBinding bind(@NonNull View rootView) {
    // The root view is also bound as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // On the first missing view, break out with its id and report it.
    int id;
    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if both text views exist.
    missingId: {
      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate;
      TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRate == null) {
        break missingId;
      }

      return new MarketLayoutStockTagItemBinding((RelativeLayout) rootView, container, tvStockName,
          tvStockRate);
    }
    // A missing tv_stock_rate, for example, produces a message ending in id/tv_stock_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
