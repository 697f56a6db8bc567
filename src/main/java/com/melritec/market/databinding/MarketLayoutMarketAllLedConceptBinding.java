/*
 * Gives callers typed, non-null references to the four child views of the all-led-concept market
 * layout, so they skip repeated id lookups. inflate adds the layout's views to a given parent and
 * passes that same parent to bind, so the parent becomes the binding's root. bind searches the
 * root's descendants by id in a fixed order. It either returns a fully filled binding or throws on
 * the first id it cannot find, so no public field is ever null once an instance exists.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketHotConceptView;

import global.longbridge.libpierui.scroll.JellyLayout;

public final class MarketLayoutMarketAllLedConceptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketHotConceptView hotConceptView;

  @NonNull
  public final JellyLayout jellyLayout;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final TextView conceptTitle;

  private MarketLayoutMarketAllLedConceptBinding(@NonNull View rootView,
      @NonNull MarketHotConceptView hotConceptView, @NonNull JellyLayout jellyLayout,
      @NonNull LBTabSegment segmentTab, @NonNull TextView conceptTitle) {
    this.rootView = rootView;
    this.hotConceptView = hotConceptView;
    this.jellyLayout = jellyLayout;
    this.segmentTab = segmentTab;
    this.conceptTitle = conceptTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketAllLedConceptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the argument rather than failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is not needed because bind searches parent directly.
    inflater.inflate(R.layout.market_layout_market_all_led_concept, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketAllLedConceptBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.hot_concept_view;
      MarketHotConceptView hotConceptView = ViewBindings.findChildViewById(rootView, id);
      if (hotConceptView == null) {
        break missingId;
      }

      id = R.id.jelly_layout;
      JellyLayout jellyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jellyLayout == null) {
        break missingId;
      }

      id = R.id.segment_tab;
      LBTabSegment segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.tv_concept_title;
      TextView conceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (conceptTitle == null) {
        break missingId;
      }

      return new MarketLayoutMarketAllLedConceptBinding(rootView, hotConceptView, jellyLayout,
          segmentTab, conceptTitle);
    }
    // id still holds the last id tried before the break. If hot_concept_view and jelly_layout are
    // found but segment_tab is not, the message names segment_tab even when tv_concept_title is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
