/*
 * Binds the views of the stock_market_value_view layout without data binding: a tips icon and four
 * text views for currency, total, unit and description. bind looks each one up by id under the
 * given root and throws if any is absent. inflate adds the layout to a required parent and then
 * binds that parent, so getRoot returns the parent itself.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class StockMarketValueViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueDescText;

  private StockMarketValueViewBinding(@NonNull View rootView, @NonNull ImageView tipsIcon,
      @NonNull TextView currencyText, @NonNull AppCompatTextView totalText,
      @NonNull TextView unitText, @NonNull TextView valueDescText) {
    this.rootView = rootView;
    this.tipsIcon = tipsIcon;
    this.currencyText = currencyText;
    this.totalText = totalText;
    this.unitText = unitText;
    this.valueDescText = valueDescText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockMarketValueViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view
    // there. For example, a null from R.id.tv_market_value_total skips the remaining lookups, with
    // id still set to that total id.
    missingId: {
      id = R.id.img_market_value_tips;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_market_value_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tv_market_value_total;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_market_value_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_value_desc;
      TextView valueDescText = ViewBindings.findChildViewById(rootView, id);
      if (valueDescText == null) {
        break missingId;
      }

      return new StockMarketValueViewBinding(rootView, tipsIcon, currencyText, totalText, unitText,
          valueDescText);
    }
    // getResourceName turns the id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StockMarketValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, because the views are attached into parent and parent is then
    // bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, as the parent is non-null.
    inflater.inflate(R.layout.stock_market_value_view, parent);
    return bind(parent);
  }
}
