/*
 * Binds the market_item_top10_stock layout, a LinearLayout row holding a progress bar, its
 * RelativeLayout container, a percentage text and a stock name. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and delegate to bind. bind resolves the four
 * children by id in order and builds the binding only when every one is found. Otherwise it throws
 * a NullPointerException carrying the missing view's resource name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemTop10StockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar percentProgressBar;

  @NonNull
  public final RelativeLayout percentLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView stockNameText;

  private MarketItemTop10StockBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar percentProgressBar, @NonNull RelativeLayout percentLayout,
      @NonNull TextView percentText, @NonNull TextView stockNameText) {
    this.root = root;
    this.percentProgressBar = percentProgressBar;
    this.percentLayout = percentLayout;
    this.percentText = percentText;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemTop10StockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemTop10StockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the row view itself. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.market_item_top10_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemTop10StockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labelled block turns the four null checks into one exit path. For example, if percent_pb
    // and rl_percent exist but tv_percent is missing, id holds the tv_percent value at the break
    // and tv_stock_name is never looked up.
    missingId: {
      id = R.id.percent_pb;
      // The result is typed as ProgressBar; a view of another class under percent_pb fails with
      // ClassCastException rather than being reported as missing.
      ProgressBar percentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (percentProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_percent;
      RelativeLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type throws here.
      return new MarketItemTop10StockBinding((LinearLayout) rootView, percentProgressBar,
          percentLayout, percentText, stockNameText);
    }
    // This is reached only by a break; id identifies the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
