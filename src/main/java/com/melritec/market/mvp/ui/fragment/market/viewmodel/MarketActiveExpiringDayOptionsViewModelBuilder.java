/*
 * Declares the chainable builder for the expiring-day options model: each method returns the
 * builder, so ids, listeners and span settings can be set in one chain, and every listener is
 * typed on MarketActiveExpiringDayOptionsViewModel and its view.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MarketActiveExpiringDayOptionsViewModelBuilder {
    /**
     * The id methods follow EpoxyModel's id overloads: numbers, one string, a string with more
     * strings, a string with a long, one long, or two longs.
     */
    MarketActiveExpiringDayOptionsViewModelBuilder idNumbers(@Nullable Number... ids);

    /**
     * Takes an OnModelBoundListener, which is called when the model is bound.
     */
    MarketActiveExpiringDayOptionsViewModelBuilder setOnUnbindListener(OnModelBoundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> unbindListener);

    MarketActiveExpiringDayOptionsViewModelBuilder idString(@Nullable CharSequence key);

    MarketActiveExpiringDayOptionsViewModelBuilder idStringAndStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MarketActiveExpiringDayOptionsViewModelBuilder idStringLong(@Nullable CharSequence key, long secondaryKey);

    MarketActiveExpiringDayOptionsViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> visibilityStateListener);

    MarketActiveExpiringDayOptionsViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> viewChangedListener);

    MarketActiveExpiringDayOptionsViewModelBuilder setOnDetachedListener(OnModelUnboundListener<MarketActiveExpiringDayOptionsViewModel, MarketActiveExpiringDayOptionsView> detachedListener);

    MarketActiveExpiringDayOptionsViewModelBuilder idLong(long key);

    MarketActiveExpiringDayOptionsViewModelBuilder idLongLong(long key, long secondaryKey);

    /**
     * With null, the model's own getSpanSize decides the span.
     */
    MarketActiveExpiringDayOptionsViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
