/*
 * Binds the second investor row layout. It uses the same four view ids and field types as the
 * first investor binding but inflates market_view_stock_investor_second. inflate inflates without
 * attaching, optionally adds the root to parent, then binds that root. bind looks up each child in
 * order and throws a NullPointerException naming the first missing id. When all are found, it
 * builds the binding around the root cast to LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewStockInvestorSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar buyProgress;

  @NonNull
  public final TextView buyMoney;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView percentText;

  private MarketViewStockInvestorSecondBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar buyProgress, @NonNull TextView buyMoney,
      @NonNull AppCompatTextView nameText, @NonNull TextView percentText) {
    this.rootLayout = rootLayout;
    this.buyProgress = buyProgress;
    this.buyMoney = buyMoney;
    this.nameText = nameText;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketViewStockInvestorSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockInvestorSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.market_view_stock_investor_second, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockInvestorSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing several views reports only the first
      // missing one.
      id = R.id.percent_buy;
      ProgressBar buyProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyProgress == null) {
        break missingId;
      }

      id = R.id.tv_buy_money;
      TextView buyMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new MarketViewStockInvestorSecondBinding((LinearLayout) rootView, buyProgress,
          buyMoney, nameText, percentText);
    }
    // id keeps the failing lookup's value, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
