/*
 * Builder interface that declares the chainable setters for a MarketRankTabChildViewModel: several
 * id forms, a night flag, a current index, tab titles, a child click listener, the bind, unbind
 * and visibility listeners, and a span-size callback. Every method returns the builder itself, so
 * calls can be chained in one expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface MarketRankTabChildViewModelBuilder {

  /**
   * The id forms take numbers, one or more character sequences, a character sequence with a long,
   * or one or two longs.
   */
  MarketRankTabChildViewModelBuilder ids(@Nullable Number... p0);

  MarketRankTabChildViewModelBuilder setNight(boolean night);

  MarketRankTabChildViewModelBuilder setCurrentIndex(int currentIndex);

  MarketRankTabChildViewModelBuilder setOnBoundListener(
      OnModelBoundListener<MarketRankTabChildViewModel, MarketRankTabChildView> p0);

  MarketRankTabChildViewModelBuilder stringId(@Nullable CharSequence p0);

  MarketRankTabChildViewModelBuilder stringIds(@Nullable CharSequence p0,
      @Nullable CharSequence... p1);

  MarketRankTabChildViewModelBuilder stringIdWithLong(@Nullable CharSequence p0, long p1);

  MarketRankTabChildViewModelBuilder setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> p0);

  MarketRankTabChildViewModelBuilder setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketRankTabChildViewModel, MarketRankTabChildView> p0);

  MarketRankTabChildViewModelBuilder setOnUnboundListener(
      OnModelUnboundListener<MarketRankTabChildViewModel, MarketRankTabChildView> p0);

  MarketRankTabChildViewModelBuilder longId(long p0);

  MarketRankTabChildViewModelBuilder longIds(long p0, long p1);

  MarketRankTabChildViewModelBuilder spanSizeOverrideCallback(
      @Nullable EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Both the tab titles and the child click listener may be null.
   */
  MarketRankTabChildViewModelBuilder setTabTitles(@org.jetbrains.annotations.Nullable List<String> tabTitles);

  MarketRankTabChildViewModelBuilder setChildClickListener(
      @org.jetbrains.annotations.Nullable MarketRankTabChildView.ChildClickListener childClickListener);
}
