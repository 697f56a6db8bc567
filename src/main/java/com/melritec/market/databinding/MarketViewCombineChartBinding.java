/*
 * Holds typed references to the fourteen child views of the market_view_combine_chart layout, so
 * callers can reach each one without repeated lookups. Instances come only from bind. bind looks
 * up every id beneath a root view and throws on the first one it cannot find. inflate first
 * attaches the layout's views to a given parent and then binds that parent. Every reference is set
 * once in the private constructor and never changes afterwards.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;

/**
 * Final, with a private constructor, so each field corresponds to one lookup in bind and nothing
 * can add or replace references.
 */
@SuppressWarnings("ALL")
public final class MarketViewCombineChartBinding implements ViewBinding {
  /**
   * The view that bind was called with. For bindings made through inflate, this is the caller's
   * parent container rather than a view created by the inflate call.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonCombineChart combineChart;

  @NonNull
  public final LinearLayout financialLayout;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final ImageView rateImage;

  @NonNull
  public final ImageView stockPriceImage;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ImageView profitImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final LinearLayout financialTipLayout;

  @NonNull
  public final TextView profitText;

  @NonNull
  public final StockGroupEntranceView stockPickerEntranceView;

  /**
   * Bound from R.id.tv_not_available_expect. The lookup expects a DataEmptyView there, so a view
   * of another type under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final DataEmptyView emptyView;

  @NonNull
  public final TextView stockPriceText;

  @NonNull
  public final FinancialTimeChoseView typeView;

  /**
   * Private, so every instance passes through bind's null checks first; the parameters arrive in
   * the same order bind looks them up.
   */
  private MarketViewCombineChartBinding(@NonNull View rootView,
      @NonNull CommonCombineChart combineChart, @NonNull LinearLayout financialLayout,
      @NonNull LinearLayout legendLayout, @NonNull ImageView rateImage,
      @NonNull ImageView stockPriceImage, @NonNull TextView rateText,
      @NonNull ImageView profitImage, @NonNull ImageView tipImage,
      @NonNull LinearLayout financialTipLayout, @NonNull TextView profitText,
      @NonNull StockGroupEntranceView stockPickerEntranceView, @NonNull DataEmptyView emptyView,
      @NonNull TextView stockPriceText, @NonNull FinancialTimeChoseView typeView) {
    this.rootView = rootView;
    this.combineChart = combineChart;
    this.financialLayout = financialLayout;
    this.legendLayout = legendLayout;
    this.rateImage = rateImage;
    this.stockPriceImage = stockPriceImage;
    this.rateText = rateText;
    this.profitImage = profitImage;
    this.tipImage = tipImage;
    this.financialTipLayout = financialTipLayout;
    this.profitText = profitText;
    this.stockPickerEntranceView = stockPickerEntranceView;
    this.emptyView = emptyView;
    this.stockPriceText = stockPriceText;
    this.typeView = typeView;
  }

  /**
   * Returns the stored root unchanged. After inflate, this is the parent that was passed in, which
   * already holds the inflated views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewCombineChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the argument before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to a non-null parent. Its return value
    // is ignored because bind then searches parent directly.
    inflater.inflate(R.layout.market_view_combine_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewCombineChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. The only way out of the block other than the return is a break.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported.
      // For example, if ll_financial and type_view are both missing, the message names
      // ll_financial.
      id = R.id.combine_chart;
      // findChildViewById is generic, and the cast happens at this assignment. A view of another
      // type under combine_chart therefore throws ClassCastException instead of yielding null.
      CommonCombineChart combineChart = ViewBindings.findChildViewById(rootView, id);
      if (combineChart == null) {
        break missingId;
      }

      id = R.id.ll_financial;
      LinearLayout financialLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialLayout == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.marke_iv_rate;
      ImageView rateImage = ViewBindings.findChildViewById(rootView, id);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.marke_iv_stock_price;
      ImageView stockPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceImage == null) {
        break missingId;
      }

      id = R.id.marke_tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.market_iv_profit;
      ImageView profitImage = ViewBindings.findChildViewById(rootView, id);
      if (profitImage == null) {
        break missingId;
      }

      id = R.id.market_iv_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.market_ll_financial_tip;
      LinearLayout financialTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialTipLayout == null) {
        break missingId;
      }

      id = R.id.market_tv_profit;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.stockPickerEntranceView;
      StockGroupEntranceView stockPickerEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (stockPickerEntranceView == null) {
        break missingId;
      }

      id = R.id.tv_not_available_expect;
      DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_stockPrice;
      TextView stockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceText == null) {
        break missingId;
      }

      id = R.id.type_view;
      FinancialTimeChoseView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new MarketViewCombineChartBinding(rootView, combineChart, financialLayout,
          legendLayout, rateImage, stockPriceImage, rateText, profitImage, tipImage,
          financialTipLayout, profitText, stockPickerEntranceView, emptyView, stockPriceText,
          typeView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
