/*
 * Wraps the all-led-industry market layout and exposes five required children: an industry view, a
 * "more" icon, a heat-map split layout, a tab segment and a page indicator. inflate attaches the
 * layout's views to the caller's parent and then binds that parent, so getRoot returns the parent
 * and not a newly created view. bind resolves the children one after another by id and constructs
 * the binding only when all five exist. Otherwise it throws and names the first missing id.
 * Callers can read every field without null checks, but they must keep the parent that was passed
 * in, because the binding has no root of its own.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketLedIndustryView;
import com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout;

public final class MarketLayoutMarketAllLedIndustryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketLedIndustryView industryView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final SmartSplitLayout heatMapLayout;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final TabPageIndicator leadingIndicator;

  private MarketLayoutMarketAllLedIndustryBinding(@NonNull View rootView,
      @NonNull MarketLedIndustryView industryView, @NonNull ImageView moreIcon,
      @NonNull SmartSplitLayout heatMapLayout, @NonNull LBTabSegment segmentTab,
      @NonNull TabPageIndicator leadingIndicator) {
    this.rootView = rootView;
    this.industryView = industryView;
    this.moreIcon = moreIcon;
    this.heatMapLayout = heatMapLayout;
    this.segmentTab = segmentTab;
    this.leadingIndicator = leadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllLedIndustryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Runtime guard for a contract the annotation only documents; without it a null parent would
    // surface as a less specific failure inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the new children to it; any children the parent already had
    // remain alongside them, and the id search in bind covers all of them.
    inflater.inflate(R.layout.market_layout_market_all_led_industry, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllLedIndustryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // the search stops at the first null.
      id = R.id.industry_view;
      MarketLedIndustryView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.market_heat_map;
      SmartSplitLayout heatMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (heatMapLayout == null) {
        break missingId;
      }

      id = R.id.segment_tab;
      LBTabSegment segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.tpi_leading;
      TabPageIndicator leadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leadingIndicator == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllLedIndustryBinding(rootView, industryView, moreIcon,
          heatMapLayout, segmentTab, leadingIndicator);
    }
    // getResourceName turns the integer id into its full resource name, so the exception reads
    // like "Missing required view with ID: <package>:id/market_heat_map" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
