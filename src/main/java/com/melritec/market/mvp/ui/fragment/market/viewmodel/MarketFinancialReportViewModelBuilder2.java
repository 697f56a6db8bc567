/*
 * Declares the chainable builder for MarketFinancialReportViewModel2 items, where every method
 * returns the builder itself so calls can be strung together. Identity comes from the id
 * overloads, display and span from show and the two span methods, lifecycle hooks from the four
 * listener setters, and content from the title, tags and report items.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import common.view.widget.VisibilityAwareItem;

/**
 * EpoxyBuildScope is Epoxy's DSL marker, so inside a Kotlin builder lambda these calls resolve to
 * this builder rather than to an enclosing one.
 */
@EpoxyBuildScope
public interface MarketFinancialReportViewModelBuilder2 {

  /**
   * Each id overload derives the model's identifier from a different mix of keys and numbers, so
   * two items given the same inputs get the same id.
   */
  MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key);

  MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable CharSequence key, long id);

  MarketFinancialReportViewModelBuilder2 id(@androidx.annotation.Nullable Number... idNumbers);

  MarketFinancialReportViewModelBuilder2 id(long id);

  MarketFinancialReportViewModelBuilder2 id(long id, long secondaryId);

  MarketFinancialReportViewModelBuilder2 show(boolean show);

  MarketFinancialReportViewModelBuilder2 spanSizeOverride(@Nullable VisibilityAwareItem<Object> p0);

  /**
   * All four listener setters are typed to MarketFinancialReportViewModel2 and
   * MarketFinancialReportView, so callbacks receive that model and view.
   */
  MarketFinancialReportViewModelBuilder2 setOnModelBoundListener(
      OnModelBoundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

  MarketFinancialReportViewModelBuilder2 setOnModelUnboundListener(
      OnModelUnboundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

  MarketFinancialReportViewModelBuilder2 setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

  MarketFinancialReportViewModelBuilder2 setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0);

  MarketFinancialReportViewModelBuilder2 spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Report items arrive grouped under string keys, each key mapping to its own list, and the map
   * must not be null.
   */
  MarketFinancialReportViewModelBuilder2 setReportItems(@NotNull Map<String, ? extends List<MarketFinancialReportItem>> reportItems);

  MarketFinancialReportViewModelBuilder2 setTags(@NotNull List<MarketRankFirstTag> tags);

  MarketFinancialReportViewModelBuilder2 setTitle(@NotNull String title);
}
