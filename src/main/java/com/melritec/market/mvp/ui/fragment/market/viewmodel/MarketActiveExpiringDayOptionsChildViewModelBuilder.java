/*
 * Chainable builder contract for an Epoxy model whose payload is a single nullable
 * ExpireOptionItem. Every setter returns the builder so calls can be strung together, and the
 * listener setters are typed to MarketActiveExpiringDayOptionsChildViewModel and its view.
 * @EpoxyBuildScope marks the interface as a scope for Epoxy's Kotlin model-building DSL.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem;

@EpoxyBuildScope
public interface MarketActiveExpiringDayOptionsChildViewModelBuilder {

    /**
     * This and the next three setters, plus setIdLong and setIdLongs below, are alternative ways
     * to supply the model id: from numbers, a string, a string with more strings, a string with a
     * long, or plain longs.
     */
    MarketActiveExpiringDayOptionsChildViewModelBuilder setIds(@Nullable Number... value);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setIdString(@Nullable CharSequence value);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setIdStrings(@Nullable CharSequence key, @Nullable CharSequence... value);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setIdStringLong(@Nullable CharSequence key, long value);

    /**
     * Nullable per its annotation, so callers may pass null for the option.
     */
    MarketActiveExpiringDayOptionsChildViewModelBuilder setExpireOption(@org.jetbrains.annotations.Nullable ExpireOptionItem value);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> listener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> listener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setDetachListener(OnModelUnboundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> listener);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setIdLong(long value);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setIdLongs(long id1, long id2);

    /**
     * A null callback is allowed; in Epoxy a set callback decides the span size in place of the
     * model's own getSpanSize.
     */
    MarketActiveExpiringDayOptionsChildViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    MarketActiveExpiringDayOptionsChildViewModelBuilder setBindListener(OnModelBoundListener<MarketActiveExpiringDayOptionsChildViewModel, MarketActiveExpiringDayOptionsChildView> listener);
}
