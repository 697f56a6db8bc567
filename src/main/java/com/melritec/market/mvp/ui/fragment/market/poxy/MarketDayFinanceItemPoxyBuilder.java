/*
 * Declares the chained setters that configure a MarketDayFinanceItemPoxyModel bound to a
 * MarketDayFinanceItemPoxy. The data options are a list of names, a DayFinanceRankItem, a list of
 * MarketRankIndicator values and a selection callback. The interface also offers the usual id,
 * listener, span size, layout and position options. Every method returns the builder so that calls
 * can be chained.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for a {@link MarketDayFinanceItemPoxyModel}.
 */
@EpoxyBuildScope
public interface MarketDayFinanceItemPoxyBuilder {

  /**
   * names, rankItem and indicators all accept null.
   */
  MarketDayFinanceItemPoxyBuilder names(@Nullable ArrayList<String> names);

  MarketDayFinanceItemPoxyBuilder rankItem(@Nullable DayFinanceRankItem rankItem);

  MarketDayFinanceItemPoxyBuilder indicators(@Nullable List<MarketRankIndicator> indicators);

  /**
   * The id methods take numbers, strings or one or two longs, which combine to form the model's
   * id.
   */
  MarketDayFinanceItemPoxyBuilder idNumbers(@androidx.annotation.Nullable Number... value);

  /**
   * The bound, unbound and visibility listeners receive the model and view typed as
   * MarketDayFinanceItemPoxyModel and MarketDayFinanceItemPoxy.
   */
  MarketDayFinanceItemPoxyBuilder onBind(
      OnModelBoundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value);

  MarketDayFinanceItemPoxyBuilder idString(@androidx.annotation.Nullable CharSequence value);

  MarketDayFinanceItemPoxyBuilder idStringArray(@androidx.annotation.Nullable CharSequence value,
      @androidx.annotation.Nullable CharSequence... otherValues);

  MarketDayFinanceItemPoxyBuilder idStringLong(@androidx.annotation.Nullable CharSequence key, long value);

  MarketDayFinanceItemPoxyBuilder onVisibilityChanged(
      OnModelVisibilityStateChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value);

  MarketDayFinanceItemPoxyBuilder onVisibilityStateChanged(
      OnModelVisibilityChangedListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value);

  MarketDayFinanceItemPoxyBuilder onUnbind(
      OnModelUnboundListener<MarketDayFinanceItemPoxyModel, MarketDayFinanceItemPoxy> value);

  /**
   * The callback takes a String and returns Kotlin's Unit. null is allowed.
   */
  MarketDayFinanceItemPoxyBuilder onSelected(@Nullable Function1<? super String, Unit> onSelected);

  MarketDayFinanceItemPoxyBuilder idLong(long value);

  MarketDayFinanceItemPoxyBuilder idLongLong(long value1, long value2);

  MarketDayFinanceItemPoxyBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);

  MarketDayFinanceItemPoxyBuilder layout(@LayoutRes int layoutRes);

  MarketDayFinanceItemPoxyBuilder position(int position);
}
