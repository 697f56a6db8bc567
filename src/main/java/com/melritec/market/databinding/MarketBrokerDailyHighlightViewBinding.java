/*
 * Binds a layout inflated directly into a caller-supplied parent, which becomes getRoot. It holds
 * a money row, paired value and title text views for money, num and proportion, and a time text
 * view. inflate requires a non-null parent and attaches before calling bind on that parent. bind
 * looks up the eight children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketBrokerDailyHighlightViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent the caller passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView moneyTitleView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView numTitleView;

  @NonNull
  public final TextView proportionView;

  @NonNull
  public final TextView proportionTitleView;

  @NonNull
  public final TextView timeView;

  private MarketBrokerDailyHighlightViewBinding(@NonNull View rootView,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyView,
      @NonNull TextView moneyTitleView, @NonNull TextView numView,
      @NonNull TextView numTitleView, @NonNull TextView proportionView,
      @NonNull TextView proportionTitleView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.moneyLayout = moneyLayout;
    this.moneyView = moneyView;
    this.moneyTitleView = moneyTitleView;
    this.numView = numView;
    this.numTitleView = numTitleView;
    this.proportionView = proportionView;
    this.proportionTitleView = proportionTitleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketBrokerDailyHighlightViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_broker_daily_highlight_view, parent);
    // Lookups now start from parent and return the first matching view under it, which can be an
    // earlier child of parent carrying the same id.
    return bind(parent);
  }

  @NonNull
  public static MarketBrokerDailyHighlightViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each title view is looked up right after its value view; this order decides which id is
    // named when several are missing, e.g. money_title is reported before num.
    missingId: {
      id = R.id.ll_money;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_money;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_money_title;
      TextView moneyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTitleView == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_num;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_num_title;
      TextView numTitleView = ViewBindings.findChildViewById(rootView, id);
      if (numTitleView == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_proportion;
      TextView proportionView = ViewBindings.findChildViewById(rootView, id);
      if (proportionView == null) {
        break missingId;
      }

      id = R.id.market_stock_short_data_proportion_title;
      TextView proportionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (proportionTitleView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // rootView is passed uncast, since bind accepts any View as the root.
      return new MarketBrokerDailyHighlightViewBinding(rootView, moneyLayout, moneyView,
          moneyTitleView, numView, numTitleView, proportionView, proportionTitleView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
