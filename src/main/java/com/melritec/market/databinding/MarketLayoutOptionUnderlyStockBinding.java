/*
 * Collects typed references to a content LinearLayout and five text views whose ids name an
 * underlying stock's name, price, price percent, status and time. inflate attaches the layout
 * under the caller's parent and passes that parent to bind, so the parent becomes the root. bind
 * runs six lookups in the constructor's parameter order. Only when all of them find a view does it
 * build the immutable binding; otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutOptionUnderlyStockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The field name differs from its id: bind finds this view under R.id.ll_content, so a search of
   * the layout for layout_content finds nothing.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvOptionDetailUnderlyingStockName;

  @NonNull
  public final AppCompatTextView tvOptionDetailUnderlyingStockPrice;

  @NonNull
  public final AppCompatTextView tvOptionDetailUnderlyingStockPricePercent;

  @NonNull
  public final AppCompatTextView tvOptionDetailUnderlyingStockStatus;

  @NonNull
  public final AppCompatTextView tvOptionDetailUnderlyingTime;

  /**
   * Private, so an instance exists only after bind has found all six views; each argument is
   * stored as given.
   */
  private MarketLayoutOptionUnderlyStockBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutContent,
      @NonNull AppCompatTextView tvOptionDetailUnderlyingStockName,
      @NonNull AppCompatTextView tvOptionDetailUnderlyingStockPrice,
      @NonNull AppCompatTextView tvOptionDetailUnderlyingStockPricePercent,
      @NonNull AppCompatTextView tvOptionDetailUnderlyingStockStatus,
      @NonNull AppCompatTextView tvOptionDetailUnderlyingTime) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvOptionDetailUnderlyingStockName = tvOptionDetailUnderlyingStockName;
    this.tvOptionDetailUnderlyingStockPrice = tvOptionDetailUnderlyingStockPrice;
    this.tvOptionDetailUnderlyingStockPricePercent = tvOptionDetailUnderlyingStockPricePercent;
    this.tvOptionDetailUnderlyingStockStatus = tvOptionDetailUnderlyingStockStatus;
    this.tvOptionDetailUnderlyingTime = tvOptionDetailUnderlyingTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutOptionUnderlyStockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the inflated views to it, so bind below searches
    // parent's subtree.
    inflater.inflate(R.layout.market_layout_option_underly_stock, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutOptionUnderlyStockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // If several views are absent, only the first one checked is named in the exception,
    // ll_content ahead of the text views, so fixing one missing id can reveal the next.
    missingId: {
      id = R.id.ll_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_option_detail_underlying_stock_name;
      AppCompatTextView tvOptionDetailUnderlyingStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetailUnderlyingStockName == null) {
        break missingId;
      }

      id = R.id.tv_option_detail_underlying_stock_price;
      AppCompatTextView tvOptionDetailUnderlyingStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetailUnderlyingStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_detail_underlying_stock_price_percent;
      AppCompatTextView tvOptionDetailUnderlyingStockPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetailUnderlyingStockPricePercent == null) {
        break missingId;
      }

      id = R.id.tv_option_detail_underlying_stock_status;
      AppCompatTextView tvOptionDetailUnderlyingStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetailUnderlyingStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_option_detail_underlying_time;
      AppCompatTextView tvOptionDetailUnderlyingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDetailUnderlyingTime == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views, so no field of the new binding is null.
      return new MarketLayoutOptionUnderlyStockBinding(rootView, layoutContent,
          tvOptionDetailUnderlyingStockName, tvOptionDetailUnderlyingStockPrice,
          tvOptionDetailUnderlyingStockPricePercent, tvOptionDetailUnderlyingStockStatus,
          tvOptionDetailUnderlyingTime);
    }
    // For example, if only the time view is missing, the five earlier lookups pass, id is left at
    // R.id.tv_option_detail_underlying_time, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
