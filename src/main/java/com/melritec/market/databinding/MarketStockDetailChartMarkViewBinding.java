/*
 * Binds the chart mark view layout with plain view binding, not data binding. bind looks up three
 * required children by id, uses the LinearLayout root itself as ownerLayout, and throws if any
 * child is missing. inflate never lets the inflater attach; when asked, it adds the view to the
 * parent afterwards, then hands the root to bind.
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

public final class MarketStockDetailChartMarkViewBinding implements ViewBinding {
  /**
   * The root as passed to bind; ownerLayout is this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final TextView decimalText;

  @NonNull
  public final TextView titleText;

  private MarketStockDetailChartMarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsLayout, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout ownerLayout, @NonNull TextView decimalText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemsLayout = itemsLayout;
    this.titleLayout = titleLayout;
    this.ownerLayout = ownerLayout;
    this.decimalText = decimalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailChartMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailChartMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without adding the view;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.market_stock_detail_chart_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailChartMarkViewBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.ll_items;
      LinearLayout itemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // There is no lookup: the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout ownerLayout = (LinearLayout) rootView;

      id = R.id.tv_dec;
      TextView decimalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decimalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MarketStockDetailChartMarkViewBinding((LinearLayout) rootView, itemsLayout,
          titleLayout, ownerLayout, decimalText, titleText);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_dec ends the message
    // with id/tv_dec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
