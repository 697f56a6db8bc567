/*
 * Binds an investor row layout whose root is a LinearLayout holding a progress bar and three text
 * views. inflate inflates without attaching, optionally adds the root to parent, then calls bind
 * on that root. bind looks up four children by id in order, and the first one absent ends the
 * block with a NullPointerException naming its id. Otherwise it builds the binding with the root
 * cast to LinearLayout.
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

public final class MarketViewStockInvestorBinding implements ViewBinding {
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

  private MarketViewStockInvestorBinding(@NonNull LinearLayout rootLayout,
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
  public static MarketViewStockInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewStockInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and returns
    // the layout's own root, not parent. The attach happens separately below.
    View root = inflater.inflate(R.layout.market_view_stock_investor, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewStockInvestorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one view is absent.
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

      // Reached only if all four views were found. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new MarketViewStockInvestorBinding((LinearLayout) rootView, buyProgress, buyMoney,
          nameText, percentText);
    }
    // id still holds the id whose lookup failed, turned here into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
