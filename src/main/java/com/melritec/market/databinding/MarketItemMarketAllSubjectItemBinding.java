/*
 * Binds the market_item_market_all_subject_item layout into final fields: a LinearLayout with a
 * cover image and stock price and rate text. inflate builds the view tree and passes it to bind,
 * which looks up the three children by ID. The root is exposed twice, through getRoot and through
 * the container field. Construction fails with a NullPointerException naming the first child that
 * could not be found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemMarketAllSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundImageView marketIvCover;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView marketTvStockPrice;

  @NonNull
  public final TextView marketTvStockRate;

  private MarketItemMarketAllSubjectItemBinding(@NonNull LinearLayout root,
      @NonNull RoundImageView marketIvCover, @NonNull LinearLayout container,
      @NonNull TextView marketTvStockPrice, @NonNull TextView marketTvStockRate) {
    this.root = root;
    this.marketIvCover = marketIvCover;
    this.container = container;
    this.marketTvStockPrice = marketTvStockPrice;
    this.marketTvStockRate = marketTvStockRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemMarketAllSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMarketAllSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the parent given here only shapes the layout
    // parameters. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_item_market_all_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMarketAllSubjectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.market_iv_cover;
      RoundImageView marketIvCover = ViewBindings.findChildViewById(rootView, id);
      if (marketIvCover == null) {
        break missingId;
      }

      // container is the root view itself rather than a looked-up child. It needs no null check,
      // and the same LinearLayout is stored in both root and container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.market_tv_stock_price;
      TextView marketTvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockPrice == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_rate;
      TextView marketTvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockRate == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts throw a ClassCastException if the layout
      // root is not a LinearLayout.
      return new MarketItemMarketAllSubjectItemBinding((LinearLayout) rootView, marketIvCover,
          container, marketTvStockPrice, marketTvStockRate);
    }
    // Maps the numeric ID left in id by the failed lookup back to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
