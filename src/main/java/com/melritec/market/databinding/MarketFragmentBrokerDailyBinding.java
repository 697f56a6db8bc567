/*
 * Binds the broker daily screen's layout to typed fields, so callers reach its chart, list,
 * highlight card and core view, three circle images, head view, unit label and top line without
 * repeated lookups. The inflate overloads turn the layout resource into views and pass the root to
 * bind. bind looks up every required child by id and builds the instance, and getRoot then hands
 * back the root container. Instances never change after construction, and an instance exists only
 * when every listed child was found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyChartView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyHighlightView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.BrokerDailyListView;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.view.CommonStockHeadView;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Holds one final reference per required child; the root stays private and is exposed only through
 * getRoot, typed as a SkinCompatLinearLayout.
 */
public final class MarketFragmentBrokerDailyBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final BrokerDailyChartView chartView;

  @NonNull
  public final BrokerDailyListView listView;

  @NonNull
  public final ImageView firstCircle;

  @NonNull
  public final CardView highlightCardView;

  @NonNull
  public final BrokerDailyHighlightView highlightCoreView;

  @NonNull
  public final ImageView secondCircle;

  @NonNull
  public final ImageView thirdCircle;

  @NonNull
  public final CommonStockHeadView headView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View topLine;

  private MarketFragmentBrokerDailyBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull BrokerDailyChartView chartView, @NonNull BrokerDailyListView listView,
      @NonNull ImageView firstCircle, @NonNull CardView highlightCardView,
      @NonNull BrokerDailyHighlightView highlightCoreView, @NonNull ImageView secondCircle,
      @NonNull ImageView thirdCircle, @NonNull CommonStockHeadView headView,
      @NonNull TextView unitText, @NonNull View topLine) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.listView = listView;
    this.firstCircle = firstCircle;
    this.highlightCardView = highlightCardView;
    this.highlightCoreView = highlightCoreView;
    this.secondCircle = secondCircle;
    this.thirdCircle = thirdCircle;
    this.headView = headView;
    this.unitText = unitText;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentBrokerDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentBrokerDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with attach true returns the
    // parent, not the new root, and bind needs the layout's own root. The parent is still passed
    // so the root gets matching layout params. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.market_fragment_broker_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentBrokerDailyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Each lookup sets id before searching, and the first null breaks past the constructor with id
    // still on that view. So the exception names only the first absent child in this order: if the
    // chart view is found but the list view is not, the error names id_broker_daily_list_view.
    missingId: {
      id = R.id.id_broker_daily_chart_view;
      BrokerDailyChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.id_broker_daily_list_view;
      BrokerDailyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.id_broker_first_circle;
      ImageView firstCircle = ViewBindings.findChildViewById(rootView, id);
      if (firstCircle == null) {
        break missingId;
      }

      id = R.id.id_broker_highlight_cardview;
      CardView highlightCardView = ViewBindings.findChildViewById(rootView, id);
      if (highlightCardView == null) {
        break missingId;
      }

      id = R.id.id_broker_highlight_core_view;
      BrokerDailyHighlightView highlightCoreView = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoreView == null) {
        break missingId;
      }

      id = R.id.id_broker_second_circle;
      ImageView secondCircle = ViewBindings.findChildViewById(rootView, id);
      if (secondCircle == null) {
        break missingId;
      }

      id = R.id.id_broker_third_circle;
      ImageView thirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (thirdCircle == null) {
        break missingId;
      }

      id = R.id.id_daily_head_view;
      CommonStockHeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.id_daily_unit_tv;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root to be a
      // SkinCompatLinearLayout and throws ClassCastException otherwise.
      return new MarketFragmentBrokerDailyBinding((SkinCompatLinearLayout) rootView, chartView,
          listView, firstCircle, highlightCardView, highlightCoreView, secondCircle, thirdCircle,
          headView, unitText, topLine);
    }
    // getResourceName expands the int id to its full package:type/entry name, so the crash message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
