/*
 * Declares the chainable calls that configure a MarketIndustryHeaderViewModel: counter ids,
 * position, a HeaderClickListener, the row id, bind, unbind and visibility listeners, and span
 * size. Each call returns the builder so settings can be chained, and the @EpoxyBuildScope marker
 * stops nested Kotlin builder blocks from calling an outer builder implicitly.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for {@link MarketIndustryHeaderViewModel}.
 */
@EpoxyBuildScope
public interface MarketIndustryHeaderViewModelBuilder {
    /**
     * Marked non-null, so callers pass an empty list rather than null when there are no counters.
     */
    MarketIndustryHeaderViewModelBuilder counterIds(@NotNull ArrayList<String> countIds);

    MarketIndustryHeaderViewModelBuilder position(int position);

    /**
     * idNumbers, idKeys, idKeyNumber and idNumberPair each take several parts that together form
     * one model id.
     */
    MarketIndustryHeaderViewModelBuilder idNumbers(@Nullable Number... ids);

    MarketIndustryHeaderViewModelBuilder bindListener(OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder idKey(@Nullable CharSequence key);

    MarketIndustryHeaderViewModelBuilder idKeys(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketIndustryHeaderViewModelBuilder idKeyNumber(@Nullable CharSequence key, long value);

    MarketIndustryHeaderViewModelBuilder visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> visibilityStateChangedListener);

    MarketIndustryHeaderViewModelBuilder visibilityChangedListener(
            OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> visibilityChangedListener);

    MarketIndustryHeaderViewModelBuilder unbindListener(
            OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder idNumber(long id);

    MarketIndustryHeaderViewModelBuilder idNumberPair(long id1, long id2);

    MarketIndustryHeaderViewModelBuilder spanSizeCallback(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Takes a MarketIndustryHeaderView.HeaderClickListener, or null.
     */
    MarketIndustryHeaderViewModelBuilder style(@org.jetbrains.annotations.Nullable MarketIndustryHeaderView.HeaderClickListener style);
}
