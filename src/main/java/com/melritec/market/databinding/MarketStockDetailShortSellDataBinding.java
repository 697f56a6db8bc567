/*
 * Holds final references to the short-selling module's views and offers inflate and bind entry
 * points keyed to its one layout id. The views fall into a deal group and a hold group built from
 * matching types, plus two FrameLayout marker containers, each paired with its own highlight view.
 * Callers drive the charts, lists and markers through these fields; the binding sets nothing on
 * them.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_stock_detail_short_sell_data: the stock page's short-selling module: the short deals and the short interest, each with its title, help icon, source tag, legend, chart, list, "all"/"more" links and the highlight marker over the chart. */
public abstract class MarketStockDetailShortSellDataBinding extends ViewDataBinding {
  /**
   * The deal group runs through dealMoreView; its views come in the same relative order as the
   * hold group's, apart from two extra legends.
   */
  @NonNull
  public final android.widget.TextView dealTitleView;

  @NonNull
  public final android.widget.ImageView dealHelpIcon;

  @NonNull
  public final android.widget.TextView dealSourceTag;

  @NonNull
  public final android.widget.TextView dealAllButton;

  @NonNull
  public final android.widget.TextView legendDealPrice;

  @NonNull
  public final android.widget.TextView legendDealVolume;

  @NonNull
  public final android.widget.TextView legendDealNasdaq;

  /**
   * legendNyse and legendUsTotal have no hold-group counterpart, so the hold legend row has three
   * entries against five here.
   */
  @NonNull
  public final android.widget.TextView legendNyse;

  @NonNull
  public final android.widget.TextView legendUsTotal;

  /**
   * Chart and list share their classes with holdChartView and holdListView; only the layout
   * instance differs.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView dealChartView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView dealListView;

  @NonNull
  public final android.widget.TextView dealMoreView;

  /**
   * The hold group starts here and ends at holdMoreView; the marker views follow both groups
   * instead of sitting inside either.
   */
  @NonNull
  public final android.widget.TextView holdTitleView;

  @NonNull
  public final android.widget.ImageView holdHelpIcon;

  @NonNull
  public final android.widget.TextView holdSourceTag;

  @NonNull
  public final android.widget.TextView holdAllButton;

  @NonNull
  public final android.widget.TextView legendHoldPrice;

  @NonNull
  public final android.widget.TextView legendHoldVolume;

  @NonNull
  public final android.widget.TextView legendHoldNasdaq;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView holdChartView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView holdListView;

  @NonNull
  public final android.widget.TextView holdMoreView;

  /**
   * Marker container and highlight view come as a deal pair and a hold pair, and the two highlight
   * views are of different classes.
   */
  @NonNull
  public final android.widget.FrameLayout dealMarkerContainer;

  /**
   * Typed by its concrete class, so callers reach its own methods without a cast.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.fragment.ShortSellDealHighlightDetailView dealMarkerView;

  @NonNull
  public final android.widget.FrameLayout holdMarkerContainer;

  @NonNull
  public final com.melritec.market.mvp.ui.fragment.ShortSellHoldHighlightDetailView holdMarkerView;

  /**
   * The 26 view parameters follow slots 1 to 26 of the subclass's id table; many share a type, so
   * a reordering still compiles but swaps views between fields.
   */
  protected MarketStockDetailShortSellDataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dealTitleView, android.widget.ImageView dealHelpIcon, android.widget.TextView dealSourceTag, android.widget.TextView dealAllButton, android.widget.TextView legendDealPrice, android.widget.TextView legendDealVolume, android.widget.TextView legendDealNasdaq, android.widget.TextView legendNyse, android.widget.TextView legendUsTotal, com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView dealChartView, com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView dealListView, android.widget.TextView dealMoreView, android.widget.TextView holdTitleView, android.widget.ImageView holdHelpIcon, android.widget.TextView holdSourceTag, android.widget.TextView holdAllButton, android.widget.TextView legendHoldPrice, android.widget.TextView legendHoldVolume, android.widget.TextView legendHoldNasdaq, com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView holdChartView, com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView holdListView, android.widget.TextView holdMoreView, android.widget.FrameLayout dealMarkerContainer, com.melritec.market.mvp.ui.fragment.ShortSellDealHighlightDetailView dealMarkerView, android.widget.FrameLayout holdMarkerContainer, com.melritec.market.mvp.ui.fragment.ShortSellHoldHighlightDetailView holdMarkerView) {
    // _localFieldCount, passed straight to ViewDataBinding, sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dealTitleView = dealTitleView;
    this.dealHelpIcon = dealHelpIcon;
    this.dealSourceTag = dealSourceTag;
    this.dealAllButton = dealAllButton;
    this.legendDealPrice = legendDealPrice;
    this.legendDealVolume = legendDealVolume;
    this.legendDealNasdaq = legendDealNasdaq;
    this.legendNyse = legendNyse;
    this.legendUsTotal = legendUsTotal;
    this.dealChartView = dealChartView;
    this.dealListView = dealListView;
    this.dealMoreView = dealMoreView;
    this.holdTitleView = holdTitleView;
    this.holdHelpIcon = holdHelpIcon;
    this.holdSourceTag = holdSourceTag;
    this.holdAllButton = holdAllButton;
    this.legendHoldPrice = legendHoldPrice;
    this.legendHoldVolume = legendHoldVolume;
    this.legendHoldNasdaq = legendHoldNasdaq;
    this.holdChartView = holdChartView;
    this.holdListView = holdListView;
    this.holdMoreView = holdMoreView;
    this.dealMarkerContainer = dealMarkerContainer;
    this.dealMarkerView = dealMarkerView;
    this.holdMarkerContainer = holdMarkerContainer;
    this.holdMarkerView = holdMarkerView;
  }

  @NonNull
  public static MarketStockDetailShortSellDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketStockDetailShortSellDataBinding>inflateInternal(inflater, R.layout.market_stock_detail_short_sell_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockDetailShortSellDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return ViewDataBinding.<MarketStockDetailShortSellDataBinding>inflateInternal(inflater, R.layout.market_stock_detail_short_sell_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout as inflated with its binding tags.
   */
  public static MarketStockDetailShortSellDataBinding bind(@NonNull View view) {
    return (MarketStockDetailShortSellDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_stock_detail_short_sell_data);
  }
}
