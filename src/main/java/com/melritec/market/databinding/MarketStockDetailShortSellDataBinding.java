package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.ShortSellDealHighlightDetailView;
import com.melritec.market.mvp.ui.fragment.ShortSellHoldHighlightDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView;

/**
 * Binding of market_stock_detail_short_sell_data, the stock page's short-selling module: the short
 * deals and the short interest, each with its title, help icon, source tag, legend, chart, list,
 * "all"/"more" links and the highlight marker over the chart. Views found by id; no variables.
 */
public final class MarketStockDetailShortSellDataBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final TextView dealTitleView;
  @NonNull public final ImageView dealHelpIcon;
  @NonNull public final TextView dealSourceTag;
  @NonNull public final TextView dealAllButton;
  @NonNull public final TextView legendDealPrice;
  @NonNull public final TextView legendDealVolume;
  @NonNull public final TextView legendDealNasdaq;
  @NonNull public final TextView legendNyse;
  @NonNull public final TextView legendUsTotal;
  @NonNull public final LbShortSellView dealChartView;
  @NonNull public final ShortDataView dealListView;
  @NonNull public final TextView dealMoreView;
  @NonNull public final TextView holdTitleView;
  @NonNull public final ImageView holdHelpIcon;
  @NonNull public final TextView holdSourceTag;
  @NonNull public final TextView holdAllButton;
  @NonNull public final TextView legendHoldPrice;
  @NonNull public final TextView legendHoldVolume;
  @NonNull public final TextView legendHoldNasdaq;
  @NonNull public final LbShortSellView holdChartView;
  @NonNull public final ShortDataView holdListView;
  @NonNull public final TextView holdMoreView;
  @NonNull public final FrameLayout dealMarkerContainer;
  @NonNull public final ShortSellDealHighlightDetailView dealMarkerView;
  @NonNull public final FrameLayout holdMarkerContainer;
  @NonNull public final ShortSellHoldHighlightDetailView holdMarkerView;

  private MarketStockDetailShortSellDataBinding(@NonNull ConstraintLayout root) {
    rootView = root;
    dealTitleView = root.findViewById(R.id.tv_deal_title);
    dealHelpIcon = root.findViewById(R.id.iv_deal_help);
    dealSourceTag = root.findViewById(R.id.tv_deal_source_tag);
    dealAllButton = root.findViewById(R.id.tv_deal_all);
    legendDealPrice = root.findViewById(R.id.tv_legend_deal_price);
    legendDealVolume = root.findViewById(R.id.tv_legend_deal_volume);
    legendDealNasdaq = root.findViewById(R.id.tv_legend_deal_nasdaq);
    legendNyse = root.findViewById(R.id.tv_legend_nyse);
    legendUsTotal = root.findViewById(R.id.tv_legend_us_total);
    dealChartView = root.findViewById(R.id.deal_chart_view);
    dealListView = root.findViewById(R.id.deal_list_view);
    dealMoreView = root.findViewById(R.id.tv_deal_more);
    holdTitleView = root.findViewById(R.id.tv_hold_title);
    holdHelpIcon = root.findViewById(R.id.iv_hold_help);
    holdSourceTag = root.findViewById(R.id.tv_hold_source_tag);
    holdAllButton = root.findViewById(R.id.tv_hold_all);
    legendHoldPrice = root.findViewById(R.id.tv_legend_hold_price);
    legendHoldVolume = root.findViewById(R.id.tv_legend_hold_volume);
    legendHoldNasdaq = root.findViewById(R.id.tv_legend_hold_nasdaq);
    holdChartView = root.findViewById(R.id.hold_chart_view);
    holdListView = root.findViewById(R.id.hold_list_view);
    holdMoreView = root.findViewById(R.id.tv_hold_more);
    dealMarkerContainer = root.findViewById(R.id.fl_deal_marker);
    dealMarkerView = root.findViewById(R.id.deal_marker_view);
    holdMarkerContainer = root.findViewById(R.id.fl_hold_marker);
    holdMarkerView = root.findViewById(R.id.hold_marker_view);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailShortSellDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_stock_detail_short_sell_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new MarketStockDetailShortSellDataBinding((ConstraintLayout) root);
  }
}
