/*
 * Binds a LinearLayout root and its four TextViews from market_layout_stock_filter_arg_head.
 * Unlike the other bindings here, inflate creates a new root view and attaches it only when asked.
 * bind requires the given view itself to be a LinearLayout. All four children must be present, and
 * the first missing one is reported by resource name.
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

public final class MarketLayoutStockFilterArgHeadBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given; getRoot returns that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketRbIndustry;

  @NonNull
  public final TextView marketRbMarket;

  @NonNull
  public final TextView marketRbMarketName;

  @NonNull
  public final TextView marketRbPlate;

  private MarketLayoutStockFilterArgHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marketRbIndustry, @NonNull TextView marketRbMarket,
      @NonNull TextView marketRbMarketName, @NonNull TextView marketRbPlate) {
    this.rootView = rootView;
    this.marketRbIndustry = marketRbIndustry;
    this.marketRbMarket = marketRbMarket;
    this.marketRbMarketName = marketRbMarketName;
    this.marketRbPlate = marketRbPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockFilterArgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the root's layout parameters, but
    // leaves adding the view to the code below.
    View root = inflater.inflate(R.layout.market_layout_stock_filter_arg_head, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutStockFilterArgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root to place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutStockFilterArgHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves the block with id set to that view's id, so the return below is
    // never reached.
    missingId: {
      id = R.id.market_rb_industry;
      TextView marketRbIndustry = ViewBindings.findChildViewById(rootView, id);
      if (marketRbIndustry == null) {
        break missingId;
      }

      id = R.id.market_rb_market;
      TextView marketRbMarket = ViewBindings.findChildViewById(rootView, id);
      if (marketRbMarket == null) {
        break missingId;
      }

      id = R.id.market_rb_market_name;
      TextView marketRbMarketName = ViewBindings.findChildViewById(rootView, id);
      if (marketRbMarketName == null) {
        break missingId;
      }

      id = R.id.market_rb_plate;
      TextView marketRbPlate = ViewBindings.findChildViewById(rootView, id);
      if (marketRbPlate == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a missing child is reported
      // before a root that is not a LinearLayout can throw ClassCastException.
      return new MarketLayoutStockFilterArgHeadBinding((LinearLayout) rootView, marketRbIndustry,
          marketRbMarket, marketRbMarketName, marketRbPlate);
    }
    // getResourceName turns the numeric id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
